// Stand-in for the ads SDK's broadcast-driven listener: onBroadcast() counts the notifications it gets.
package com.google.android.gms.internal.ads;

public final class BroadcastDrivenListener {
    public int notifications;

    public void onBroadcast() {
        notifications++;
    }
}
