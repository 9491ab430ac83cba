// Stand-in for the measurement SDK's trigger flag definitions (held by TriggerFlagsHolder): each field is one named flag.
package com.google.android.gms.internal.measurement;

public final class TriggerFlags {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.TriggerFlags.a", false);
    public static final PhenotypeFlag i = new PhenotypeFlag("measurement.TriggerFlags.i", false);
}
