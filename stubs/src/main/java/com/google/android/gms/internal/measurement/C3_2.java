// Stand-in for a measurement SDK flags holder: supplier gives its single instance.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class C3_2 {
    public static final C3_2 INSTANCE = new C3_2();
    public static final Supplier<C3_2> supplier = () -> INSTANCE;
}
