/*
 * A "current / total" page counter that inflates its own layout and follows a ViewPager as its
 * OnPageChangeListener. setAllNum sets both numbers and hides the view when there is one page or
 * none. onPageSelected then keeps the current number in step.
 */
package com.dream.zhiliao.ui.customview.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.viewpager.widget.ViewPager;

import com.dream.zhiliao.R;

public class IndicatorView extends FrameLayout implements ViewPager.OnPageChangeListener {

    private TextView mSingleNum;
    private TextView mAllNum;
    private View mLines;

    public IndicatorView(Context context) {
        super(context);
        init(context);
    }


    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        View.inflate(context, R.layout.public_indicator_view, this);
        mSingleNum = findViewById(R.id.tv_sigle_num);
        mAllNum = findViewById(R.id.tv_all_num);
        mLines = findViewById(R.id.lines);
    }

    public void setColor(@ColorInt int color) {
        mSingleNum.setTextColor(color);
        mAllNum.setTextColor(color);
        mLines.setBackgroundColor(color);
    }

    public void setStartNum(int startNum) {
        // A start page below 1 hides the whole indicator; the page count is left to setAllNum.
        if (mSingleNum != null && startNum > 0) {
            mSingleNum.setText(String.valueOf(startNum));
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * startNum is an optional varargs value, and only its first element is used. For example,
     * setAllNum(5) shows "1" and "5", while setAllNum(1, 3) hides the indicator.
     */
    public void setAllNum(int allNum, int... startNum) {
        if (mAllNum != null && allNum > 1) {
            if (startNum != null && startNum.length > 0) {
                mSingleNum.setText(String.valueOf(startNum[0]));
            } else {
                mSingleNum.setText("1");
            }
            mAllNum.setText(allNum + "");
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (mSingleNum != null) {
            // Pager positions start at 0, so selecting position 2 displays "3".
            mSingleNum.setText((position + 1) + "");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
