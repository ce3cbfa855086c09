/*
 * Fills the caller's list with four tabs in a fixed order (home, messages, VIP, my), each with a
 * tag, title and normal and pressed icons, then calls initTab. That order gives the indexes 0 to 3
 * that MainActivity uses for tab selection.
 */
package com.dream.zhiliao.ui.activity.main;

import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.TabData;
import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

import java.util.ArrayList;

public class MainPresenter extends BasePresenterImpl<MainContract.View> implements MainContract.Presenter {

    @Override
    public void requestTabData(ArrayList<TabData> tabDatas) {
        tabDatas.add(new TabData("tag_home", "首页", "", "", R.drawable.tab1, R.drawable.tab1_press));
        tabDatas.add(new TabData("tag_msg", "消息", "", "", R.drawable.tab2, R.drawable.tab2_press));
        tabDatas.add(new TabData("tag_vip", "会员", "", "", R.drawable.tab3, R.drawable.tab3_press));
        tabDatas.add(new TabData("tag_my", "我的", "", "", R.drawable.tab4, R.drawable.tab4_press));
        mView.initTab();
    }
}
