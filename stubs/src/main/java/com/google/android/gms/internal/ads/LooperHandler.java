// Stand-in for the ads SDK's handler: a Handler on the given looper (kind kept for callers).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
    public final int kind;

    public LooperHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
