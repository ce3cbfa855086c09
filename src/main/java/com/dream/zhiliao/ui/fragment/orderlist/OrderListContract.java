/*
 * MVP pair for the order lists: the presenter loads a page of orders for a type and carries out
 * the completion, comment and withdrawal actions by id. The view receives a page through order, a
 * load failure through onFail, and one success callback for each action.
 */
package com.dream.zhiliao.ui.fragment.orderlist;

import com.dream.zhiliao.entity.Order;
import com.dream.zhiliao.ui.mvp.BasePresenter;
import com.dream.zhiliao.ui.mvp.BaseView;

import java.util.ArrayList;

public class OrderListContract {
    interface Presenter extends BasePresenter<View> {
        void getOrder(int type,int page);
        void JobOver(int id);
        void comment(int id,int type);
        void withDraw(int orderId);
    }

    interface View extends BaseView {
        void order(ArrayList<Order> data);
        void onFail();
        void overSuccess();
        void commentSuccess();
        void withdrawSuccess();
    }
}
