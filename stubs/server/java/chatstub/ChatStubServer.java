// Stand-in for the OpenAI-style chat completions service the app talks to (not part of the app):
// serves POST .../chat/completions on 127.0.0.1; the reply quotes the last user message and counts
// the messages received; a request without a user message gets {"error": {"message": ...}} (400).
// Point the app at it with -Dchat.endpoint=http://127.0.0.1:<port>/v1/chat/completions.
package chatstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChatStubServer {
    private static HttpServer server;

    private ChatStubServer() {
    }

    /** Starts serving on 127.0.0.1 at the port (0 picks a free one); returns the port in use. */
    public static synchronized int start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ChatStubServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** java chatstub.ChatStubServer [port]: serves until stopped (default port 8080). */
    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Chat stand-in at http://127.0.0.1:" + port + "/v1/chat/completions");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            // No Authorization header is read, so requests without an API key are answered here,
            // unlike the real service, which rejects them.
            if (!"POST".equals(exchange.getRequestMethod())
                    || !exchange.getRequestURI().getPath().endsWith("/chat/completions")) {
                send(exchange, 404, error("Unknown request: " + exchange.getRequestMethod() + " " + exchange.getRequestURI()));
                return;
            }
            JSONObject request;
            try (InputStream in = exchange.getRequestBody()) {
                request = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            JSONArray messages = request.optJSONArray("messages");
            int count = messages == null ? 0 : messages.length();
            String lastUser = null;
            for (int i = 0; i < count; i++) {
                JSONObject message = messages.getJSONObject(i);
                if ("user".equals(message.optString("role"))) {
                    lastUser = message.optString("content");
                }
            }
            if (lastUser == null) {
                send(exchange, 400, error("The request has no user message."));
                return;
            }
            String content = "You said: \"" + lastUser + "\" (" + count + " message" + (count == 1 ? "" : "s") + " received)";
            // The reply holds only object, model and choices, where the real service also sends
            // id, created and usage. The real service names the model it used, while this stub
            // echoes the request's model, or an empty string when there is none.
            JSONObject reply = new JSONObject()
                    .put("object", "chat.completion")
                    .put("model", request.optString("model"))
                    .put("choices", new JSONArray().put(new JSONObject()
                            .put("index", 0)
                            .put("message", new JSONObject().put("role", "assistant").put("content", content))
                            .put("finish_reason", "stop")));
            send(exchange, 200, reply);
        } catch (JSONException e) {
            send(exchange, 400, error("Invalid JSON: " + e.getMessage()));
        }
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("error", new JSONObject().put("message", message));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
