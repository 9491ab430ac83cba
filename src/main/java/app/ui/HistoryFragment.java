/*
 * Shows saved chat history as a searchable list, read straight from the history table each time
 * the view is created. onCreate opens the database helper that onCreateView later queries, so the
 * two must run in that order. onCreateView builds the adapter over the shared historyItems list,
 * wires the search and clear controls, then queries and fills the list. Whether the query returns
 * rows decides which of the list container or the empty-state panel is visible, and whether the
 * clear button shows.
 */
package app.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.HistoryAdapter;

import app.action.ClearHistoryClickListener;
import compat.BaseActivity;
import app.data.HistoryDbHelper;
import app.fragment.BaseFragment;
import app.model.HistoryEntry;
import app.listeners.SearchWatcher;

import com.lorronix.deepseek_ai.R;

import java.util.ArrayList;

public class HistoryFragment extends BaseFragment {

    public EditText searchInput;
    public RelativeLayout emptyState;
    public RecyclerView historyList;
    public HistoryAdapter historyAdapter;
    public HistoryDbHelper dbHelper;
    /**
     * The adapter is given this same list, so filling it and then notifying is how new rows reach
     * the screen.
     */
    public final ArrayList<HistoryEntry> historyItems = new ArrayList<>();
    public ImageView clearButton;
    public LinearLayout historyContainer;
    public ImageView searchButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.dbHelper = new HistoryDbHelper(getActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);

        this.emptyState = (RelativeLayout) view.findViewById(R.id.empty_state);
        this.historyList = (RecyclerView) view.findViewById(R.id.faq_list);
        this.searchInput = (EditText) view.findViewById(R.id.et_search);
        this.historyContainer = (LinearLayout) view.findViewById(R.id.history_container);

        this.historyList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));

        BaseActivity activity = getActivity();
        ArrayList items = this.historyItems;
        HistoryAdapter historyAdapter = new HistoryAdapter(0);
        historyAdapter.context = activity;
        historyAdapter.items = items;
        this.historyAdapter = historyAdapter;
        this.historyList.setAdapter(historyAdapter);

        this.clearButton = (ImageView) view.findViewById(R.id.iv_clear);
        this.searchButton = (ImageView) view.findViewById(R.id.iv_search);
        this.clearButton.setVisibility(View.GONE);
        // The search button runs ActionClickListener kind 1, which empties the query.
        this.searchButton.setOnClickListener(new ActionClickListener(1, this));

        this.searchInput.addTextChangedListener(new SearchWatcher(2, this));

        this.clearButton.setOnClickListener(new ClearHistoryClickListener(2, this));

        this.emptyState.setVisibility(View.GONE);
        // Emptied before the query so rows from an earlier view creation are not listed twice.
        this.historyItems.clear();
        // Grouping by the date and time-of-day parts of date keeps one row per distinct second,
        // newest first; two messages saved in the same second show as a single entry.
        Cursor cursor = this.dbHelper.getReadableDatabase().rawQuery(
                "SELECT *, DATE(date) AS group_date, TIME(date) AS group_time FROM history GROUP BY group_date, group_time ORDER BY date DESC", null);
        // A null cursor and an empty result both lead to the empty-state branch, and the cursor is
        // closed on either path.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String msg = cursor.getString(cursor.getColumnIndex("msg"));
                String date = cursor.getString(cursor.getColumnIndex("date"));

                HistoryEntry entry = new HistoryEntry();
                entry.title = msg;
                entry.date = date;
                this.historyItems.add(entry);

            } while (cursor.moveToNext());
            cursor.close();
            // notify the adapter that its data set changed
            this.historyAdapter.notifier.notifyChanged();
            this.clearButton.setVisibility(View.VISIBLE);
            this.historyContainer.setVisibility(View.VISIBLE);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            this.emptyState.setVisibility(View.VISIBLE);
            this.clearButton.setVisibility(View.GONE);
            this.historyContainer.setVisibility(View.GONE);
        }

        return view;
    }
}
