// Stand-in for the ads SDK's future callback: p gets the result, s the failure.
package com.google.android.gms.internal.ads;

public interface Ys {
    void p(Object result);

    void s(Throwable error);
}
