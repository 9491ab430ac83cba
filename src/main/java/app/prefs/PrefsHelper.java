// The app's stored settings: language, night mode, reward and purchase flags.
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {
    public static final String PREFS_NAME = "app_prefs";

    private PrefsHelper() {
    }

    public static SharedPreferences getPrefs(Context context) {
        // MODE_PRIVATE: one file named app_prefs, readable only by this app's user id.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences forContext(Context context) {
        // Same store as getPrefs; both names reach one file.
        return getPrefs(context);
    }

    /** The chosen language code, "en" when none was saved. */
    public static String getLanguage(Context context) {
        return getPrefs(context).getString("language", "en");
    }

    /** The stored purchase flag; nothing in the app buys, so only a test may set it. */
    public static boolean isPurchased(Context context) {
        return getPrefs(context).getBoolean("isPurchased", false);
    }

    /** Ads are removed once purchased or while a reward is granted. */
    public static boolean isAdsRemoved(Context context) {
        // Either flag alone is enough; a missing reward flag counts as not granted.
        return isPurchased(context) || getPrefs(context).getBoolean("isRewardGranted", false);
    }

    public static boolean isAvailable(Context context) {
        return isAdsRemoved(context);
    }
}
