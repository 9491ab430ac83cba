// Stand-in for the measurement SDK's config flags holder: supplier gives its single instance.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class ConfigFlagsHolder {
    public static final ConfigFlagsHolder INSTANCE = new ConfigFlagsHolder();
    public static final Supplier<ConfigFlagsHolder> supplier = () -> INSTANCE;
}
