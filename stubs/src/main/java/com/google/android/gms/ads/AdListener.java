// Stand-in for the Google Mobile Ads SDK's AdListener of an AdLoader: told when a native load fails.
package com.google.android.gms.ads;

public class AdListener {
    public void onFailure(LoadAdError loadAdError) {
    }
}
