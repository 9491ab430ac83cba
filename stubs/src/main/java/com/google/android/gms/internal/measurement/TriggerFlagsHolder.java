// Stand-in for the measurement SDK's trigger flags holder (read when triggers are available): supplier gives its
// single instance, isEnabled reads its flag.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class TriggerFlagsHolder {
    public static final TriggerFlagsHolder INSTANCE = new TriggerFlagsHolder();
    public static final Supplier<TriggerFlagsHolder> supplier = () -> INSTANCE;
    public static final PhenotypeFlag enabled = new PhenotypeFlag("measurement.TriggerFlagsHolder.enabled", true);

    public static boolean isEnabled() {
        return (Boolean) enabled.get();
    }
}
