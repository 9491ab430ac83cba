// Stand-in for Material BottomNavigationView: a row of the menu's items that reports the selected one.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

// The menu comes from the layout attribute named "menu" in any namespace, e.g. app:menu="@menu/bottom_nav_menu"
// (the app declares <attr name="menu" format="reference"/>); "itemTextColor" names the labels' colour state list,
// whose state_selected colour marks the selected item. Each item's view has the item's id.
public class BottomNavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private OnNavigationItemSelectedListener listener;
    private int selectedItemId = View.NO_ID;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = 0;
        int textColorRes = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("menu".equals(attrs.getAttributeName(i))) {
                    menuRes = attrs.getAttributeResourceValue(i, 0);
                } else if ("itemTextColor".equals(attrs.getAttributeName(i))) {
                    textColorRes = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        ColorStateList textColors = textColorRes != 0 ? context.getColorStateList(textColorRes) : null;
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        // No item limit here; Material's BottomNavigationView rejects more than five menu items.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView itemView = new TextView(context);
            itemView.setId(item.getItemId());
            itemView.setText(item.getTitle());
            itemView.setGravity(Gravity.CENTER);
            if (textColors != null) {
                itemView.setTextColor(textColors);
            }
            itemView.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            itemView.setOnClickListener(view -> selectItem(item));
            addView(itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // The first item starts selected, as in Material.
        if (menu.size() > 0) {
            markSelected(menu.getItem(0).getItemId());
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            selectItem(item);
        }
    }

    // The selected item is kept in the saved state and marked again on restore, without the listener.
    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("superState", super.onSaveInstanceState());
        state.putInt("selectedItemId", selectedItemId);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("superState"));
        markSelected(bundle.getInt("selectedItemId"));
    }

    // The listener decides: returning false leaves the selection as it was.
    private void selectItem(MenuItem item) {
        if (listener == null || listener.onNavigationItemSelected(item)) {
            markSelected(item.getItemId());
        }
    }

    private void markSelected(int itemId) {
        selectedItemId = itemId;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(child.getId() == selectedItemId);
        }
    }
}
