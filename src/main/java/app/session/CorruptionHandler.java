/*
 * Shared one-argument function that runs when the settings store is found corrupted. It logs a
 * warning naming the current process and returns a new EditablePreferences as the replacement
 * contents.
 */
package app.session;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import app.datastore.StoreCorruptionException;
import app.preferences.EditablePreferences;
import app.process.ProcessInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CorruptionHandler extends Lambda implements Function1 {
    public static final CorruptionHandler instance;

    static {
        // Arity 1 matches the single-argument invoke below.
        instance = new CorruptionHandler(1);
    }

    @Override
    public final Object invoke(Object value) {
        StoreCorruptionException exception = (StoreCorruptionException)value;
        StringBuilder message = new StringBuilder("CorruptionException in settings DataStore in ");
        String processName;
        // Picks the process name by API level. Level 33 and up asks Process.myProcessName. Levels
        // 28 to 32 try Application.getProcessName and, if that gives null, fall through like older
        // levels to ProcessInfo.currentProcessName, ending with an empty string if that is null
        // too.
        resolved: {
            if (Build.VERSION.SDK_INT >= 33) {
                processName = Process.myProcessName();
            } else {
                if (Build.VERSION.SDK_INT >= 28) {
                    processName = Application.getProcessName();
                    if (processName != null) {
                        break resolved;
                    }
                }

                processName = ProcessInfo.currentProcessName();
                if (processName == null) {
                    processName = "";
                }
            }
        }

        message.append(processName);
        message.append('.');
        // Logged at warning level with the exception attached, so its stack trace appears under
        // the SessionsSettings tag.
        Log.w("SessionsSettings", message.toString(), exception);
        return new EditablePreferences(true);
    }

    public CorruptionHandler(int arity) {
        super(arity);
    }
}
