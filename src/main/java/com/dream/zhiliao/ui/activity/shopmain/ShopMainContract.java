/*
 * Contract for the shop main screen, pairing a view that sets up its bottom-bar tabs with a
 * presenter given the TabData list.
 */
package com.dream.zhiliao.ui.activity.shopmain;

import com.dream.zhiliao.entity.TabData;
import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

import java.util.ArrayList;

public class ShopMainContract {

    interface View extends BaseView {
        void initTab();
    }

    interface Presenter extends BasePresenter<View> {

        void requestTabData(ArrayList<TabData> tabDatas);
    }
}
