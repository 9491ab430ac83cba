// Stand-in for an ads SDK interface the shared callback carries; no member of it is called.
package com.google.android.gms.internal.ads;

public interface AdCallbackMarker {
}
