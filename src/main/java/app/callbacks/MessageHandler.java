/*
 * Abstract callback with one hook for a chat client event and one for an error message.
 */
package app.callbacks;

import app.chat.ChatClient;

public abstract class MessageHandler {
    public abstract void onEvent(ChatClient event);

    public abstract void onError(String error);
}
