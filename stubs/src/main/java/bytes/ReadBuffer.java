// Stand-in for Ktor's io.ktor.utils.io.core.Buffer: memory with read and write positions.
package bytes;

import java.io.EOFException;
import java.nio.ByteBuffer;

public class ReadBuffer {
    public final ByteBuffer memory;
    public int readPosition;
    public int writePosition;

    // The bytes of memory up to its limit are readable.
    public ReadBuffer(ByteBuffer memory) {
        this.memory = memory;
        // Everything up to the limit is readable here, while a new Ktor Buffer starts with nothing
        // to read.
        this.writePosition = memory.limit();
    }

    public void discardExact(int count) throws EOFException {
        int remaining = writePosition - readPosition;
        if (count > remaining) {
            throw new EOFException("Unable to discard " + count + " bytes: only " + remaining + " available for reading");
        }
        readPosition += count;
    }
}
