// Stand-in for the measurement SDK's upload bundle: its timestamp and serialized size.
package com.google.android.gms.internal.measurement;

public final class UploadBundle {
    public final long timestamp;
    public final byte[] bytes;

    public UploadBundle(long timestamp, byte[] bytes) {
        this.timestamp = timestamp;
        this.bytes = bytes;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getSerializedSize(Object schema) {
        return bytes.length;
    }
}
