package app.telemetry;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Sends broadcasts with options (API 34 and later). */
public final class BroadcastHelper {
    public static void sendBroadcast(Context context, Intent intent, Bundle options) {
        // A null permission lets any receiver matching the intent get it.
        context.sendBroadcast(intent, null, options);
    }

    /** Lets the receiver see who sent the broadcast. */
    public static BroadcastOptions prepareOptions(BroadcastOptions options) {
        // setShareIdentityEnabled exists only from API 34.
        return options.setShareIdentityEnabled(true);
    }
}
