/*
 * Drives a chat engine against a local stub chat service, which is started on a free port before
 * each test and stopped after it. The helper sets the endpoint through a system property before
 * each engine is built. One test checks that each send adds both the user message and the reply to
 * the shared history list, so the second request carries three messages. The other checks that an
 * HTTP error form or a refused connection throws and leaves the history as it was.
 */
package app.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.config.DefaultConfig;
import app.setup.ConfigWrapper;

import chatstub.ChatStubServer;

import java.io.IOException;
import java.net.ConnectException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat engine as the chat screen builds it: conversation carry-over and the error paths. */
@RunWith(RobolectricTestRunner.class)
public class ChatEngineTest {
    private int port;

    @Before
    public void startService() throws Exception {
        // Port 0 lets the stub pick a free port, and the endpoint URL built in the helper must use
        // the port it returns.
        port = ChatStubServer.start(0);
    }

    @After
    public void stopService() {
        ChatStubServer.stop();
    }

    private ChatEngine engine(String path, java.util.List<Object> history) {
        // Set before construction so the engine built next reads this endpoint; an engine built
        // later with another path sees the new value.
        System.setProperty("chat.endpoint", "http://127.0.0.1:" + port + path);
        return new ChatEngine(new ConfigWrapper(new DefaultConfig()), history);
    }

    @Test
    public void secondRequestCarriesFirstExchange() throws Exception {
        ChatEngine engine = engine("/v1/chat/completions", CollectionsKt.toMutableList(EmptyList.INSTANCE));
        assertEquals("You said: \"first\" (1 message received)", engine.send("first"));
        // The stub reports how many messages it received: the second request carries first, its
        // reply and second, hence three.
        assertEquals("You said: \"second\" (3 messages received)", engine.send("second"));
        assertEquals(4, engine.history.size());
        JSONObject reply = (JSONObject) engine.history.get(1);
        assertEquals("assistant", reply.getString("role"));
        assertEquals("You said: \"first\" (1 message received)", reply.getString("content"));
        assertEquals("second", ((JSONObject) engine.history.get(2)).getString("content"));
    }

    @Test
    public void errorsLeaveConversationUnchanged() throws Exception {
        ChatEngine engine = engine("/v1/chat/completions", CollectionsKt.toMutableList(EmptyList.INSTANCE));
        engine.send("first");

        // The service's error form: its message becomes the exception's.
        ChatEngine wrongPath = engine("/v1/other", engine.history);
        IOException httpError = assertThrows(IOException.class, () -> wrongPath.send("second"));
        assertEquals("Unknown request: POST /v1/other", httpError.getMessage());
        assertEquals(2, engine.history.size());

        ChatStubServer.stop();
        // With the stub stopped nothing listens on the port, so the send fails at connect time and
        // the history keeps only the two entries from the first exchange.
        assertThrows(ConnectException.class, () -> engine.send("third"));
        assertEquals(2, engine.history.size());
    }
}
