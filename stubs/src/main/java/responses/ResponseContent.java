// Stand-in for the body side of Ktor's HttpResponse: the channel the body is read from.
package responses;

import io.ktor.utils.io.v_2;

public final class ResponseContent {
    private final v_2 channel;

    public ResponseContent(v_2 channel) {
        this.channel = channel;
    }

    public v_2 getChannel() {
        return channel;
    }
}
