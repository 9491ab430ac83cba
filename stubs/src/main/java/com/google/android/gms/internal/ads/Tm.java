// Stand-in for the ads SDK's network monitor: on a network change it rechecks connectivity (on its executor a).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.Executor;

public final class Tm {
    public final Executor a;
    public volatile boolean connected;
    public volatile int checks;

    public Tm(Executor a) {
        this.a = a;
    }

    public void refresh(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        connected = info != null && info.isConnected();
        checks++;
    }
}
