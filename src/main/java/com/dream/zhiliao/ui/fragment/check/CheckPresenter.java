/*
 * Turns the check screen's requests into API calls and reports the results to the attached view.
 * getList sends type and work_id, then passes the returned list to userList or calls onFail. check
 * sends user_id, work_id and type and, on success, passes position and type back to checkSuccess.
 */
package com.dream.zhiliao.ui.fragment.check;

import com.dream.zhiliao.api.Api;
import com.dream.zhiliao.api.ApiCallback;
import com.dream.zhiliao.entity.HttpEntity;
import com.dream.zhiliao.entity.JoinPeopleData;
import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

import java.util.HashMap;

public class CheckPresenter extends BasePresenterImpl<CheckContract.View> implements CheckContract.Presenter {

    @Override
    public void getList(int type, final int id) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("work_id", id);

        Api.workUserList(mView.getContext(), params, new ApiCallback<JoinPeopleData>() {
            @Override
            public void onSuccess(JoinPeopleData data, HttpEntity<JoinPeopleData> entity) {

                // A success with a null body is handled like a failure, so the view still stops
                // its refresh indicator.
                if (data!=null){
                    mView.userList(data.getData());
                }else {
                    mView.onFail();
                }

            }

            @Override
            public void onFail(int code, String msg) {
                mView.onFail();
            }
        });
    }

    @Override
    public void check(int userId,int workId,final int position,final int type) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("work_id", workId);
        params.put("type", type);

        Api.checkUser(mView.getContext(), params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data, HttpEntity<String> entity) {

                mView.checkSuccess(position,type);

            }

            // The view is not notified on failure, so the row stays in the list.
            @Override
            public void onFail(int code, String msg) {

            }
        });

    }
}
