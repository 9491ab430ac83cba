// Stand-in for the ads SDK's listener event: a kind and the value it carries.
package com.google.android.gms.internal.ads;

public class xt {
    public final int kind;
    public final Object value;

    public xt(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
