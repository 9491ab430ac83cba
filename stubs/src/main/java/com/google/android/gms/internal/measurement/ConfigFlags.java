// Stand-in for the measurement SDK's config flag definitions (held by ConfigFlagsHolder): each field is one named
// flag, among them the URL parts of the service.
package com.google.android.gms.internal.measurement;

/**
 * Each flag holds its listed default unless code elsewhere sets it; in the SDK, served values can
 * replace these defaults.
 */
public final class ConfigFlags {
    public static final PhenotypeFlag b = new PhenotypeFlag("measurement.ConfigFlags.b", 3600000L);
    public static final PhenotypeFlag g = new PhenotypeFlag("measurement.ConfigFlags.g", "");
    public static final PhenotypeFlag e = new PhenotypeFlag("measurement.ConfigFlags.e", 86400000L);
    public static final PhenotypeFlag m = new PhenotypeFlag("measurement.ConfigFlags.m", 100L);
    public static final PhenotypeFlag p = new PhenotypeFlag("measurement.ConfigFlags.p", 1000L);
    public static final PhenotypeFlag r = new PhenotypeFlag("measurement.ConfigFlags.r", 25L);
    public static final PhenotypeFlag x = new PhenotypeFlag("measurement.ConfigFlags.x", 60000L);
    public static final PhenotypeFlag y = new PhenotypeFlag("measurement.ConfigFlags.y", 500L);
    public static final PhenotypeFlag L = new PhenotypeFlag("measurement.ConfigFlags.L", 20L);
    public static final PhenotypeFlag P = new PhenotypeFlag("measurement.ConfigFlags.P", 1000000L);
    public static final PhenotypeFlag b0 = new PhenotypeFlag("measurement.ConfigFlags.b0", 86400000L);
    public static final PhenotypeFlag e0 = new PhenotypeFlag("measurement.ConfigFlags.e0", 200L);
    public static final PhenotypeFlag h0 = new PhenotypeFlag("measurement.ConfigFlags.h0", 10L);
    public static final PhenotypeFlag i0 = new PhenotypeFlag("measurement.ConfigFlags.i0", 50L);
    public static final PhenotypeFlag p0 = new PhenotypeFlag("measurement.ConfigFlags.p0", 604800000L);
    public static final PhenotypeFlag q0 = new PhenotypeFlag("measurement.ConfigFlags.q0", "");
    public static final PhenotypeFlag q = new PhenotypeFlag("measurement.ConfigFlags.q", 1000L);
    public static final PhenotypeFlag a0 = new PhenotypeFlag("measurement.ConfigFlags.a0", 2147483647L);
    public static final PhenotypeFlag v = new PhenotypeFlag("measurement.ConfigFlags.v", 100L);
    public static final PhenotypeFlag urlScheme = new PhenotypeFlag("measurement.ConfigFlags.urlScheme", "https");
    public static final PhenotypeFlag urlAuthority = new PhenotypeFlag("measurement.ConfigFlags.urlAuthority", "app-measurement.com");
    public static final PhenotypeFlag urlPath = new PhenotypeFlag("measurement.ConfigFlags.urlPath", "/a");
    public static final PhenotypeFlag V = new PhenotypeFlag("measurement.ConfigFlags.V", 86400000L);
    public static final PhenotypeFlag u = new PhenotypeFlag("measurement.ConfigFlags.u", 1000L);
    public static final PhenotypeFlag t = new PhenotypeFlag("measurement.ConfigFlags.t", 25L);
}
