// Stand-in for the Google Mobile Ads SDK's client log.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class SdkLog {
    private SdkLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
