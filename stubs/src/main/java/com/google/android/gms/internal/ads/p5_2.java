// Stand-in for the ads SDK's broadcast-driven listener: c() counts the notifications it gets.
package com.google.android.gms.internal.ads;

public final class p5_2 {
    public int notifications;

    public void c() {
        notifications++;
    }
}
