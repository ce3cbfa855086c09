package com.dream.zhiliao.ui.activity.orderlist;

import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

public class OrderListPresenter extends BasePresenterImpl<OrderListContract.View> implements OrderListContract.Presenter {
}
