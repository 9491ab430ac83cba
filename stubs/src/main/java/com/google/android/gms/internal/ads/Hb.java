// Stand-in for a Google Mobile Ads SDK result object handed to app.ads2.AdResultCallback.
package com.google.android.gms.internal.ads;

public final class Hb {
}
