// Stand-in for a measurement SDK flags holder: supplier gives its single instance.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class w3_2 {
    public static final w3_2 INSTANCE = new w3_2();
    public static final Supplier<w3_2> supplier = () -> INSTANCE;
}
