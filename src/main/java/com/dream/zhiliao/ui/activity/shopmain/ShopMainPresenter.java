/*
 * Supplies the shop screen's two tabs, appending them to the caller's list and then telling the
 * view to build its tab bar from that list.
 */
package com.dream.zhiliao.ui.activity.shopmain;

import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.TabData;
import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

import java.util.ArrayList;

public class ShopMainPresenter extends BasePresenterImpl<ShopMainContract.View> implements ShopMainContract.Presenter {

    @Override
    public void requestTabData(ArrayList<TabData> tabDatas) {
        // Index 0 is the shop's posted jobs, 1 the shop profile.
        tabDatas.add(new TabData("tag_shop_home", "首页", "", "", R.drawable.tab1, R.drawable.tab1_press));
        tabDatas.add(new TabData("tag_shop_my", "我的", "", "", R.drawable.tab4, R.drawable.tab4_press));
        // Called only after both adds, so the view builds the bar from the full list. Calling
        // requestTabData a second time appends the two tabs again.
        mView.initTab();
    }
}
