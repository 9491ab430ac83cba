package app.listeners;

import app.callbacks.ReplyCallback;
import app.util.CommonUtils;

import android.content.Intent;
import android.view.View;

import com.lorronix.deepseek_ai.ChatAiActivity;

import java.util.Locale;

/**
 * Type 0 goes back. Any other type sends the typed text or, when it is blank, starts speech input.
 */
public final class ChatAiClickListener implements View.OnClickListener {

    public final int type;
    public final ChatAiActivity activity;

    public ChatAiClickListener(ChatAiActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ChatAiActivity.goBack(this.activity);
                break;
            default:
                ChatAiActivity chatAiActivity = this.activity;
                // Whitespace-only input counts as blank. The speech result comes back with
                // SPEECH_REQUEST_CODE.
                if (chatAiActivity.messageInput.getText().toString().trim().isEmpty()) {
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
                    intent.putExtra("android.speech.extra.PROMPT", "Speak now...");
                    chatAiActivity.startActivityForResult(intent, ChatAiActivity.SPEECH_REQUEST_CODE);
                } else {
                    String message = chatAiActivity.messageInput.getText().toString().trim();
                    if (!message.isEmpty()) {
                        // Hides the input bar and shows the loading animation while the prompt is
                        // sent.
                        chatAiActivity.inputBar.setVisibility(View.GONE);
                        chatAiActivity.loadingAnimation.setVisibility(View.VISIBLE);
                        // Cleared only after the text is held in message, so the bubble and the
                        // prompt still get it.
                        chatAiActivity.messageInput.setText("");
                        chatAiActivity.addMessageBubble(message, true);
                        CommonUtils.sendPrompt(chatAiActivity.chatModel, message, new ReplyCallback(this.activity, message, 25, false));
                    }
                }
                break;
        }
    }
}
