/*
 * Turns the fragment's list and banner requests into Api calls and reports each reply back through
 * the view. A list success goes to workList, a banner success to getHome, and either failure to
 * the same onFail.
 */
package com.dream.zhiliao.ui.fragment.shophome;

import com.dream.zhiliao.api.Api;
import com.dream.zhiliao.api.ApiCallback;
import com.dream.zhiliao.entity.Home;
import com.dream.zhiliao.entity.HttpEntity;
import com.dream.zhiliao.entity.ShopHomeData;
import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

import java.util.HashMap;

public class ShopHomePresenter extends BasePresenterImpl<ShopHomeContract.View> implements  ShopHomeContract.Presenter {

    @Override
    public void getList(int type,int page) {
        HashMap<String,Object> map = new HashMap<>();
        // Only types 0 and 1 become an is_audit filter; type 2 sends the page alone, for example
        // {page=3}.
        if(type < 2)
            map.put("is_audit",type);
        map.put("page",page);
        Api.workList(mView.getContext(),map,new ApiCallback<ShopHomeData>(){

            @Override
            public void onSuccess(ShopHomeData data, HttpEntity<ShopHomeData> httpEntity) {
                // Passes on the inner data list; the fragment treats null as no new rows.
                mView.workList(data.getData());
            }

            @Override
            public void onFail(int errorCode, String msg) {
                mView.onFail();
            }
        });
    }

    @Override
    public void getBanner(HashMap<String, Object> map) {
        Api.home(mView.getContext(),map, new ApiCallback<Home>() {
            @Override
            public void onSuccess(Home home, HttpEntity<Home> httpEntity) {
                mView.getHome(home);
            }
            @Override
            public void onFail(int errorCode, String msg) {
                mView.onFail();
            }
        });
    }
}
