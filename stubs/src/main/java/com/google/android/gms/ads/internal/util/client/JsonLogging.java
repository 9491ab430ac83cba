// Stand-in for the ads SDK's JSON logging helper; LOCK is the lock its writers share.
package com.google.android.gms.ads.internal.util.client;

public final class JsonLogging {
    public static final Object LOCK = new Object();

    private JsonLogging() {
    }
}
