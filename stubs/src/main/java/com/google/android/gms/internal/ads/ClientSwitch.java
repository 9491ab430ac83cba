// Stand-in for the Google Mobile Ads SDK's client-side switches (get() gives the value).
package com.google.android.gms.internal.ads;

public final class ClientSwitch {
    /** Background initialisation enabled. */
    public static final ClientSwitch BACKGROUND_INIT = new ClientSwitch(Boolean.FALSE);
    /** Secondary-executor initialisation enabled. */
    public static final ClientSwitch SECONDARY_INIT = new ClientSwitch(Boolean.FALSE);
    /** Background native loading enabled. */
    public static final ClientSwitch BACKGROUND_NATIVE_LOAD = new ClientSwitch(Boolean.FALSE);
    /** Background query-info generation enabled. */
    public static final ClientSwitch BACKGROUND_QUERY_INFO = new ClientSwitch(Boolean.FALSE);

    private final Object value;

    public ClientSwitch(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
