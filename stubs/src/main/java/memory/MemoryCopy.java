// Stand-in for Ktor's Memory.copyTo(ByteBuffer, offset): fills the destination's remaining space.
package memory;

import java.nio.ByteBuffer;

public final class MemoryCopy {
    private MemoryCopy() {
    }

    // Copies destination.remaining() bytes of memory from offset on, advancing the destination.
    public static void copyTo(ByteBuffer memory, ByteBuffer destination, int offset) {
        ByteBuffer source = memory.duplicate();
        source.limit(offset + destination.remaining());
        source.position(offset);
        destination.put(source);
    }
}
