// Stand-in for Ktor's ByteReadChannel: a source of bytes read until it is closed.
package io.ktor.utils.io;

public interface ByteReadChannel {
    // Waits for bytes; returns how many were copied, or -1 once closed and drained.
    int readAvailable(byte[] destination, int offset, int length);
}
