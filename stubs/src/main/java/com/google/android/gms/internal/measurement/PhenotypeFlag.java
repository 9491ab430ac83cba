// Stand-in for the measurement SDK's Phenotype flag: a named value that starts at its default and can be overridden.
package com.google.android.gms.internal.measurement;

public final class PhenotypeFlag {
    public final String name;
    public final Object defaultValue;
    // The served value; the SDK would read it from the flag service, here it is set in process.
    public volatile Object value;

    public PhenotypeFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    public Object get() {
        return value;
    }
}
