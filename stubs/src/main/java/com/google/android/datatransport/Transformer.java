// Stand-in for a data transport Transformer: apply turns a payload into its UTF-8 text bytes.
package com.google.android.datatransport;

import java.nio.charset.StandardCharsets;

public class Transformer {
    public final int kind;
    public final Object owner;

    public Transformer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * This ignores kind and owner and always encodes String.valueOf(payload), while the library's
     * Transformer is an interface whose apply each caller supplies.
     */
    public byte[] apply(Object payload) {
        return String.valueOf(payload).getBytes(StandardCharsets.UTF_8);
    }
}
