/*
 * Base callback for Kalle requests. It declares HttpEntity as the body type for both success and
 * failure, then converts the entity's data field into T and calls onSuccess, or reports through
 * onFail and a centred toast. T is read at run time from the subclass's generic superclass, so
 * callers create subclasses such as new ApiCallback<User>(){...}. Api.sendRequest sets the context
 * and loading flag before sending, and the loading dialog is dismissed in onResponse or onCancel.
 * A 402 code also starts a token refresh through Api.getNewToken, and exceptions are wrapped into
 * a failed HttpEntity that takes the same failure path.
 */
package com.dream.zhiliao.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dream.zhiliao.Event.LogoutEvent;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.HttpEntity;
import com.dream.zhiliao.entity.User;
import com.dream.zhiliao.ui.dialog.ProgressDialog;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;
import com.dream.zhiliao.utils.DialogUtil;
import com.dream.zhiliao.utils.Logger;
import com.dream.zhiliao.utils.ToastUtil;
import com.dream.zhiliao.utils.UserUtils;
import com.google.gson.Gson;
import com.move.commen.ARouteConfig;
import com.yanzhenjie.kalle.exception.ConnectTimeoutError;
import com.yanzhenjie.kalle.exception.HostError;
import com.yanzhenjie.kalle.exception.NetworkError;
import com.yanzhenjie.kalle.exception.ReadTimeoutError;
import com.yanzhenjie.kalle.exception.URLError;
import com.yanzhenjie.kalle.exception.WriteException;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public abstract class ApiCallback<T> extends Callback<HttpEntity<T>, HttpEntity> {

    private Context context;
    /**
     * Created by the constructor or by setShowLoading; it stays null when loading was never
     * requested.
     */
    private ProgressDialog loadingDialog;
    private boolean isShowLoading;
    private static Gson gson = new Gson();

    public ApiCallback() {
    }

    /**
     * When loading is requested, the dialog is created here but only shown in onStart.
     */
    public ApiCallback(Context context, boolean isShowLoading) {
        this.context = context;
        this.isShowLoading = isShowLoading;
        if (isShowLoading) {
            loadingDialog = DialogUtil.getProgressDialog(context);
        }
    }

    @Override
    public Type getSucceed() {
        return HttpEntity.class;
    }

    @Override
    public Type getFailed() {
        return HttpEntity.class;
    }

    @Override
    public void onStart() {
        // Nothing is shown for a non-Activity context or a finishing Activity, and the isShowing
        // check avoids a second show after setShowLoading has already displayed the dialog.
        if (context instanceof Activity && !((Activity) context).isFinishing() && isShowLoading) {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void onResponse(SimpleResponse<HttpEntity<T>, HttpEntity> response) {
        // Success needs a non-null body whose isSuccess() is true; anything else, including the
        // failed-only response built by onException, takes the failure branch.
        if (response != null && response.succeed() != null && response.succeed().isSuccess()) {
            HttpEntity<T> data = response.succeed();
            T bean = null;
            if (data != null) {
                try {
                    //反序列化，将数据转换为对应的实体类
                    bean = gson.fromJson(gson.toJson(data.getData()), getType());
                } catch (Exception e) {
                    Logger.d("log_tag_http", "数据解析异常 ：" + e.getMessage());
                }
            }
            onSuccess(bean, data);

        } else {

            // Uses the success body when one exists but reported failure, and otherwise falls back
            // to the failed body.
            HttpEntity data = response.succeed();
            if (data == null) {
                data = response.failed();
            }
            String msg = data.getMsg();
            int code = data.getCode();
            // A 402 starts a token refresh using the login token and phone. onFail below still
            // runs for the original request, and that request is not retried.
            if (code == 402) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("token", UserUtils.getUser().getLogin_token());
                params.put("phone", UserUtils.getUser().getPhone());
                Api.getNewToken(context, params, new ApiCallback<User>() {
                    @Override
                    public void onSuccess(User renewed, HttpEntity<User> data) {
                        // Only active_token and the user flag are copied from the refresh result
                        // into the stored user before it is saved.
                        User user = UserUtils.getUser();
                        user.setActive_token(renewed.getActive_token());
                        user.setUser(renewed.getUser());
                        UserUtils.saveUser(user);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // If the refresh fails, the local session is cleared, EventBus listeners
                        // are told, and the login route opens.
                        UserUtils.Logout();
                        EventBus.getDefault().post(new LogoutEvent());
                        ARouter.getInstance().build(ARouteConfig.getLogin()).navigation();
                    }
                });
            }
            onFail(code, msg);

            // The server's message is toasted when present, otherwise the generic network-error
            // string.
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showCenter(msg);
            } else {
                ToastUtil.showCenter(R.string.tip_net_error);
            }
            Logger.e("log_tag_http", "请求失败 --- 原因 ： 服务器返回msg ：" + msg);
        }
        // Runs after both branches, so the dialog closes whether the call succeeded or failed.
        if (isShowLoading && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void onException(Exception e) {
        HttpEntity data = new HttpEntity();
        String errMsg = "";
        // The first matching type wins, and anything not listed maps to the unknown-error string;
        // context must be non-null here, which setContext in sendRequest and upFile provides.
        if (e instanceof NetworkError) {
            errMsg = context.getString(R.string.http_exception_network);
        } else if (e instanceof URLError) {
            errMsg = context.getString(R.string.http_exception_url);
        } else if (e instanceof HostError) {
            errMsg = context.getString(R.string.http_exception_host);
        } else if (e instanceof ConnectTimeoutError) {
            errMsg = context.getString(R.string.http_exception_connect_timeout);
        } else if (e instanceof WriteException) {
            errMsg = context.getString(R.string.http_exception_write);
        } else if (e instanceof ReadTimeoutError) {
            errMsg = context.getString(R.string.http_exception_read_timeout);
        } else {
            errMsg = context.getString(R.string.http_exception_unknow_error);
        }
        data.setErrorMsg(errMsg);
        Logger.e("log_tag_http", "请求失败：" + errMsg + " --- 异常 ： " + e.getMessage());
        ToastUtil.showCenter(R.string.tip_net_error);

        // Passes a failed-only response through onResponse so that onFail, the toast and the
        // dialog dismissal run as they do for a server error.
        onResponse(SimpleResponse.<HttpEntity<T>, HttpEntity>newBuilder().failed(data).build());
    }

    @Override
    public void onCancel() {
        // Closes the loading dialog on cancellation, under the same conditions as at the end of
        // onResponse.
        if (isShowLoading && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onEnd() {
    }

    public abstract void onSuccess(T data, HttpEntity<T> obj);

    public abstract void onFail(int errorCode, String errorMsg);

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Shows the dialog at once only for an MVPBaseActivity that is not finishing, creating it if
     * needed; for other contexts only the flag is stored, and onStart shows nothing unless a
     * dialog already exists.
     */
    public void setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
        if (showLoading) {
            if (context instanceof MVPBaseActivity && !((MVPBaseActivity) context).isFinishing()) {
                if (loadingDialog == null) {
                    loadingDialog = DialogUtil.getProgressDialog(context);
                }
                loadingDialog.show();
            }
        }
    }


    /**
     * 返回当前模板泛型的真实类型
     */
    @SuppressWarnings("unchecked")
    private Type getType() {
        //getClass(),返回It的实际类（runtime class） ,getGenericSuperclass() ,返回表示由此Class所表示的实体（类，接口，基本类型或void）的父类的Type
        //ParameterizedType表示一种参数化类型，比如Collection<String>
        //getActualTypeArguments，返回表示此类型实际类型参数的 Type 对象的数组。有可能是0维的。如Map<String,Integer>返回String,Integer
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
