/*
 * Text watcher whose type picks its target. For types 0 and 1 it swaps the chat or history
 * activity's voice button between a voice icon and a send icon as the input turns blank or not.
 * For other types it filters a history fragment's entries by title and pushes the matches to its
 * adapter. Only afterTextChanged does any work.
 */
package app.listeners;

import app.chat.HistoryAdapter;
import app.model.HistoryEntry;
import app.ui.HistoryFragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.lorronix.deepseek_ai.ChatAiActivity;
import com.lorronix.deepseek_ai.ChatHistoryActivity;
import com.lorronix.deepseek_ai.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class SearchWatcher implements TextWatcher {
    public final int type;
    /**
     * Cast in afterTextChanged to ChatAiActivity, ChatHistoryActivity or HistoryFragment according
     * to type, so a mismatched pair throws ClassCastException on the first edit.
     */
    public final Object target;

    public SearchWatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    // Unused per-target text change hooks
    private final void beforeTextChangedChat(int start, int before, int count, CharSequence sequence) {}

    private final void onTextChangedChat(int start, int before, int count, CharSequence sequence) {}

    private final void beforeTextChangedHistory(int start, int before, int count, CharSequence sequence) {}

    private final void onTextChangedHistory(int start, int before, int count, CharSequence sequence) {}

    private final void beforeTextChangedSearch(int start, int before, int count, CharSequence sequence) {}

    private final void onTextChangedSearch(int start, int before, int count, CharSequence sequence) {}

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.type) {
            case 0:
                // The text is trimmed, so input of only spaces still shows the voice icon, which
                // matches the click listener starting speech recognition for such input.
                boolean isEmpty = s.toString().trim().isEmpty();
                ChatAiActivity chatAiActivity = (ChatAiActivity) this.target;
                if (isEmpty) {
                    chatAiActivity.voiceButton.setImageResource(R.drawable.ic_voice);
                } else {
                    chatAiActivity.voiceButton.setImageResource(R.drawable.ic_send);
                }
                break;
            case 1:
                boolean isHistoryInputEmpty = s.toString().trim().isEmpty();
                ChatHistoryActivity chatHistoryActivity = (ChatHistoryActivity) this.target;
                if (isHistoryInputEmpty) {
                    chatHistoryActivity.voiceButton.setImageResource(R.drawable.ic_voice);
                } else {
                    chatHistoryActivity.voiceButton.setImageResource(R.drawable.ic_send);
                }
                break;
            default:
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                // The search button hides only when the text is fully empty; spaces still show it.
                historyFragment.searchButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                String query = s.toString();
                ArrayList matches = new ArrayList();
                Iterator<HistoryEntry> it = historyFragment.historyItems.iterator();
                while (it.hasNext()) {
                    HistoryEntry item = it.next();
                    // Case-insensitive substring match on the untrimmed query, and an empty query
                    // matches every title; for example, typing "ab" keeps "Abc" and drops "xyz".
                    if (item.title.toLowerCase().contains(query.toLowerCase())) {
                        matches.add(item);
                    }
                }
                HistoryAdapter historyAdapter = historyFragment.historyAdapter;
                // The adapter's list is replaced by the new matches rather than filtered in place,
                // so historyItems stays the full source for the next search.
                historyAdapter.items = matches;
                historyAdapter.notifier.notifyChanged();
                historyFragment.historyAdapter.notifier.notifyChanged();
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
