// Stand-in for the ads SDK's state listener: onStateChanged(reason) keeps the last reason and counts calls.
package com.google.android.gms.internal.ads;

public final class StateListener {
    public int lastReason = -1;
    public int calls;

    public void onStateChanged(int reason) {
        lastReason = reason;
        calls++;
    }
}
