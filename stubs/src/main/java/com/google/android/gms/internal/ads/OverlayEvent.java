// Stand-in for the ads SDK's overlay event: the event code and the session id.
package com.google.android.gms.internal.ads;

public class OverlayEvent {
    public final int code;
    public final String sessionId;

    public OverlayEvent(int code, String sessionId) {
        this.code = code;
        this.sessionId = sessionId;
    }
}
