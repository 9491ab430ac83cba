// Stand-in for a Google Mobile Ads SDK result object handed to app.ads.AdResultCallback.
package com.google.android.gms.internal.ads;

public final class AdCallbackResult {
}
