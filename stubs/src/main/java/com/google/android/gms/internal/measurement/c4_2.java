// Stand-in for a measurement SDK flag definitions class: each field is one named flag.
package com.google.android.gms.internal.measurement;

public final class c4_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.c4_2.a", false);
}
