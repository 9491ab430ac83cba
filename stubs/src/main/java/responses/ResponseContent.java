// Stand-in for the body side of Ktor's HttpResponse: the channel the body is read from.
package responses;

import io.ktor.utils.io.ByteReadChannel;

public final class ResponseContent {
    private final ByteReadChannel channel;

    public ResponseContent(ByteReadChannel channel) {
        this.channel = channel;
    }

    public ByteReadChannel getChannel() {
        return channel;
    }
}
