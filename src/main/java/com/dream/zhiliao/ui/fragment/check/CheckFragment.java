/*
 * Shows the applicants of one work item for a given type, lets the user approve or reject each one
 * after a confirm dialog, and reloads the list on pull-down. handleIntent reads the arguments
 * written by newInstance, and initView wires up the adapter and starts the first refresh.
 * Presenter callbacks then update the data list that backs the adapter. A successful check posts a
 * CheckEvent, messages the applicant and removes the row, and fragments of type 1 reload when that
 * event arrives.
 */
package com.dream.zhiliao.ui.fragment.check;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dream.zhiliao.Event.CheckEvent;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.JoinPeople;
import com.dream.zhiliao.ui.dialog.CommDialog;
import com.dream.zhiliao.ui.mvp.MVPBaseFragment;
import com.dream.zhiliao.utils.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckFragment extends MVPBaseFragment<CheckContract.View, CheckPresenter>
        implements CheckContract.View,OnRefreshLoadMoreListener {


    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    int type;
    int id;
    /**
     * The adapter holds this same list, so changes made here appear after notifyDataSetChanged.
     */
    ArrayList<JoinPeople> data = new ArrayList<>();
    CheckAdapter mAdapter;
    CommDialog dialog;


    public static CheckFragment newInstance(int type,int id) {
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        args.putInt("id", id);
        CheckFragment fragment = new CheckFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        // Keys must match those written in newInstance; a missing key reads as 0.
        type = bundle.getInt("TYPE");
        id = bundle.getInt("id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(manager);
        mAdapter = new CheckAdapter(data);
        rv_list.setAdapter(mAdapter);
        // The adapter reads type at bind time, so it is set before autoRefresh loads any rows.
        mAdapter.setType(type);

        sr_layout.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is used, which is why onLoadMore is empty.
        sr_layout.setEnableLoadMore(false);
        sr_layout.autoRefresh();


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()){

                    case R.id.iv_del:
                        // -1 means reject and 1 means approve; the same value is sent to the
                        // server and comes back in checkSuccess.
                        userCheck(position,-1);
                        break;
                    case R.id.iv_ok:
                        userCheck(position,1);
                        break;

                }

            }
        });

    }

    private void userCheck(final int position, final int type) {

        final String tip = type==-1?"确定拒绝此人？":"确定同意此人？";
        // The dialog is kept in a field so the confirm listener can dismiss it.
        dialog = DialogUtil.showCommDialog(getFragmentManager(), tip, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // position is captured when the dialog opens, and the row's id is read from data
                // at confirm time.
                mPresenter.check(data.get(position).getId(),id,position,type);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getList(type,id);
    }

    @Override
    public void userList(ArrayList<JoinPeople> list) {

        // Both finish calls stop whichever indicator is currently running.
        sr_layout.finishRefresh();
        sr_layout.finishLoadMore();
        // A null list keeps the old rows, while an empty list clears them.
        if (list!=null){
            data.clear();
            data.addAll(list);
        }
        mAdapter.notifyDataSetChanged();

    }
    @Override
    public void onFail() {
        sr_layout.finishRefresh();
        sr_layout.finishLoadMore();
    }

    @Override
    public void checkSuccess(int position,int type) {

        // Other CheckFragments that receive this event reload if their type is 1, so they show the
        // change.
        EventBus.getDefault().post(new CheckEvent());

        String text;
        if (type==1){
            text = "审核通过";
        }else {
            text = "审核拒绝";
        }

        // Runs before the remove because it reads this row's phone, which serves as the
        // recipient's username for the text message.
        JMessageClient.sendMessage(JMessageClient.createSingleTextMessage(data.get(position).getPhone(), "", text));


        data.remove(position);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Delivered on the main thread because the handler drives the refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkEvent (CheckEvent event){

        if (type==1){
            sr_layout.autoRefresh();
        }

    }
}
