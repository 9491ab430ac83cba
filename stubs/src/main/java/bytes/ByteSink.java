// Stand-in for Okio's Buffer: bytes written at the end, read from the front; size counts what is held.
package bytes;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ByteSink {
    public long size;
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public void writeByte(int value) {
        bytes.write(value);
        size++;
    }

    public void writeString(String text) {
        byte[] encoded = text.getBytes(StandardCharsets.UTF_8);
        bytes.write(encoded, 0, encoded.length);
        size += encoded.length;
    }

    public byte[] readBytes(long count) {
        byte[] all = bytes.toByteArray();
        bytes.reset();
        bytes.write(all, (int) count, all.length - (int) count);
        size -= count;
        return Arrays.copyOf(all, (int) count);
    }
}
