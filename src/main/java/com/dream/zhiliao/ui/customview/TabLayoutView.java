/*
 * Builds one child item per tab, each an icon stacked over a title. It keeps the tab list so that
 * click handlers and selectTab can map a child's position back to its TabData. initTabView has to
 * run before selectTab, because selection reads the list by child index. Taps go through the
 * listener, while selectTab changes the highlight directly.
 */
package com.dream.zhiliao.ui.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dream.zhiliao.entity.TabData;

import java.util.ArrayList;

/**
 * Bottom tab bar: one equally wide tab (icon over title) per TabData. The selected tab shows its
 * pressed icon and a blue title. A tap asks the listener and selects the tab only when it agrees.
 */
public class TabLayoutView extends LinearLayout {

    /**
     * Title color of the selected tab. COLOR_NORMAL is used for every other tab and for new items.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#6f8fe6");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    private ArrayList<TabData> tabs = new ArrayList<>();
    private OnTabLayoutClickListener onTabLayoutClickListener;

    public TabLayoutView(Context context) {
        this(context, null);
    }

    public TabLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public void initTabView(ArrayList<TabData> tabDatas) {
        removeAllViews();
        // Keeps the caller's list itself, not a copy, so click handlers and selectTab see later
        // changes to it.
        tabs = tabDatas;
        float density = getResources().getDisplayMetrics().density;
        // Converts dp to pixels. On a density-3 screen, pad is 15 px and the icon is 72 px square;
        // the int cast drops any fraction.
        int pad = (int) (5 * density);
        int iconSize = (int) (24 * density);
        for (int i = 0; i < tabDatas.size(); i++) {
            TabData tab = tabDatas.get(i);
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, pad, 0, pad);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(tab.getIconRes());
            item.addView(icon, new LayoutParams(iconSize, iconSize));
            TextView title = new TextView(getContext());
            title.setText(tab.getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setTextColor(COLOR_NORMAL);
            item.addView(title);
            // A final copy of i for the lambda, so each item reports its own position.
            final int index = i;
            item.setOnClickListener(v -> {
                // With no listener set, taps do nothing. With a listener, the tab is highlighted
                // only when the listener returns true.
                if (onTabLayoutClickListener != null && onTabLayoutClickListener.onTabLayoutClick(tabs.get(index))) {
                    selectTab(index);
                }
            });
            // Width 0 with weight 1 splits the bar evenly, so two tabs take half each.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * Marks the tab at index as selected and every other one as not; does not call the listener.
     */
    public void selectTab(int index) {
        // Walks the children and reads tabs.get(i) for each one. An index outside the range leaves
        // every tab unselected.
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout item = (LinearLayout) getChildAt(i);
            TabData tab = tabs.get(i);
            boolean selected = i == index;
            item.setSelected(selected);
            ((ImageView) item.getChildAt(0)).setImageResource(selected ? tab.getIconPressRes() : tab.getIconRes());
            ((TextView) item.getChildAt(1)).setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    public void setOnTabLayoutClickListener(OnTabLayoutClickListener listener) {
        onTabLayoutClickListener = listener;
    }

    public interface OnTabLayoutClickListener {
        /**
         * @return true to select the tapped tab
         */
        boolean onTabLayoutClick(TabData tab);
    }
}
