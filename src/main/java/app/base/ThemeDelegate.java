// The app's night mode (1 off, 2 on), applied to every activity of the app as AppCompat's delegate does.
package app.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ThemeDelegate {
    /** -1 follows the system until a mode is set. */
    public static int nightMode = -1;
    private static final Set<Activity> ACTIVITIES = Collections.newSetFromMap(new WeakHashMap<>());

    private ThemeDelegate() {
    }

    /** Stores the mode and applies it to the live activities; views made afterwards use it. */
    public static void setNightMode(int mode) {
        nightMode = mode;
        for (Activity activity : ACTIVITIES.toArray(new Activity[0])) {
            apply(activity);
        }
    }

    /** Called by the activity base when an activity is created, before its views are made. */
    public static void attach(Activity activity) {
        ACTIVITIES.add(activity);
        apply(activity);
    }

    private static void apply(Activity activity) {
        if (nightMode != 1 && nightMode != 2) {
            return;
        }
        Resources resources = activity.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        int night = nightMode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
