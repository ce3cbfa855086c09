/*
 * Sends the add-work form map and the industry request through Api and passes each successful
 * result back to the view held in mView. Failures reach no view method.
 */
package com.dream.zhiliao.ui.activity.addwork;

import com.dream.zhiliao.api.Api;
import com.dream.zhiliao.api.ApiCallback;
import com.dream.zhiliao.entity.HttpEntity;
import com.dream.zhiliao.entity.Industry;
import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

import java.util.ArrayList;
import java.util.HashMap;

public class AddworkPresenter extends BasePresenterImpl<AddworkContract.View> implements AddworkContract.Presenter {
    @Override
    public void getIndustry() {
        // Passes null for the request parameters; the callback hands the returned list to the view
        // as is.
        Api.industryList(mView.getContext(), null, new ApiCallback<ArrayList<Industry>>() {
            @Override
            public void onSuccess(ArrayList<Industry> list, HttpEntity<ArrayList<Industry>> root) {
                mView.industryList(list);
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    @Override
    public void publicWork(HashMap<String, Object> map) {
        // The caller's map is handed to Api as given; on success the returned string is ignored
        // and only success() is signalled.
        Api.publicWork(mView.getContext(), map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data, HttpEntity<String> root) {
                mView.success();
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }
}
