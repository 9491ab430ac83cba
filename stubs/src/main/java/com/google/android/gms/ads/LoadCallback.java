// Stand-in for the Google Mobile Ads SDK's AdLoadCallback: receives the loaded full-screen ad or the error.
package com.google.android.gms.ads;

public abstract class LoadCallback {
    public abstract void onSuccess(Object ad);

    public abstract void onFailure(LoadAdError loadAdError);
}
