package com.dream.zhiliao.ui.activity.service;

import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

/**
 * Contract for the after-sales screen: the presenter loads the service QR code's image address.
 */
public class ServiceContract {
    interface View extends BaseView {
        void showQr(String url);
    }

    interface Presenter extends BasePresenter<View> {
        void getQr();
    }
}
