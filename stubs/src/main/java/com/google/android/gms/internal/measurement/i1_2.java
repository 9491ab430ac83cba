// Stand-in for the measurement SDK's upload bundle: its timestamp (z) and serialized size (a).
package com.google.android.gms.internal.measurement;

public final class i1_2 {
    public final long timestamp;
    public final byte[] bytes;

    public i1_2(long timestamp, byte[] bytes) {
        this.timestamp = timestamp;
        this.bytes = bytes;
    }

    public long z() {
        return timestamp;
    }

    public int a(Object schema) {
        return bytes.length;
    }
}
