/*
 * Presenter for the VIP screen: getList fetches card types and hands them to the view, while
 * buyVip posts the chosen type and amount and then opens WeChat payment with the returned order.
 * Both requests read mView.getContext(), so they need an attached view. Neither onFail reports
 * anything back to the view.
 */
package com.dream.zhiliao.ui.fragment.vip;

import com.dream.zhiliao.api.Api;
import com.dream.zhiliao.api.ApiCallback;
import com.dream.zhiliao.entity.HttpEntity;
import com.dream.zhiliao.entity.OrderWXOrderInfo;
import com.dream.zhiliao.entity.VipType;
import com.dream.zhiliao.ui.mvp.BasePresenterImpl;
import com.dream.zhiliao.utils.PayUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;

public class VipPresenter extends BasePresenterImpl<VipContract.View> implements VipContract.Presenter {

    @Override
    public void getList() {
        Api.getCardList(mView.getContext(), null, new ApiCallback<ArrayList<VipType>>() {
            @Override
            public void onSuccess(ArrayList<VipType> result, HttpEntity<ArrayList<VipType>> entity) {
                mView.cardList(result);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {

            }
        });
    }

    @Override
    public void buyVip(int type_id, Number money) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("type_id",type_id);
        // money is sent as a float, so a price of 80 goes out as 80.0.
        params.put("money",money.floatValue());

        Api.buyVip(mView.getContext(),params, new ApiCallback<OrderWXOrderInfo>() {
            @Override
            public void onSuccess(OrderWXOrderInfo result, HttpEntity<OrderWXOrderInfo> entity) {
                toWXPay(result);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {

            }
        });
    }


    /**
     * Created on the first payment and reused afterwards, so registerApp runs once per presenter
     * instance.
     */
    private IWXAPI api;
    /**
     * Returns PayUtil.toWXPay's result; the caller in buyVip does not use it.
     */
    public boolean toWXPay(OrderWXOrderInfo order) {

        if (api == null) {
            api = WXAPIFactory.createWXAPI(mView.getContext(), "YOUR_WECHAT_APP_ID", false);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }

        return PayUtil.toWXPay(api,order);
    }

}
