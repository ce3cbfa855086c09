/*
 * Declares the big-image screen's view and presenter types, both empty extensions of the MVP base
 * interfaces.
 */
package com.dream.zhiliao.ui.activity.bigimg;

import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

public class BigImgContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
