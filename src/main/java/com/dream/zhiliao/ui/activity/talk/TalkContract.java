/*
 * Declares the empty View and Presenter interfaces that pair the talk screen with its presenter.
 */
package com.dream.zhiliao.ui.activity.talk;

import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

public class TalkContract {

    interface View extends BaseView{

    }

    interface Presenter extends BasePresenter<View> {

    }
}
