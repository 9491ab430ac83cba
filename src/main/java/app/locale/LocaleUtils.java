// Sets the locale of the app's resources to a language code.
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static void applyLocale(Context context, String language) {
        // Example: "ar" makes an Arabic locale.
        Locale locale = new Locale(language);
        Resources resources = context.getResources();
        // Works on a copy so the live configuration object is not changed in place.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        // Layout direction follows the locale, so "ar" gives right-to-left.
        config.setLayoutDirection(locale);
        // Only this context's Resources change; later resource reads use the new locale.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
