// Stand-in for the ads SDK's event listener: m gets each event.
package com.google.android.gms.internal.ads;

public interface I3_2 {
    void m(J3_2 event);
}
