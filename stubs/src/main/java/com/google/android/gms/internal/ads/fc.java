// Stand-in for the ads SDK's audio capabilities receiver: i(capabilities) keeps the latest, counting changes.
package com.google.android.gms.internal.ads;

public final class fc {
    public Object B;
    public Object C;
    public bF current;
    public int changes;

    public void i(bF capabilities) {
        if (!capabilities.equals(current)) {
            current = capabilities;
            changes++;
        }
    }
}
