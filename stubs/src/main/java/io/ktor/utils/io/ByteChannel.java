// Stand-in for Ktor's ByteChannel: bytes written by one side and read by the other.
package io.ktor.utils.io;

import java.util.Arrays;

public class ByteChannel implements ByteReadChannel {
    private byte[] data = new byte[0];
    private int readIndex;
    private boolean closed;

    public synchronized void writeFully(byte[] source) {
        int available = data.length - readIndex;
        byte[] grown = Arrays.copyOfRange(data, readIndex, data.length + source.length);
        System.arraycopy(source, 0, grown, available, source.length);
        data = grown;
        readIndex = 0;
        notifyAll();
    }

    public synchronized void close() {
        closed = true;
        notifyAll();
    }

    // Closed and nothing left to read.
    public synchronized boolean isClosedForRead() {
        return closed && readIndex == data.length;
    }

    @Override
    public synchronized int readAvailable(byte[] destination, int offset, int length) {
        // Ktor suspends the coroutine here; this stub blocks the calling thread, and an interrupt
        // makes it return 0.
        while (readIndex == data.length && !closed) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return 0;
            }
        }
        if (readIndex == data.length) {
            return -1;
        }
        int count = Math.min(length, data.length - readIndex);
        System.arraycopy(data, readIndex, destination, offset, count);
        readIndex += count;
        return count;
    }
}
