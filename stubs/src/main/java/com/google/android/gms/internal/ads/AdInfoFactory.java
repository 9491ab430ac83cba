// Stand-in for the ads SDK's ad info factory: create(binding) makes the ad info of a binding.
package com.google.android.gms.internal.ads;

import adinfo.AdInfo;
import app.telemetry.AdBinding;

public final class AdInfoFactory {
    public static final AdInfoFactory INSTANCE = new AdInfoFactory();

    public AdInfo create(AdBinding binding) {
        return new AdInfo(binding);
    }
}
