/*
 * Builds the tools screen: a horizontal strip of option labels and a vertical list of seven
 * sections, each a titled group of items filled from parallel resource arrays. onCreateView wires
 * both lists, and loadItems turns one trio of arrays into ChatItem objects appended to a given
 * list. The option strip's labels at positions 1 through 7 double as the section titles, so the
 * options array and the section order must stay in step. Clicks in the option strip go to a
 * ClickListener built with kind 7 and this fragment.
 */
package app.ui;

import app.chat.HistoryAdapter;
import app.chat.SelectorAdapter;

import app.colors.ColorResolver;
import app.fragment.BaseFragment;
import app.listener.ClickListener;
import app.locale.LocaleUtils;
import app.model.ChatCategory;
import app.model.ChatItem;
import app.prefs.PrefsHelper;

import com.lorronix.deepseek_ai.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FaqFragment extends BaseFragment {

    public RecyclerView optionsList;
    public RecyclerView toolsList;
    public SelectorAdapter optionsAdapter;
    public HistoryAdapter toolsAdapter;
    public ArrayList<ChatCategory> sections;
    public ArrayList<ChatItem> firstItems;
    public ArrayList<ChatItem> secondItems;
    public ArrayList<ChatItem> thirdItems;
    public ArrayList<ChatItem> fourthItems;
    public ArrayList<ChatItem> fifthItems;
    public ArrayList<ChatItem> sixthItems;
    public ArrayList<ChatItem> seventhItems;

    /**
     * Appends one ChatItem per icon entry, setting its icon resource id and its title from the
     * name at the same index.
     */
    public final void loadItems(ArrayList list, int iconsArrayRes, int namesArrayRes, int descsArrayRes) {
        TypedArray icons = getResources().obtainTypedArray(iconsArrayRes);
        String[] names = getResources().getStringArray(namesArrayRes);
        String[] descriptions = getResources().getStringArray(descsArrayRes);

        // The icon array's length drives the loop, so the names and descriptions arrays need at
        // least as many entries or indexing throws ArrayIndexOutOfBoundsException. An icon entry
        // with no resource yields id 0.
        for (int i = 0; i < icons.length(); i++) {
            int iconRes = icons.getResourceId(i, 0);
            String name = names[i];
            String description = descriptions[i];

            ChatItem item = new ChatItem();
            item.iconRes = iconRes;
            item.title = name;
            list.add(item);
        }
        // Releases the TypedArray once every entry has been read; it must not be used after this.
        icons.recycle();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_faq, container, false);

        // Applies the saved language before any of the labels or arrays below are read.
        LocaleUtils.applyLocale(getActivity(), PrefsHelper.getLanguage(getActivity()));

        this.optionsList = (RecyclerView) view.findViewById(R.id.recycler_options);
        // Horizontal, so the option labels scroll sideways.
        this.optionsList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
        String[] optionLabels = getResources().getStringArray(R.array.options);
        Context context = getContext();
        List<String> items = Arrays.asList(optionLabels);

        int selectedColor = ColorResolver.getColor(context, R.color.orange);
        int defaultColor = ColorResolver.getColor(context, R.color.gray);

        SelectorAdapter adapter = new SelectorAdapter();
        // The first label starts highlighted in the orange selected colour; the rest use the gray
        // normal colour.
        adapter.selectedIndex = 0;
        adapter.context = context;
        adapter.items = items;
        adapter.selectedColor = selectedColor;
        adapter.normalColor = defaultColor;
        this.optionsAdapter = adapter;

        this.optionsList.setAdapter(adapter);

        this.toolsList = (RecyclerView) view.findViewById(R.id.fragment_faq);
        // Vertical, so the sections stack downward.
        this.toolsList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));

        this.sections = new ArrayList();
        this.firstItems = new ArrayList();
        this.secondItems = new ArrayList();
        this.thirdItems = new ArrayList();
        this.fourthItems = new ArrayList();
        this.fifthItems = new ArrayList();
        this.sixthItems = new ArrayList();
        this.seventhItems = new ArrayList<>();

        loadItems(this.firstItems, R.array.first_items_icons, R.array.all_output, R.array.output_desc);
        loadItems(this.secondItems, R.array.second_items_icons, R.array.identify_safe_search, R.array.identify_desc);
        loadItems(this.thirdItems, R.array.third_items_icons, R.array.open_safe_net, R.array.instant_chat_desc);
        loadItems(this.fourthItems, R.array.fourth_items_icons, R.array.smart_scan, R.array.smart_scan_desc);
        loadItems(this.fifthItems, R.array.fifth_items_icons, R.array.images, R.array.create_desc);

        loadItems(this.sixthItems, R.array.sixth_items_icons, R.array.convert, R.array.convert_desc);
        loadItems(this.seventhItems, R.array.seventh_items_icons, R.array.explain, R.array.explain_desc);


        // Section titles come from labels 1 to 7, so the options array needs at least eight
        // entries; label 0 gets no section. For example, firstItems appears under optionLabels[1].
        this.sections.add(new ChatCategory(optionLabels[1], this.firstItems));
        this.sections.add(new ChatCategory(optionLabels[2], this.secondItems));
        this.sections.add(new ChatCategory(optionLabels[3], this.thirdItems));
        this.sections.add(new ChatCategory(optionLabels[4], this.fourthItems));
        this.sections.add(new ChatCategory(optionLabels[5], this.fifthItems));
        this.sections.add(new ChatCategory(optionLabels[6], sixthItems));
        this.sections.add(new ChatCategory(optionLabels[7], seventhItems));

        Context adapterContext = getContext();
        HistoryAdapter mainAdapter = new HistoryAdapter(1);
        mainAdapter.items = this.sections;
        mainAdapter.context = adapterContext;
        this.toolsAdapter = mainAdapter;


        this.toolsList.setAdapter(mainAdapter);
        // Assigned after the adapter is attached, so option clicks reach this fragment through a
        // ClickListener of kind 7.
        this.optionsAdapter.listener = new ClickListener(7, this);

        return view;
    }
}
