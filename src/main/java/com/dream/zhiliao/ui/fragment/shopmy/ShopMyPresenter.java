/*
 * Sends the shop profile screen's network requests and turns successful responses into view
 * callbacks.
 */
package com.dream.zhiliao.ui.fragment.shopmy;

import com.dream.zhiliao.api.Api;
import com.dream.zhiliao.api.ApiCallback;
import com.dream.zhiliao.entity.HttpEntity;
import com.dream.zhiliao.entity.ShopData;
import com.dream.zhiliao.entity.User;
import com.dream.zhiliao.ui.mvp.BasePresenterImpl;
import com.dream.zhiliao.utils.UserUtils;

public class ShopMyPresenter extends BasePresenterImpl<ShopMyContract.View>
        implements ShopMyContract.Presenter {
    @Override
    public void logout() {
        // The logout request carries the current user's type, so UserUtils.getUser() must return a
        // user here. Local login state is cleared before the view navigates, so the login screen
        // starts logged out. Failures are ignored and the screen stays as it is.
        Api.logout(mView.getContext(),null,UserUtils.getUser().getType(),
                new ApiCallback<User>() {
            @Override
            public void onSuccess(User data, HttpEntity<User> entity) {
                UserUtils.Logout();
                mView.logoutSuccess();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    public void getInfo() {
        Api.shopInfo(mView.getContext(), null, new ApiCallback<ShopData>() {
            @Override
            public void onSuccess(ShopData data, HttpEntity<ShopData> entity) {
                // Only the nested shop_info part of the response reaches the view.
                mView.shopInfo(data.getShop_info());
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
