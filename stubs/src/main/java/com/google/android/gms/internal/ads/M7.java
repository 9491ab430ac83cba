// Stand-in for the Google Mobile Ads SDK's flag registry.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class M7 {
    /** Initialise on a background thread. */
    public static final I7 Ra = new I7("gads:init_on_bg_thread", Boolean.FALSE);
    /** Load ads on a background thread. */
    public static final I7 Sa = new I7("gads:load_on_bg_thread", Boolean.FALSE);
    /** Keep overlay session ids out of the overlay controller. */
    public static final I7 ib = new I7("gads:overlay:ignore_session_id", Boolean.FALSE);

    private M7() {
    }

    /** The real SDK reads stored flag values here; the stand-in's flags keep their defaults. */
    public static void a(Context context) {
    }
}
