// Stand-in for a measurement SDK flag definitions class: each field is one named flag.
package com.google.android.gms.internal.measurement;

public final class j4_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.j4_2.a", false);
}
