// Stand-in for the Google Mobile Ads SDK's task that initialises the SDK on an executor.
package client;

import android.content.Context;

public final class InitializeTask implements Runnable {
    public final MobileAdsManager manager;
    public final Context context;
    public final int kind;

    public InitializeTask(MobileAdsManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.startInitialization(context);
    }
}
