// Stand-in for a measurement SDK flag definitions class: each field is one named flag.
package com.google.android.gms.internal.measurement;

public final class R3_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.R3_2.a", false);
    public static final PhenotypeFlag i = new PhenotypeFlag("measurement.R3_2.i", false);
}
