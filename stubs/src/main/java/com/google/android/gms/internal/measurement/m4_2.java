// Stand-in for a measurement SDK flags holder: supplier gives its single instance.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class m4_2 {
    public static final m4_2 INSTANCE = new m4_2();
    public static final Supplier<m4_2> supplier = () -> INSTANCE;
}
