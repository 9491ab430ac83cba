// Stand-in for a measurement SDK flag definitions class: each field is one named flag.
package com.google.android.gms.internal.measurement;

public final class h3_2 {
    public static final PhenotypeFlag b = new PhenotypeFlag("measurement.h3_2.b", 3600000L);
    public static final PhenotypeFlag g = new PhenotypeFlag("measurement.h3_2.g", "");
    public static final PhenotypeFlag e = new PhenotypeFlag("measurement.h3_2.e", 86400000L);
    public static final PhenotypeFlag m = new PhenotypeFlag("measurement.h3_2.m", 100L);
    public static final PhenotypeFlag p = new PhenotypeFlag("measurement.h3_2.p", 1000L);
    public static final PhenotypeFlag r = new PhenotypeFlag("measurement.h3_2.r", 25L);
    public static final PhenotypeFlag x = new PhenotypeFlag("measurement.h3_2.x", 60000L);
    public static final PhenotypeFlag y = new PhenotypeFlag("measurement.h3_2.y", 500L);
    public static final PhenotypeFlag L = new PhenotypeFlag("measurement.h3_2.L", 20L);
    public static final PhenotypeFlag P = new PhenotypeFlag("measurement.h3_2.P", 1000000L);
    public static final PhenotypeFlag b0 = new PhenotypeFlag("measurement.h3_2.b0", 86400000L);
    public static final PhenotypeFlag e0 = new PhenotypeFlag("measurement.h3_2.e0", 200L);
    public static final PhenotypeFlag h0 = new PhenotypeFlag("measurement.h3_2.h0", 10L);
    public static final PhenotypeFlag i0 = new PhenotypeFlag("measurement.h3_2.i0", 50L);
    public static final PhenotypeFlag p0 = new PhenotypeFlag("measurement.h3_2.p0", 604800000L);
    public static final PhenotypeFlag q0 = new PhenotypeFlag("measurement.h3_2.q0", "");
    public static final PhenotypeFlag q = new PhenotypeFlag("measurement.h3_2.q", 1000L);
    public static final PhenotypeFlag a0 = new PhenotypeFlag("measurement.h3_2.a0", 2147483647L);
    public static final PhenotypeFlag v = new PhenotypeFlag("measurement.h3_2.v", 100L);
    public static final PhenotypeFlag U = new PhenotypeFlag("measurement.h3_2.U", "https");
    public static final PhenotypeFlag W = new PhenotypeFlag("measurement.h3_2.W", "app-measurement.com");
    public static final PhenotypeFlag X = new PhenotypeFlag("measurement.h3_2.X", "/a");
    public static final PhenotypeFlag V = new PhenotypeFlag("measurement.h3_2.V", 86400000L);
    public static final PhenotypeFlag u = new PhenotypeFlag("measurement.h3_2.u", 1000L);
    public static final PhenotypeFlag t = new PhenotypeFlag("measurement.h3_2.t", 25L);
}
