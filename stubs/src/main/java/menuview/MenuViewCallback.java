// Stand-in for the AndroidX menu view's callback role; its calls arrive through menu.MenuBuilder.Callback.
package menuview;

public interface MenuViewCallback {
}
