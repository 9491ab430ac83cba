// Stand-in for Ktor's ByteReadPacket: bytes read from a channel and a read position.
package bytes;

public final class BytePacket {
    public final byte[] bytes;
    public int position;

    public BytePacket(byte[] bytes) {
        this.bytes = bytes;
    }
}
