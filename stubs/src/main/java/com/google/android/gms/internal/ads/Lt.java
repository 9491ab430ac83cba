// Stand-in for the ads SDK's overlay event: a is the event code, b the session id.
package com.google.android.gms.internal.ads;

public class Lt {
    public final int a;
    public final String b;

    public Lt(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
