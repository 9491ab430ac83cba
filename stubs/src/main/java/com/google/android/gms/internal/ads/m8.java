// Stand-in for the Google Mobile Ads SDK's client-side switches (p() gives the value).
package com.google.android.gms.internal.ads;

public final class m8 {
    /** Background initialisation enabled. */
    public static final m8 a = new m8(Boolean.FALSE);
    /** Secondary-executor initialisation enabled. */
    public static final m8 b = new m8(Boolean.FALSE);
    /** Background native loading enabled. */
    public static final m8 c = new m8(Boolean.FALSE);
    /** Background query-info generation enabled. */
    public static final m8 j = new m8(Boolean.FALSE);

    private final Object value;

    public m8(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
