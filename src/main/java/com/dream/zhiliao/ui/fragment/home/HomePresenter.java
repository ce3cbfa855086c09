/*
 * Turns the fragment's requests into Api calls made with the view's context and hands each
 * successful response back to the view held in mView.
 */
package com.dream.zhiliao.ui.fragment.home;

import com.dream.zhiliao.api.Api;
import com.dream.zhiliao.api.ApiCallback;
import com.dream.zhiliao.entity.Home;
import com.dream.zhiliao.entity.HttpEntity;
import com.dream.zhiliao.entity.Wether;
import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

import java.util.HashMap;

public class HomePresenter extends BasePresenterImpl<HomeContract.View> implements HomeContract.Presenter {

    @Override
    public void getHome(HashMap<String,Object> map) {
        // A failed home request stops the refresh and load-more indicators and rolls the page back;
        // the list is kept.
        Api.home(mView.getContext(), map, new ApiCallback<Home>() {
            @Override
            public void onSuccess(Home response, HttpEntity<Home> httpEntity) {
                // getHome on the view finishes both indicators and updates the banner, grid and
                // list.
                mView.getHome(response);
            }

            @Override
            public void onFail(int status, String msg) {
                mView.onFail();
            }
        });
    }

    @Override
    public void getWether(String city) {
        // The weather request sends a single "city" parameter; a failed request is ignored, so the
        // weather labels keep their previous text.
        HashMap<String,Object> map = new HashMap<>();
        // the last character of the city name is dropped
        map.put("city", city.substring(0,city.length() - 1));
        Api.getWether(mView.getContext(), map, new ApiCallback<Wether>() {
            @Override
            public void onSuccess(Wether response, HttpEntity<Wether> httpEntity) {
                mView.wether(response);
            }

            @Override
            public void onFail(int status, String msg) {

            }
        });
    }
}
