// Stand-in for a measurement SDK flags holder: supplier gives its single instance.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class q3_2 {
    public static final q3_2 INSTANCE = new q3_2();
    public static final Supplier<q3_2> supplier = () -> INSTANCE;
}
