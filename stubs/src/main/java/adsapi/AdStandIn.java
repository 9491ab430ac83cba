// Stand-in for the Google Mobile Ads SDK's ad serving: loads answer on the main looper; shows report their callbacks.
package adsapi;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.LoadCallback;

import android.os.Handler;
import android.os.Looper;

public final class AdStandIn {
    /** Tests set this to make every load answer with a LoadAdError. */
    public static boolean failLoads = false;

    public static final long LOAD_DELAY_MS = 100L;

    private AdStandIn() {
    }

    /** Runs the answer to a load on the main looper after a short delay. */
    public static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, LOAD_DELAY_MS);
    }

    /** Answers a full-screen load with the ad, or with a no-fill error while loads fail. */
    public static void answer(final LoadCallback callback, final Object ad) {
        later(() -> {
            if (failLoads) {
                callback.onFailure(noFill());
            } else {
                callback.onSuccess(ad);
            }
        });
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }

    /** A full-screen show: shown, then the reward where there is one, then dismissed. */
    public static void show(FullScreenContentCallback callback, CompletionListener reward) {
        // Here every callback runs at once and the reward is always given, while the SDK fires
        // them as the user watches.
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        if (reward != null) {
            reward.sendRemoveAdsTimer();
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
