/*
 * Supplies the order list pager with one page per title. The titles array also sets the page count
 * and the tab titles.
 */
package com.dream.zhiliao.ui.activity.orderlist;

import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dream.zhiliao.ui.fragment.mywork.MyWorkFragment;
import com.dream.zhiliao.ui.fragment.orderlist.OrderListFragment;
import com.dream.zhiliao.ui.fragment.talklist.TalkListFragment;

public class OrderPageAdapter extends FragmentPagerAdapter {
    private SparseArray<TalkListFragment> fragments;
    private String[] titles;

    public OrderPageAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
        fragments = new SparseArray<>();
    }

    /**
     * Positions 0 and 1 get MyWorkFragment with the same index. Positions 2, 3 and 4 get
     * OrderListFragment with indexes 1, 2 and 3.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0 || position == 1) {
            return MyWorkFragment.newInstance(position);
        }

        return OrderListFragment.newInstance(position - 1);
    }

    @Override
    public int getCount() {
        // The count follows titles, so getItem must produce a page for every index below
        // titles.length.
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
