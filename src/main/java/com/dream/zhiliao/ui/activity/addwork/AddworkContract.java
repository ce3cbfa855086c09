/*
 * Pairs the add-work screen's view callbacks with the presenter calls that lead to them:
 * publicWork ends in success, getIndustry in industryList.
 */
package com.dream.zhiliao.ui.activity.addwork;

import com.dream.zhiliao.entity.Industry;
import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

import java.util.ArrayList;
import java.util.HashMap;

public class AddworkContract {

    interface View extends BaseView {
        void success();

        void industryList(ArrayList<Industry> list);
    }

    interface Presenter extends BasePresenter<View> {

        void publicWork(HashMap<String, Object> map);

        void getIndustry();
    }
}
