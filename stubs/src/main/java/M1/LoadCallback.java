// Stand-in for the Google Mobile Ads SDK's AdLoadCallback: receives the loaded full-screen ad or the error.
package M1;

import com.google.android.gms.ads.LoadAdError;

public abstract class LoadCallback {
    public abstract void onSuccess(Object ad);

    public abstract void onFailure(LoadAdError loadAdError);
}
