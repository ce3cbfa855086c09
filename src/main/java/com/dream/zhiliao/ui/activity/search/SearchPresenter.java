/*
 * Sends the query map built by SearchActivity to Api.search unchanged and passes the outcome back
 * to the view. Paging and filters stay entirely in the activity.
 */
package com.dream.zhiliao.ui.activity.search;

import com.dream.zhiliao.api.Api;
import com.dream.zhiliao.api.ApiCallback;
import com.dream.zhiliao.entity.HomeWork;
import com.dream.zhiliao.entity.HttpEntity;
import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

import java.util.HashMap;

public class SearchPresenter extends BasePresenterImpl<SearchContract.View> implements SearchContract.Presenter {

    @Override
    public void search(HashMap<String, Object> map) {
        Api.search(mView.getContext(), map, new ApiCallback<HomeWork>() {
            @Override
            public void onSuccess(HomeWork data, HttpEntity<HomeWork> entity) {
                // Only the list inside HomeWork is passed on; the rest of the response is not used
                // here.
                mView.searchSuccess(data.getData());
            }

            @Override
            public void onFail(int code, String errorMessage) {
                // The failure code and message are discarded; the view stops its indicators and rolls
                // its page back.
                mView.searchFail();
            }
        });
    }
}
