// Stand-in for AndroidX ComponentActivity's role as a menu host.
package core;

public class MenuHostOwner {
    public final MenuHostHelper menuHost;

    public MenuHostOwner(MenuHostHelper menuHost) {
        this.menuHost = menuHost;
    }
}
