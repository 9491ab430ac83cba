// Stand-in for the ads SDK's listener event: a kind and the value it carries.
package com.google.android.gms.internal.ads;

public class ValueEvent {
    public final int kind;
    public final Object value;

    public ValueEvent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
