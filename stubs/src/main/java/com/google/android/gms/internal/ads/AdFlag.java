// Stand-in for the Google Mobile Ads SDK's server flag: a named flag with its default value.
package com.google.android.gms.internal.ads;

public final class AdFlag {
    public final String name;
    public final Object defaultValue;

    public AdFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
