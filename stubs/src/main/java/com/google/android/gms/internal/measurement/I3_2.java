// Stand-in for a measurement SDK flags holder: supplier gives its single instance.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class I3_2 {
    public static final I3_2 INSTANCE = new I3_2();
    public static final Supplier<I3_2> supplier = () -> INSTANCE;
}
