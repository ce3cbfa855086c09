/*
 * Pairs the saved-list screen with its presenter, which takes a 1-based page number and reports
 * back through searchSuccess or searchFail.
 */
package com.dream.zhiliao.ui.activity.save;

import com.dream.zhiliao.entity.WorkDetail;
import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

import java.util.ArrayList;

public class SaveContract {
    interface View extends BaseView {
        void searchSuccess(ArrayList<WorkDetail> data);

        void searchFail();
    }

    interface Presenter extends BasePresenter<View> {
        void getSave(int page);
    }
}
