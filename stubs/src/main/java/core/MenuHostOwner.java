// Stand-in for AndroidX ComponentActivity's role as a menu host.
package core;

public class MenuHostOwner {
    public final MenuHost menuHost;

    public MenuHostOwner(MenuHost menuHost) {
        this.menuHost = menuHost;
    }
}
