/*
 * Declares the MVP pair for the work list: the presenter fetches one page of work for a tab type,
 * and the view receives that page through work or learns of a failure through onFail.
 */
package com.dream.zhiliao.ui.fragment.mywork;

import com.dream.zhiliao.entity.WorkDetail;
import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

import java.util.ArrayList;

public class MyWorkContract {
    interface Presenter extends BasePresenter<View> {
        void getWork(int page, int type);
    }

    interface View extends BaseView {
        void work(ArrayList<WorkDetail> data);
        void onFail();
    }
}
