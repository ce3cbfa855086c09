/*
 * A page transformer for a ViewPager that shrinks pages toward 0.8 scale as they move away from
 * center and shifts them slightly in x.
 */
package com.dream.zhiliao.ui.customview;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.80f;
    private static final float MAX_SCALE = 1f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);

        } else if (position <= 1) { // [-1,1]
            // Scale falls linearly from 1 at the center to MIN_SCALE at ±1. For example, position
            // 0.5 gives 0.8 + 0.2 × 0.5 = 0.9, and translationX becomes −1.8 px.
            float scale = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scale);
            // At exactly 0 the translation is left as it was, so it keeps the value from the last
            // frame.
            if (position > 0) {
                view.setTranslationX(-scale * 2);
            } else if (position < 0) {
                view.setTranslationX(scale * 2);
            }
            view.setScaleY(scale);
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }
    }
}
