/*
 * Runs the network side of signing. upImg uploads the photo file and hands the returned URL to the
 * view. sign posts the work id, coordinates, type, photo URL and optional amount, then broadcasts
 * a SignEvent and picks the view's success path. Neither onFail body does anything, so after a
 * failure the view gets no call.
 */
package com.dream.zhiliao.ui.activity.sign;

import android.text.TextUtils;

import com.dream.zhiliao.Event.SignEvent;
import com.dream.zhiliao.api.Api;
import com.dream.zhiliao.api.ApiCallback;
import com.dream.zhiliao.entity.HttpEntity;
import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SignPresenter extends BasePresenterImpl<SignContract.View> implements SignContract.Presenter {
    @Override
    public void upImg(String path,int type) {
        HashMap<String, Object> map = new HashMap<>();
        File file = new File(path);
        map.put("source", file);
        map.put("scene",type==1?3:4);
        // The scene is 3 for type 1 and 4 for any other type; for example, type 2 uploads with
        // scene 4.
        Api.upFile(mView.getContext(), file, type==1?3:4, new ApiCallback<String>() {
            @Override
            public void onSuccess(String model, HttpEntity<String> httpEntity) {
                mView.upImg(model);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });


    }

    @Override
    public void sign(int id, double lat, double lon, int type, String pic, String money) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("work_id", id);
        map.put("latitude", lat);
        map.put("longitude", lon);
        map.put("type", type);
        map.put("pic", pic);
        // money is added only when non-empty, so a blank amount sends no money key at all.
        if(!TextUtils.isEmpty(money))
        {
            map.put("money",money);
        }
        Api.sign(mView.getContext(), map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String model, HttpEntity<String> httpEntity) {
                EventBus.getDefault().post(new SignEvent());
                // For type 2, signOutSuccess receives the server's returned string to display, and
                // any other type calls signSuccess.
                if (type == 2)
                    mView.signOutSuccess(model);
                else
                    mView.signSuccess();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }
}
