// Stand-in for a measurement SDK flags holder: supplier gives its single instance.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class a3_2 {
    public static final a3_2 INSTANCE = new a3_2();
    public static final Supplier<a3_2> supplier = () -> INSTANCE;
}
