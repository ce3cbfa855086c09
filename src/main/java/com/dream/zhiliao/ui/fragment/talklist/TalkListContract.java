/*
 * Declares an empty view and presenter pair for the conversation list screen.
 */
package com.dream.zhiliao.ui.fragment.talklist;

import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

public class TalkListContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
