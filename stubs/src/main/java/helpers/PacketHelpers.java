// Stand-in for Ktor's ByteReadPacket.readBytes(): takes every unread byte of a packet.
package helpers;

import bytes.BytePacket;
import java.util.Arrays;

public final class PacketHelpers {
    private PacketHelpers() {
    }

    public static byte[] readBytes(BytePacket packet) {
        byte[] result = Arrays.copyOfRange(packet.bytes, packet.position, packet.bytes.length);
        packet.position = packet.bytes.length;
        return result;
    }
}
