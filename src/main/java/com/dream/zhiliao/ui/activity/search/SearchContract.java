/*
 * Pairs the search screen with its presenter: the view builds a ready query map, and the presenter
 * reports back through searchSuccess or searchFail.
 */
package com.dream.zhiliao.ui.activity.search;

import com.dream.zhiliao.entity.WorkDetail;
import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchContract {
    interface View extends BaseView {
        void searchSuccess(ArrayList<WorkDetail> data);

        void searchFail();
    }

    interface Presenter extends BasePresenter<View> {
        void search(HashMap<String, Object> map);
    }
}
