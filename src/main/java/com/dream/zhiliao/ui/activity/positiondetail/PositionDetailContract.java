/*
 * Pairs the screen with its presenter: the presenter's getDetail, apply, deapply and collect calls
 * are answered through the matching View callbacks, and collect's type is echoed back to
 * collectSuccess.
 */
package com.dream.zhiliao.ui.activity.positiondetail;

import com.dream.zhiliao.entity.WorkDetail;
import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

public class PositionDetailContract {

    interface View extends BaseView {

        void workDetail(WorkDetail workDetail);


        void applySuccess();
        void deapplySuccess();
        void collectSuccess(int isCollect);

    }

    interface Presenter extends BasePresenter<View> {

        void getDetail(String id);

        void apply(String workId);
        void deapply(String workId);

        void collect(String workId, int type);

    }

}
