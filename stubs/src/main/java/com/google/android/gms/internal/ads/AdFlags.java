// Stand-in for the Google Mobile Ads SDK's flag registry.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdFlags {
    /** Initialise on a background thread. */
    public static final AdFlag INIT_ON_BG_THREAD = new AdFlag("gads:init_on_bg_thread", Boolean.FALSE);
    /** Load ads on a background thread. */
    public static final AdFlag LOAD_ON_BG_THREAD = new AdFlag("gads:load_on_bg_thread", Boolean.FALSE);
    /** Keep overlay session ids out of the overlay controller. */
    public static final AdFlag OVERLAY_IGNORE_SESSION_ID = new AdFlag("gads:overlay:ignore_session_id", Boolean.FALSE);

    private AdFlags() {
    }

    /** The real SDK reads stored flag values here; the stand-in's flags keep their defaults. */
    public static void initialize(Context context) {
    }
}
