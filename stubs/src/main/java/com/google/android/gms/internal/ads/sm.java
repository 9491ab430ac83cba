// Stand-in for the ads SDK's runnable: has the network monitor behind receiver a recheck with context c.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.telemetry.AppEventReceiver;

public final class sm implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public sm(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        ((Tm) ((AppEventReceiver) a).target).refresh((Context) c);
    }
}
