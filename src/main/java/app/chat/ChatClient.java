// The screens' handle on the chat engine; carries the latest reply to the reply callback.
package app.chat;

import app.engine.ChatEngine;

public final class ChatClient {
    public final ChatEngine engine;
    /** Set on the main thread just before the callback's onEvent runs. */
    public String lastReply;

    public ChatClient(ChatEngine engine) {
        // The engine is fixed at construction; only lastReply changes between prompts.
        this.engine = engine;
    }
}
