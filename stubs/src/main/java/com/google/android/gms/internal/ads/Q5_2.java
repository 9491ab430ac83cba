// Stand-in for the ads SDK's state listener: c(reason) keeps the last reason and counts calls.
package com.google.android.gms.internal.ads;

public final class Q5_2 {
    public int lastReason = -1;
    public int calls;

    public void c(int reason) {
        lastReason = reason;
        calls++;
    }
}
