// Asks an OpenAI-style chat completions service, sending the whole conversation with each prompt.
package app.engine;

import app.config.DefaultConfig;
import app.setup.ConfigWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChatEngine {
    public final ConfigWrapper config;
    /** The conversation so far: {"role", "content"} messages, oldest first. */
    public final List<Object> history;

    public ChatEngine(ConfigWrapper config, List<Object> history) {
        this.config = config;
        this.history = history;
    }

    /** Sends the conversation and the prompt; once answered, both join the conversation. */
    public synchronized String send(String prompt) throws IOException, JSONException {
        DefaultConfig settings = config.config;
        // The request is built from a copy, so history stays unchanged until a reply is parsed; a
        // failed call leaves the conversation as it was.
        JSONArray messages = new JSONArray();
        for (Object message : history) {
            messages.put(message);
        }
        JSONObject userMessage = new JSONObject().put("role", "user").put("content", prompt);
        messages.put(userMessage);
        // Example body: {"model":"chat-model","messages":[...earlier
        // messages,{"role":"user","content":"hi"}]}.
        JSONObject body = new JSONObject().put("model", settings.model).put("messages", messages);

        // synchronized on send means concurrent prompts run one after another, and each sees the
        // previous exchange in history.
        HttpURLConnection connection = (HttpURLConnection) new URL(settings.endpoint).openConnection();
        try {
            connection.setRequestMethod("POST");
            // Connect waits up to 15 s and each read up to 60 s; a timeout surfaces as an
            // IOException from the connection.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            // Required before getOutputStream, or no request body can be written.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // An empty key sends no Authorization header.
            if (!settings.apiKey.isEmpty()) {
                connection.setRequestProperty("Authorization", "Bearer " + settings.apiKey);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Reading the status sends the request; the body must already be written and closed.
            int status = connection.getResponseCode();
            boolean ok = status >= 200 && status < 300;
            // Non-2xx bodies come from the error stream, which may be null; readAll then gives "".
            String text = readAll(ok ? connection.getInputStream() : connection.getErrorStream());
            if (!ok) {
                throw new IOException(errorMessage(text, status));
            }
            // Only the first choice is used; a missing field throws JSONException before history
            // changes.
            String reply = new JSONObject(text).getJSONArray("choices").getJSONObject(0)
                    .getJSONObject("message").getString("content");
            // Appended user first, then assistant, so the next send carries this exchange in
            // order.
            history.add(userMessage);
            history.add(new JSONObject().put("role", "assistant").put("content", reply));
            return reply;
        } finally {
            // Runs on every path, including the error throw and JSON failures.
            connection.disconnect();
        }
    }

    // The service's {"error": {"message": ...}} text, or the status when the body has none.
    private static String errorMessage(String body, int status) {
        // Example: {"error":{"message":"bad key"}} gives "bad key"; an empty or non-JSON body with
        // status 401 gives "HTTP 401".
        try {
            return new JSONObject(body).getJSONObject("error").getString("message");
        } catch (JSONException e) {
            return "HTTP " + status;
        }
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            // Decoding once after all reads keeps a multi-byte character split across two buffer
            // reads intact.
            return bytes.toString("UTF-8");
        }
    }
}
