// Stand-in for the ads SDK's ad info factory: a(binding) makes the ad info of a binding.
package com.google.android.gms.internal.ads;

import adinfo.AdInfo;
import app.telemetry.AdBinding;

public final class Md {
    public static final Md a = new Md();

    public AdInfo a(AdBinding binding) {
        return new AdInfo(binding);
    }
}
