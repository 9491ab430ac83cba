// Stand-in for AndroidX AccessibilityViewCommand: perform performs it on a view.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    /**
     * This takes no CommandArguments, while the AndroidX perform takes the view and its arguments.
     */
    boolean perform(View view);
}
