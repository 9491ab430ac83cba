// Stand-in for a measurement SDK flags holder: v supplies its single instance.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class f3_2 {
    public static final f3_2 INSTANCE = new f3_2();
    public static final Supplier<f3_2> v = () -> INSTANCE;
}
