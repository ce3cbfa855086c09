/*
 * Turns a work-list request into an Api.search call with list_type and page. It passes the
 * resulting list to the view, or reports a failure so the fragment can stop its animation and
 * restore its page.
 */
package com.dream.zhiliao.ui.fragment.mywork;

import com.dream.zhiliao.api.Api;
import com.dream.zhiliao.api.ApiCallback;
import com.dream.zhiliao.entity.HomeWork;
import com.dream.zhiliao.entity.HttpEntity;
import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

import java.util.HashMap;

public class MyWorkPresenter extends BasePresenterImpl<MyWorkContract.View>
        implements MyWorkContract.Presenter {
    @Override
    public void getWork(int page, int type) {
        HashMap<String, Object> map = new HashMap<>();
        // Tab type is translated before sending: 0 becomes list_type 4, 1 becomes 2, and any other
        // value is sent unchanged.
        if (type==0){
            type=4;
        }else if (type==1){
            type=2;
        }
        map.put("list_type", type);
        map.put("page", page);
        // mView must be attached when this runs, since both the context and the result callbacks
        // go through it.
        Api.search(mView.getContext(), map, new ApiCallback<HomeWork>() {
            @Override
            public void onSuccess(HomeWork data, HttpEntity<HomeWork> entity) {
                // Runs only on success; on failure the fragment stops the refresh animation and
                // rolls its page back.
                mView.work(data.getData());
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                   mView.onFail();
            }
        });
    }
}
