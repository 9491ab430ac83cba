// Stand-in for the ads SDK's event listener: onEvent gets each event.
package com.google.android.gms.internal.ads;

public interface AdEventListener {
    void onEvent(AdEvent event);
}
