// Stand-in for a measurement SDK flag definitions class: each field is one named flag.
package com.google.android.gms.internal.measurement;

public final class s3_2 {
    public static final PhenotypeFlag b = new PhenotypeFlag("measurement.s3_2.b", true);
}
