/*
 * Supplies the check pager with one CheckFragment per title, made by newInstance from its position
 * and the shared id, and uses the title at that position as the tab label. As a
 * FragmentStatePagerAdapter it may destroy pages and call getItem again for fresh instances.
 */
package com.dream.zhiliao.ui.activity.check;

import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dream.zhiliao.ui.fragment.check.CheckFragment;

public class CheckPageAdapter extends FragmentStatePagerAdapter {
    private String[] titles;
    private SparseArray<CheckFragment> fragments;
    int id;

    public CheckPageAdapter(FragmentManager fm, String[] titles, int id) {
        super(fm);
        this.titles = titles;
        this.fragments = new SparseArray<>();
        this.id = id;
    }

    @Override
    public Fragment getItem(int position) {
        CheckFragment fragment = fragments.get(position);
        // Each call builds a new fragment; with id 7, position 1 yields
        // CheckFragment.newInstance(1, 7).
        return CheckFragment.newInstance(position, id);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
