// Stand-in for a measurement SDK flag definitions class: each field is one named flag.
package com.google.android.gms.internal.measurement;

public final class t3_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.t3_2.a", false);
    public static final PhenotypeFlag b = new PhenotypeFlag("measurement.t3_2.b", false);
}
