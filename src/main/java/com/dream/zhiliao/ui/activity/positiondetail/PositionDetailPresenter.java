/*
 * Turns each screen action into one Api request. Each method builds a parameter map, passes the
 * view's context and a callback, and on success reports back to the view. Loading detail sends the
 * id under the key "id", while apply, deapply and collect send it under "work_id".
 */
package com.dream.zhiliao.ui.activity.positiondetail;

import com.dream.zhiliao.api.Api;
import com.dream.zhiliao.api.ApiCallback;
import com.dream.zhiliao.entity.HttpEntity;
import com.dream.zhiliao.entity.Wether;
import com.dream.zhiliao.entity.WorkDetail;
import com.dream.zhiliao.ui.mvp.BasePresenterImpl;

import java.util.HashMap;

public class PositionDetailPresenter extends BasePresenterImpl<PositionDetailContract.View> implements PositionDetailContract.Presenter {
    @Override
    public void getDetail(String workId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", workId);
        // The view must be attached when this runs, since its context is read before the request
        // is sent.
        Api.workInfo(mView.getContext(), map, new ApiCallback<WorkDetail>() {
            @Override
            public void onSuccess(WorkDetail data, HttpEntity<WorkDetail> entity) {
                // The activity both stores this object and redraws every view from it, so each
                // success replaces the whole screen state.
                mView.workDetail(data);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    public void apply(String workId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("work_id", workId);
        Api.apply(mView.getContext(), map, new ApiCallback<Wether>() {
            @Override
            public void onSuccess(Wether data, HttpEntity<Wether> entity) {
                mView.applySuccess();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    public void deapply(String workId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("work_id", workId);
        Api.deApply(mView.getContext(), map, new ApiCallback<Wether>() {
            @Override
            public void onSuccess(Wether data, HttpEntity<Wether> entity) {
                mView.deapplySuccess();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    public void collect(String workId, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("work_id", workId);
        // type is the target state chosen by the activity, 1 to save and 0 to unsave. The lambda
        // captures it so the same value reaches collectSuccess.
        map.put("type", type);
        Api.collect(mView.getContext(), map, new ApiCallback<Wether>() {
            @Override
            public void onSuccess(Wether data, HttpEntity<Wether> entity) {
                mView.collectSuccess(type);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
