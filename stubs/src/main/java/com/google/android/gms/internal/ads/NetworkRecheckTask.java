// Stand-in for the ads SDK's runnable: has the network monitor behind the receiver recheck with the context.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.telemetry.AppEventReceiver;

public final class NetworkRecheckTask implements Runnable {
    public final Object receiver;
    public final int kind;
    public final Object context;

    public NetworkRecheckTask(Object receiver, int kind, Object context) {
        this.receiver = receiver;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        ((NetworkMonitor) ((AppEventReceiver) receiver).target).refresh((Context) context);
    }
}
