package com.dream.zhiliao.ui.activity.orderlist;

import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

public class OrderListContract {
    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
