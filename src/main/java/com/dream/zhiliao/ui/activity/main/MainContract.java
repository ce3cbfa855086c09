/*
 * Connects the main screen to its presenter: the presenter fills a tab list supplied by the
 * caller, then tells the view to build its tabs through initTab.
 */
package com.dream.zhiliao.ui.activity.main;

import com.dream.zhiliao.entity.TabData;
import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

import java.util.ArrayList;

public class MainContract {

    interface View extends BaseView {
        void initTab();
    }

    interface Presenter extends BasePresenter<View> {

        void requestTabData(ArrayList<TabData> tabDatas);

    }
}
