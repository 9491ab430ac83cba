/*
 * Click handler that copies a stored prompt string into the chat activity's message input.
 */
package app.listeners;

import android.view.View;

import com.lorronix.deepseek_ai.ChatAiActivity;

public final class PromptClickListener implements View.OnClickListener {

    public final int type;
    public final ChatAiActivity activity;
    public final String prompt;

    public PromptClickListener(ChatAiActivity activity, String prompt, int type) {
        this.type = type;
        this.activity = activity;
        this.prompt = prompt;
    }

    @Override
    public final void onClick(View view) {
        // Types 0, 1 and any other all do the same thing: they replace the input text with the
        // prompt, and nothing is sent.
        switch (this.type) {
            case 0:
                this.activity.messageInput.setText(this.prompt);
                break;
            case 1:
                this.activity.messageInput.setText(this.prompt);
                break;
            default:
                this.activity.messageInput.setText(this.prompt);
                break;
        }
    }
}
