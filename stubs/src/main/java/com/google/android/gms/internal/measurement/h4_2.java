// Stand-in for a measurement SDK flags holder: supplier gives its single instance.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class h4_2 {
    public static final h4_2 INSTANCE = new h4_2();
    public static final Supplier<h4_2> supplier = () -> INSTANCE;
}
