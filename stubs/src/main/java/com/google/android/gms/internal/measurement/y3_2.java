// Stand-in for a measurement SDK flag definitions class: each field is one named flag.
package com.google.android.gms.internal.measurement;

public final class y3_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.y3_2.a", true);
    public static final PhenotypeFlag c = new PhenotypeFlag("measurement.y3_2.c", false);
}
