// Stand-in for the ads SDK's player event: its code.
package com.google.android.gms.internal.ads;

public final class PlayerEvent {
    public final int code;

    public PlayerEvent(int code) {
        this.code = code;
    }
}
