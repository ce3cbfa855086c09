/*
 * Shows five order tabs over a ViewPager, starting on the tab given by the routed type extra. A
 * tap on a tab container calls setCurrentItem, the pager reports the change through
 * onPageSelected, and showTab enlarges that tab's label. Because of this, labels and pager stay in
 * step whether the user taps or swipes. The title bar is rl_title from this screen's own layout.
 */
package com.dream.zhiliao.ui.activity.orderlist;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.zhiliao.R;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;

@Route(path = "/move/order/list")
public class OrderListActivity extends MVPBaseActivity<OrderListContract.View, OrderListPresenter> implements OrderListContract.View, ViewPager.OnPageChangeListener {
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_tab0)
    TextView tv_tab0;
    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;
    @BindView(R.id.tv_tab3)
    TextView tv_tab3;
    @BindView(R.id.tv_tab4)
    TextView tv_tab4;
    @BindView(R.id.vp_order)
    ViewPager vp_order;

    /**
     * Start tab index, read from the intent extra named type; it stays 0 when that extra is
     * absent.
     */
    @Autowired
    int type;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitleTransparent();
        setTitle(rl_title);

        String[] titles = new String[]{
                "待审核",
                "已报名",
                "进行中",
                "已完成",
                "待评价"
        };

        // With five titles the limit is 4, which covers every other page from any selected one, so
        // all pages are kept once created.
        vp_order.setOffscreenPageLimit(titles.length - 1);
        vp_order.setAdapter(new OrderPageAdapter(getSupportFragmentManager(), titles));
        // The listener is attached before the initial jump, so moving to a non-zero type fires
        // onPageSelected and highlights that tab.
        vp_order.addOnPageChangeListener(this);

        vp_order.setCurrentItem(type);
    }


    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    /**
     * Each tab container maps to its page index; the label highlight follows through
     * onPageSelected, not here.
     */
    @OnClick(R.id.ll_tab0)
    public void onTab0Click() {
        vp_order.setCurrentItem(0);
    }

    @OnClick(R.id.ll_tab1)
    public void onTab1Click() {
        vp_order.setCurrentItem(1);
    }

    @OnClick(R.id.ll_tab2)
    public void onTab2Click() {
        vp_order.setCurrentItem(2);
    }

    @OnClick(R.id.ll_tab3)
    public void onTab3Click() {
        vp_order.setCurrentItem(3);
    }

    @OnClick(R.id.ll_tab4)
    public void onTab4Click() {
        vp_order.setCurrentItem(4);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    /**
     * Returns false; the screen instead passes rl_title from its own layout to setTitle in
     * initView.
     */
    @Override
    protected boolean haveTitleBar() {
        return false;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * This is the only caller of showTab, so taps and swipes both reach the highlight through
     * here.
     */
    @Override
    public void onPageSelected(int position) {
        showTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Resets all five labels to 14dp, then enlarges the one at position to 18dp. For example,
     * position 2 leaves tabs 0, 1, 3 and 4 at 14 and tab 2 at 18, and a position outside 0 to 4
     * leaves every label at 14.
     */
    private void showTab(int position) {
        tv_tab0.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tv_tab1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tv_tab2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tv_tab3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tv_tab4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

        switch (position) {
            case 0:
                tv_tab0.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                break;
            case 1:
                tv_tab1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                break;
            case 2:
                tv_tab2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                break;
            case 3:
                tv_tab3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                break;
            case 4:
                tv_tab4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                break;
        }
    }
}
