package app.ads;

import com.google.android.gms.internal.ads.Hb;

/**
 * Receives one result object per call.
 */
public interface AdResultCallback {
    void onResult(Hb hb1);
}
