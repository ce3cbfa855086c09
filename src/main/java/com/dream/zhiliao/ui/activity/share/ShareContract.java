package com.dream.zhiliao.ui.activity.share;

import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

/**
 * Contract for the member's invitation screen: the presenter loads the invitation QR code.
 */
public class ShareContract {
    interface View extends BaseView {
        void showQr(String url);
    }

    interface Presenter extends BasePresenter<View> {
        void getQr();
    }
}
