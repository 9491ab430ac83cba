// Stand-in for the ads SDK's player event: its code.
package com.google.android.gms.internal.ads;

public final class f_2 {
    public final int a;

    public f_2(int a) {
        this.a = a;
    }
}
