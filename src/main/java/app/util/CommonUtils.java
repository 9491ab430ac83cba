// Chat requests off the main thread, and theme colour helpers.
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import app.callbacks.MessageHandler;
import app.chat.ChatClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CommonUtils {
    // One worker, so prompts reach the service in the order they were sent.
    private static final ExecutorService CHAT_WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "chat-request");
        thread.setDaemon(true);
        return thread;
    });

    private CommonUtils() {
    }

    /** Sends the prompt in the background; the reply or the error text reaches the handler on the main thread. */
    public static void sendPrompt(ChatClient client, String prompt, MessageHandler handler) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        CHAT_WORKER.execute(() -> {
            try {
                String reply = client.engine.send(prompt);
                mainHandler.post(() -> {
                    client.lastReply = reply;
                    handler.onEvent(client);
                });
            } catch (Exception e) {
                String error = e.getMessage() != null ? e.getMessage() : e.toString();
                mainHandler.post(() -> handler.onError(error));
            }
        });
    }

    /** The colour the theme gives the attribute, or defaultColor when it gives none. */
    public static int getThemeColor(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultColor;
        }
        if (value.resourceId != 0) {
            return context.getColor(value.resourceId);
        }
        return value.data;
    }

    /** The colour with its alpha replaced (0-255). */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
