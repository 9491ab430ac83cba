// Stand-in for the AndroidX menu view's callback role; its calls arrive through menu.MenuCallback.
package menuview;

public interface MenuViewCallback {
}
