/*
 * Sends the order-list requests through Api and reports each result to the attached view. getOrder
 * passes the type and page to myOrder and forwards either the list or a failure. JobOver, comment
 * and withDraw each post one id, and comment also sends its rating type. Each reports success
 * through its matching callback, which makes the fragment reload. Their failure callbacks are
 * empty, so on error the view is not told and its list stays as it was.
 */
package com.dream.zhiliao.ui.fragment.orderlist;

import com.dream.zhiliao.api.Api;
import com.dream.zhiliao.api.ApiCallback;
import com.dream.zhiliao.entity.HttpEntity;
import com.dream.zhiliao.entity.OrderGroup;
import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

import java.util.HashMap;

public class OrderListPresenter extends BasePresenterImpl<OrderListContract.View>
        implements OrderListContract.Presenter {
    @Override
    public void getOrder(int type, int page) {
        HashMap<String, Object> map = new HashMap<>();
        // The type is sent as given, with no translation as in the work list.
        map.put("type", type);
        map.put("page", page);
        Api.myOrder(mView.getContext(), map, new ApiCallback<OrderGroup>() {
            @Override
            public void onSuccess(OrderGroup data, HttpEntity<OrderGroup> entity) {
                mView.order(data.getData());
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                mView.onFail();
            }
        });
    }

    @Override
    public void JobOver(int id) {
        HashMap<String, Object> map = new HashMap<>();
        // The fragment passes the order's id here, and it is sent under the job_id key.
        map.put("job_id", id);
        Api.done(mView.getContext(), map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data, HttpEntity<String> entity) {
                mView.overSuccess();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    public void comment(int id, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        // type is 1 or 2, depending on which rating button the fragment saw.
        map.put("type", type);
        Api.studentCmt(mView.getContext(), map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data, HttpEntity<String> entity) {
                mView.commentSuccess();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    public void withDraw(final int orderId) {
        HashMap<String, Object> map = new HashMap<>();
        // orderId is final, though the callback does not read it; only the map carries it to the
        // request.
        map.put("order_id", orderId);
        Api.withdraw(mView.getContext(), map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data, HttpEntity<String> entity) {
                mView.withdrawSuccess();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }
}
