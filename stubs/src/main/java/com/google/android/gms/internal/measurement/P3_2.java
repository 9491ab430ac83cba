// Stand-in for a measurement SDK flags holder: v supplies its single instance.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class P3_2 {
    public static final P3_2 INSTANCE = new P3_2();
    public static final Supplier<P3_2> v = () -> INSTANCE;
    public static final PhenotypeFlag enabled = new PhenotypeFlag("measurement.P3_2.a", true);

    public static boolean a() {
        return (Boolean) enabled.a();
    }
}
