// Stand-in for a measurement SDK flags holder: supplier gives its single instance.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class r3_2 {
    public static final r3_2 INSTANCE = new r3_2();
    public static final Supplier<r3_2> supplier = () -> INSTANCE;
}
