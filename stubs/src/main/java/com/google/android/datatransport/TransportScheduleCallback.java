// Stand-in for a data transport TransportScheduleCallback: onSchedule gets the error of a send, null on success.
package com.google.android.datatransport;

import android.util.Log;

public class TransportScheduleCallback {
    public final int kind;
    public Exception lastError;

    public TransportScheduleCallback(int kind) {
        this.kind = kind;
    }

    public void onSchedule(Exception error) {
        lastError = error;
        if (error != null) {
            Log.e("SessionEvents", "Failed to send the event", error);
        }
    }
}
