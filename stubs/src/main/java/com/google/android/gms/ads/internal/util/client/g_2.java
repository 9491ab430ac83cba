// Stand-in for the ads SDK's JSON logging helper; b is the lock its writers share.
package com.google.android.gms.ads.internal.util.client;

public final class g_2 {
    public static final Object b = new Object();

    private g_2() {
    }
}
