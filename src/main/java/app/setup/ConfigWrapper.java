// Hands the chat settings to the engine.
package app.setup;

import app.config.DefaultConfig;

public final class ConfigWrapper {
    public final DefaultConfig config;

    public ConfigWrapper(DefaultConfig config) {
        // Keeps the passed config by reference; nothing is copied.
        this.config = config;
    }
}
