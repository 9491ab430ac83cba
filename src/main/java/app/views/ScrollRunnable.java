// Scrolls a chat screen to its newest bubble: kind 5 the chat screen, kind 6 the saved chat.
package app.views;

import android.view.View;

import com.lorronix.deepseek_ai.ChatAiActivity;
import com.lorronix.deepseek_ai.ChatHistoryActivity;

public final class ScrollRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ScrollRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((ChatAiActivity) target).scrollView.fullScroll(View.FOCUS_DOWN);
        } else {
            ((ChatHistoryActivity) target).scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
}
