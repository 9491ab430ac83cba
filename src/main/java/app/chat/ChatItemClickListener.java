/*
 * Handles taps for two screens, chosen by kind: kind 0 is a category label in SelectorAdapter, and
 * any other kind is a button in SettingsFragment. For a label, it moves the selection highlight
 * and refilters the FAQ fragment's section list shown by its HistoryAdapter. For the settings
 * case, it dismisses the given dialog, shows a wait dialog and starts loading a rewarded ad, whose
 * outcome goes to RewardLoadCallback. What owner and extra must be depends on kind, so callers
 * must pass the matching types or the casts fail.
 */
package app.chat;

import app.ads.ActivityUtils;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.telemetry.TypedWrapper;
import compat.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import ads.RewardLoadCallback;
import app.ui.FaqFragment;
import app.ui.SettingsFragment;

import com.google.android.gms.internal.ads.RewardedAd;

import app.model.ChatCategory;

import app.listener.ClickListener;

import com.lorronix.deepseek_ai.R;

import java.util.ArrayList;

public final class ChatItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public ChatItemClickListener(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                SelectorAdapter adapter = (SelectorAdapter) owner;
                // The old index is kept so that row can be redrawn without the highlight once the
                // selection moves.
                int previous = adapter.selectedIndex;
                ChatLabelHolder holder = (ChatLabelHolder) extra;
                RecyclerView recyclerView = holder.ownerRecyclerView;
                // -1 when the holder is no longer attached to a list; such a tap is ignored.
                int position = recyclerView == null ? -1 : recyclerView.getAdapterPositionInRecyclerView(holder);
                if (position == -1) {
                    return;
                }
                adapter.selectedIndex = position;
                // Rebinding both rows lets onBindViewHolder swap their backgrounds; e.g. a
                // selection at 0 and a tap on 2 redraws rows 0 and 2.
                adapter.notifier.notifyItemChanged(previous);
                adapter.notifier.notifyItemChanged(adapter.selectedIndex);
                ClickListener listener = adapter.listener;
                if (listener != null) {
                    String category = (String) adapter.items.get(adapter.selectedIndex);
                    FaqFragment host = (FaqFragment) listener.target;
                    host.getClass();
                    ArrayList<ChatCategory> filtered = new ArrayList<>();
                    String allLabel = host.requireContext().getString(R.string.lbl_all);
                    // The "All" label shows every section; any other label keeps only the first
                    // section with exactly that name, or none if no name matches.
                    if (!category.equals(allLabel)) {
                        for (Object element : host.sections) {
                            ChatCategory cat = (ChatCategory) element;
                            if (cat.name.equals(category)) {
                                filtered.add(cat);
                                break;
                            }
                        }
                    } else {
                        filtered.addAll(host.sections);
                    }
                    HistoryAdapter toolsAdapter = host.toolsAdapter;
                    // A fresh list replaces the shown items and host.sections is left untouched,
                    // so a later "All" tap can restore every section.
                    toolsAdapter.items = filtered;
                    toolsAdapter.notifier.notifyChanged();
                }
                return;
            }
            default: {
                SettingsFragment host = (SettingsFragment) owner;
                host.getClass();
                Dialog dialog = (Dialog) extra;
                dialog.dismiss();
                BaseActivity activity = host.getActivity();
                ActivityUtils.showPleaseWaitDialog(activity);
                AdRequest request = new AdRequest(new TypedWrapper(6));
                RewardLoadCallback callback = new RewardLoadCallback(activity);
                // The ad unit id comes from string resources, and the load outcome is reported to
                // a RewardLoadCallback built with the activity.
                RewardedAd.load(activity, activity.getString(R.string.ad_rewarded_id), request, callback);
                return;
            }
        }
    }
}
