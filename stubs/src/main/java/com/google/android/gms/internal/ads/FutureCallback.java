// Stand-in for the ads SDK's future callback: onSuccess gets the result, onFailure the failure.
package com.google.android.gms.internal.ads;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
