// Stand-in for Ktor's ByteReadChannel.readRemaining(): reads a channel to its end into a packet.
package extensions;

import bytes.BytePacket;
import io.ktor.utils.io.ByteReadChannel;
import java.io.ByteArrayOutputStream;

public final class ChannelExtensions {
    private ChannelExtensions() {
    }

    public static BytePacket readRemaining(ByteReadChannel channel) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int count;
        while ((count = channel.readAvailable(chunk, 0, chunk.length)) != -1) {
            out.write(chunk, 0, count);
        }
        return new BytePacket(out.toByteArray());
    }
}
