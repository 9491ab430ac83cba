// Stand-in for a measurement SDK flags holder: supplier gives its single instance.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class g4_2 {
    public static final g4_2 INSTANCE = new g4_2();
    public static final Supplier<g4_2> supplier = () -> INSTANCE;
}
