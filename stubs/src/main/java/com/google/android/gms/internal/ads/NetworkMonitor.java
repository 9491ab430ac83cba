// Stand-in for the ads SDK's network monitor: on a network change it rechecks connectivity (on its executor).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.Executor;

public final class NetworkMonitor {
    public final Executor executor;
    public volatile boolean connected;
    public volatile int checks;

    public NetworkMonitor(Executor executor) {
        this.executor = executor;
    }

    public void refresh(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        connected = info != null && info.isConnected();
        checks++;
    }
}
