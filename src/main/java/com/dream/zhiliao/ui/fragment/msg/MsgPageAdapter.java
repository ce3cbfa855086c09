/*
 * Supplies the message pager's pages: one TalkListFragment per title, created with its position,
 * with the title array giving both the page labels and the page count.
 */
package com.dream.zhiliao.ui.fragment.msg;

import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dream.zhiliao.ui.fragment.talklist.TalkListFragment;

public class MsgPageAdapter extends FragmentPagerAdapter {
    private SparseArray<TalkListFragment> fragments;
    private String[] titles;

    public MsgPageAdapter(FragmentManager fm, String titles[]) {
        super(fm);
        this.titles = titles;
        fragments = new SparseArray<>();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment is already stored for the
        // position, so creating a new instance on each call is expected.
        return TalkListFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // Count and labels come from one array, so every position has a title.
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
