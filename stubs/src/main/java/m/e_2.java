// Stand-in for AndroidX CascadingMenuPopup.CascadingMenuInfo: b is the menu shown at one level.
package m;

import menu.MenuBuilder;

public class e_2 {
    public final MenuBuilder b;

    public e_2(MenuBuilder b) {
        this.b = b;
    }
}
