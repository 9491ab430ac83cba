// Stand-in for the Google Mobile Ads SDK's client log.
package U1;

import android.util.Log;

public final class SdkLog {
    private SdkLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
