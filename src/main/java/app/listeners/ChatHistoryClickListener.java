/*
 * Click handler for the chat history screen, with the branch chosen by type. Type 0 goes back
 * through the activity's onBackPressed. Any other type either starts speech recognition when the
 * input is blank or sends the typed text as a prompt.
 */
package app.listeners;

import app.callbacks.ReplyCallback;
import app.util.CommonUtils;

import android.content.Intent;
import android.view.View;

import com.lorronix.deepseek_ai.ChatHistoryActivity;

import java.util.Locale;

public final class ChatHistoryClickListener implements View.OnClickListener {

    public final int type;
    public final ChatHistoryActivity activity;

    public ChatHistoryClickListener(ChatHistoryActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChatHistoryActivity chatHistoryActivity = this.activity;
        // Type is fixed at construction, so one instance always takes the same branch on every
        // click.
        switch (this.type) {
            case 0:
                chatHistoryActivity.onBackPressed();
                break;
            default:
                // Whitespace-only input counts as blank. The speech result comes back with
                // SPEECH_REQUEST_CODE.
                if (chatHistoryActivity.messageInput.getText().toString().trim().isEmpty()) {
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
                    intent.putExtra("android.speech.extra.PROMPT", "Speak now...");
                    chatHistoryActivity.startActivityForResult(intent, ChatHistoryActivity.SPEECH_REQUEST_CODE);
                } else {
                    String message = chatHistoryActivity.messageInput.getText().toString().trim();
                    if (!message.isEmpty()) {
                        // Only the loading animation is switched on; the input bar is left as it
                        // is.
                        chatHistoryActivity.loadingAnimation.setVisibility(View.VISIBLE);
                        // Cleared only after the text is held in message, so the bubble and the
                        // prompt still get it.
                        chatHistoryActivity.messageInput.setText("");
                        chatHistoryActivity.addMessageBubble(message, true);
                        // The bubble is added before the prompt is sent, so the user's text shows
                        // first, and ReplyCallback is given the activity and the sent text to
                        // handle the reply.
                        CommonUtils.sendPrompt(chatHistoryActivity.chatModel, message, new ReplyCallback(this.activity, message, 26, false));
                    }
                }
                break;
        }
    }
}
