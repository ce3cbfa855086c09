/*
 * An empty MVP contract for the select-point screen. Its view and presenter interfaces add nothing
 * to BaseView and BasePresenter.
 */
package com.dream.zhiliao.ui.activity.selectpoint;

import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

public class SelectPointContract {
    interface View extends BaseView{

    }
    interface Presenter extends BasePresenter<View>{ }
}
