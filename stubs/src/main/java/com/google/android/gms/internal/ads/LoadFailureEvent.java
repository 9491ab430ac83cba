// Stand-in for the ads SDK's load failure event: the message and the failure kind.
package com.google.android.gms.internal.ads;

public class LoadFailureEvent {
    public final String message;
    public final int kind;

    public LoadFailureEvent(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }
}
