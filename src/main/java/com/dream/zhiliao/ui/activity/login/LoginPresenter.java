/*
 * Turns login-screen requests into Api calls and reports results back to the view. getCode sends
 * the phone with scene 3 and calls codeSuccess on success. login sends the phone and code plus
 * shop, saves the returned User with its type and phone set, then calls loginSuccess. On failure,
 * both show the server's message, or a generic network tip when it is empty, and do not call the
 * view.
 */
package com.dream.zhiliao.ui.activity.login;

import android.text.TextUtils;

import com.dream.zhiliao.R;
import com.dream.zhiliao.api.Api;
import com.dream.zhiliao.api.ApiCallback;
import com.dream.zhiliao.entity.CodeData;
import com.dream.zhiliao.entity.HttpEntity;
import com.dream.zhiliao.entity.User;
import com.dream.zhiliao.ui.mvp.BasePresenterImpl;
import com.dream.zhiliao.utils.ToastUtil;
import com.dream.zhiliao.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenterImpl<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void getCode(String mobile) {
        HashMap<String,Object> args = new HashMap<>();
        args.put("phone",mobile);
        args.put("scene",3);
        Api.getCode(mView.getContext(),args, new ApiCallback<CodeData>() {
            @Override
            public void onSuccess(CodeData data, HttpEntity<CodeData> httpEntity) {
                mView.codeSuccess();
            }

            @Override
            public void onFail(int errorCode, String message) {
                // A null or empty message falls back to the string resource.
                if(TextUtils.isEmpty(message)) {
                    ToastUtil.show(R.string.tip_net_error);
                }else{
                    ToastUtil.show(message);
                }
            }
        });
    }

    @Override
    public void login(final String mobile, String code, final int shop) {
        HashMap<String,Object> args = new HashMap<>();
        args.put("phone",mobile);
        args.put("code",code);
        Api.Login(mView.getContext(),args, shop, new ApiCallback<User>() {
            @Override
            public void onSuccess(User data, HttpEntity<User> httpEntity) {
                // Type and phone are overwritten with the values the user entered before saving,
                // so a login with shop 1 stores type 1 whatever the server returned.
                data.setType(shop);
                data.setPhone(mobile);
                // Saved before the view is notified, so the user is already stored when
                // loginSuccess runs.
                UserUtils.saveUser(data);
                mView.loginSuccess();
            }

            @Override
            public void onFail(int errorCode, String message) {
                // Same fallback as getCode: the server's message if there is one, otherwise the
                // network tip.
                if(TextUtils.isEmpty(message)) {
                    ToastUtil.show(R.string.tip_net_error);
                }else{
                    ToastUtil.show(message);
                }
            }
        });
    }
}
