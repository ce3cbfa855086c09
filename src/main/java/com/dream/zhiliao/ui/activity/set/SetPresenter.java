package com.dream.zhiliao.ui.activity.set;

import com.dream.zhiliao.api.Api;
import com.dream.zhiliao.api.ApiCallback;
import com.dream.zhiliao.entity.HttpEntity;
import com.dream.zhiliao.entity.User;
import com.dream.zhiliao.ui.mvp.BasePresenterImpl;
import com.dream.zhiliao.utils.UserUtils;

import java.util.HashMap;

/**
 * Sends the profile and the logout for the settings screen. Both requests carry the token
 * themselves: Api opens this screen for every request without one while the stored user's
 * profile is incomplete, which would stack a second settings screen on this one. Failures are
 * left to ApiCallback's message.
 */
public class SetPresenter extends BasePresenterImpl<SetContract.View> implements SetContract.Presenter {

    @Override
    public void save(String realName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("real_name", realName);
        map.put("token", UserUtils.getUser().getActive_token());
        Api.userInfo(mView.getContext(), map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data, HttpEntity<String> entity) {
                // The profile is complete now, so Api stops sending the user here.
                User user = UserUtils.getUser();
                user.setUser(true);
                UserUtils.saveUser(user);
                mView.saveSuccess();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    public void logout() {
        User user = UserUtils.getUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", user.getActive_token());
        Api.logout(mView.getContext(), map, user.getType(), new ApiCallback<User>() {
            @Override
            public void onSuccess(User data, HttpEntity<User> entity) {
                // Cleared only once the server confirms; a failed request keeps the user logged in.
                UserUtils.Logout();
                mView.logoutSuccess();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
