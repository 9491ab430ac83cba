/*
 * Gives the core's context one private SharedPreferences file under a fixed name; getPreferences
 * looks it up anew on each call rather than keeping it.
 */
package app.telemetry;

import android.content.Context;
import android.content.SharedPreferences;

/** The measurement preferences; usable once initialized. */
public final class PrefsComponent extends CoreComponent {
    public PrefsComponent(MeasurementCore core) {
        super(core);
    }

    public SharedPreferences getPreferences() {
        return core.context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }
}
