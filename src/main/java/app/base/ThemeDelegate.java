// The app's night mode (1 off, 2 on), applied to every activity of the app as AppCompat's delegate does.
package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ThemeDelegate {
    /** -1 follows the system until a mode is set. */
    public static int nightMode = -1;
    /**
     * Weak keys let a destroyed activity drop out even if detach is never called for it.
     */
    private static final Set<Activity> ACTIVITIES = Collections.newSetFromMap(new WeakHashMap<>());
    private static Application application;

    private ThemeDelegate() {
    }

    /** Stores a new mode and applies it to the live activities: those it changes are recreated. */
    public static void setNightMode(int mode) {
        if (mode == nightMode) {
            return;
        }
        nightMode = mode;
        // Iterates a snapshot, so the set can change while activities are being recreated.
        for (Activity activity : ACTIVITIES.toArray(new Activity[0])) {
            if (apply(activity)) {
                activity.recreate();
            }
        }
    }

    /** Called by the activity base when an activity is created, before its views are made. */
    public static void attach(Activity activity) {
        // A new Application is a new process (Robolectric makes one per test): its screens and mode start afresh.
        if (activity.getApplication() != application) {
            // The application reference is replaced, so the next activity from this process skips
            // this reset.
            application = activity.getApplication();
            ACTIVITIES.clear();
            nightMode = -1;
        }
        ACTIVITIES.add(activity);
        // A new activity gets the mode before its views inflate, so no recreate is needed.
        apply(activity);
    }

    /** Called by the activity base when an activity is destroyed. */
    public static void detach(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    // True when the activity's configuration changed.
    private static boolean apply(Activity activity) {
        // Only 1 and 2 are applied; -1 or any other value leaves the configuration untouched.
        if (nightMode != 1 && nightMode != 2) {
            return false;
        }
        Resources resources = activity.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        int night = nightMode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        if ((config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == night) {
            return false;
        }
        // Only the night bits are replaced; the other uiMode bits, such as the UI type, are kept.
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return true;
    }
}
