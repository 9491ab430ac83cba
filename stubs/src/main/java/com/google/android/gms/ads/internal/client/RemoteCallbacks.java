// Stand-in for the Google Mobile Ads SDK's per-ad callback holder: the full-screen callback a show reports to.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.FullScreenContentCallback;

import android.os.RemoteException;

public final class RemoteCallbacks {
    public FullScreenContentCallback fullScreenContentCallback;

    public void setListener(CallbackWrapper wrapper) throws RemoteException {
        this.fullScreenContentCallback = wrapper.callback;
    }
}
