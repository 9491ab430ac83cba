/*
 * Handles two taps chosen by kind: kind 0 opens ChatHistoryActivity for a history entry and passes
 * its date as the "date" extra, while any other kind clears all history. Clearing runs in order:
 * the ad step, deleting every row of the history table, emptying the fragment's list and adapter,
 * switching to the empty-state view, and finally dismissing the dialog passed as data.
 */
package app.chat;

import app.ads.ActivityUtils;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import compat.BaseActivity;
import base.BaseDialog;
import app.ui.HistoryFragment;

import com.lorronix.deepseek_ai.ChatHistoryActivity;

import app.model.HistoryEntry;

import java.util.ArrayList;

public final class HistoryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public HistoryClickListener(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                HistoryAdapter adapter = (HistoryAdapter) owner;
                HistoryEntry entry = (HistoryEntry) data;

                Intent intent = new Intent((BaseActivity) adapter.context, ChatHistoryActivity.class);
                intent.putExtra("date", entry.date);
                ((BaseActivity) adapter.context).startActivity(intent);
                return;
            }
            default: {
                HistoryFragment fragment = (HistoryFragment) owner;

                ActivityUtils.showAdThenStart(fragment.getActivity(), null);
                SQLiteDatabase db = fragment.dbHelper.getWritableDatabase();
                // A null where clause makes the delete remove every row in the table.
                db.delete("history", null, null);
                db.close();

                fragment.historyItems.clear();

                HistoryAdapter adapter = fragment.historyAdapter;
                // The adapter gets a new empty list rather than the cleared one, so its item count
                // drops to zero.
                adapter.items = new ArrayList<>();
                adapter.notifier.notifyChanged();

                fragment.historyAdapter.notifier.notifyChanged();

                fragment.emptyState.setVisibility(View.VISIBLE);
                fragment.clearButton.setVisibility(View.GONE);
                fragment.historyContainer.setVisibility(View.GONE);

                BaseDialog dialog = (BaseDialog) data;
                dialog.dismiss();
            }
        }
    }
}
