// The chat service settings, read from system properties when created:
//   chat.endpoint  full URL of the OpenAI-style chat completions endpoint
//                  (default http://127.0.0.1:8080/v1/chat/completions, the stand-in server's default)
//   chat.api.key   bearer key sent as "Authorization: Bearer ..." (none when empty, the default)
//   chat.model     model name sent with each request (default "chat-model")
package app.config;

public final class DefaultConfig {
    public final String endpoint;
    public final String apiKey;
    public final String model;

    /**
     * Values are read once here; later property changes need a new DefaultConfig.
     */
    public DefaultConfig() {
        // The endpoint is used as the full request URL, path included.
        this.endpoint = System.getProperty("chat.endpoint", "http://127.0.0.1:8080/v1/chat/completions");
        this.apiKey = System.getProperty("chat.api.key", "");
        this.model = System.getProperty("chat.model", "chat-model");
    }
}
