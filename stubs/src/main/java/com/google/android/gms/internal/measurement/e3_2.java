// Stand-in for a measurement SDK flags holder: supplier gives its single instance.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class e3_2 {
    public static final e3_2 INSTANCE = new e3_2();
    public static final Supplier<e3_2> supplier = () -> INSTANCE;
}
