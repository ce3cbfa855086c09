/*
 * Fetches the welcome picture and refreshes the login token through Api, reporting each result to
 * the view. getToken sends the stored login token and phone; on success it copies the new active
 * token and user data into the stored user and saves it, while on failure the stored user is left
 * unchanged. Both outcomes call mView.tokenDone, so the view hears back either way. getPic passes
 * the picture url to showPic or calls onFail.
 */
package com.dream.zhiliao.ui.activity.welcome;

import com.dream.zhiliao.api.Api;
import com.dream.zhiliao.api.ApiCallback;
import com.dream.zhiliao.entity.HttpEntity;
import com.dream.zhiliao.entity.User;
import com.dream.zhiliao.ui.mvp.BasePresenterImpl;
import com.dream.zhiliao.utils.UserUtils;

import java.util.HashMap;

public class WelcomePresenter extends BasePresenterImpl<WelcomeContract.View> implements WelcomeContract.Presenter{

    @Override
    public void getToken() {
        HashMap<String,Object> map = new HashMap<>();
        // Assumes a stored user exists; in the shown code this is called only after
        // UserUtils.isLogin returns true.
        map.put("token", UserUtils.getUser().getLogin_token());
        map.put("phone", UserUtils.getUser().getPhone());
        Api.getNewToken(mView.getContext(), map, new ApiCallback<User>() {
            @Override
            public void onSuccess(User data, HttpEntity<User> httpEntity) {
                // The stored user is updated in place so that fields not returned by the server,
                // such as the login token, are kept.
                User user = UserUtils.getUser();
                user.setActive_token(data.getActive_token());
                user.setUser(data.getUser());
                UserUtils.saveUser(user);
                mView.tokenDone();
            }

            @Override
            public void onFail(int code, String msg) {
                mView.tokenDone();
            }
        });
    }

    @Override
    public void getPic() {
        Api.getWelcom(mView.getContext(), null, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data, HttpEntity<String> httpEntity) {
                mView.showPic(data);
            }

            @Override
            public void onFail(int code, String msg) {
                mView.onFail();
            }
        });
    }
}
