/*
 * Implements the profile presenter with two network calls through Api: an avatar file upload and a
 * user-info fetch. Only the fetch reports back, passing the user record and the share data to the
 * view. Failures of either call are ignored.
 */
package com.dream.zhiliao.ui.fragment.my;

import com.dream.zhiliao.api.Api;
import com.dream.zhiliao.api.ApiCallback;
import com.dream.zhiliao.entity.HttpEntity;
import com.dream.zhiliao.entity.UserInfoData;
import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MyPresenter extends BasePresenterImpl<MyContract.View> implements MyContract.Presenter {
    @Override
    public void upImg(String path) {
        Map<String, Object> params = new HashMap<>();
        File file = new File(path);
        params.put("source", file);
        params.put("scene", 1);
        // Passes the picked file and the value 1 to Api.upFile; neither outcome is reported to the
        // view.
        Api.upFile(mView.getContext(), file, 1, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data, HttpEntity<String> entity) {

            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    @Override
    public void getUserInfo() {
        // mView must be attached when this runs, since both the context and the callbacks use it.
        Api.getUserInfo(mView.getContext(), null, new ApiCallback<UserInfoData>() {
            @Override
            public void onSuccess(UserInfoData data, HttpEntity<UserInfoData> entity) {
                // Both parts come from one response, so user() runs before shareData() on each
                // success.
                mView.user(data.getUser_info());
                mView.shareData(data.getShare_data());
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }
}
