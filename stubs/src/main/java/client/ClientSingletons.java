// Stand-in for the Google Mobile Ads SDK's client singletons: the flag store.
package client;

import com.google.android.gms.internal.ads.AdFlag;

public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();

    public final Flags flags = new Flags();

    /** Flags keep their default value: the stand-in gets no server configuration. */
    public static final class Flags {
        public Object read(AdFlag flag) {
            return flag.defaultValue;
        }
    }
}
