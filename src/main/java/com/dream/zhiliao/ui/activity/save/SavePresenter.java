/*
 * Turns a page number into a request map for Api.search and forwards the outcome to the view. On
 * success the list inside HomeWork goes to searchSuccess, and on failure searchFail is called.
 */
package com.dream.zhiliao.ui.activity.save;

import com.dream.zhiliao.api.Api;
import com.dream.zhiliao.api.ApiCallback;
import com.dream.zhiliao.entity.HomeWork;
import com.dream.zhiliao.entity.HttpEntity;
import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

import java.util.HashMap;

public class SavePresenter extends BasePresenterImpl<SaveContract.View>  implements SaveContract.Presenter {
    @Override
    public void getSave(int page) {
        HashMap<String, Object> map = new HashMap<>();
        // Only list_type and page are sent; there is no keyword, type, location or page size as on
        // the search screen.
        map.put("list_type", 0);
        map.put("page", page);
        Api.search(mView.getContext(), map, new ApiCallback<HomeWork>() {
            @Override
            public void onSuccess(HomeWork data, HttpEntity<HomeWork> entity) {
                mView.searchSuccess(data.getData());
            }

            @Override
            public void onFail(int code, String errorMessage) {
                // The error code and message are dropped; the view stops its indicators and rolls
                // its page back.
                mView.searchFail();
            }
        });
    }
}
