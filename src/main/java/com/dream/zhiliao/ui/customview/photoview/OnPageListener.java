/*
 * A ViewPager.OnPageChangeListener with all three callbacks empty, so a subclass can override only
 * the ones it needs.
 */
package com.dream.zhiliao.ui.customview.photoview;

import androidx.viewpager.widget.ViewPager;

/**
 * 描述: viewpage 的事件监听类
 */

public class OnPageListener implements ViewPager.OnPageChangeListener{
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
