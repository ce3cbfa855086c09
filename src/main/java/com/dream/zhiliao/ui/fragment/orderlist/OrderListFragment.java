/*
 * Shows a paged, pull-to-refresh list of orders for one tab type and handles their row actions.
 * Refresh and load-more set the page and call getOrder; order replaces or extends the shared list,
 * and onFail restores the page. Completion and withdrawal first show a confirmation dialog, while
 * the two ratings are sent at once. Each successful action reloads the list, and completion and
 * withdrawal also post a SignEvent.
 */
package com.dream.zhiliao.ui.fragment.orderlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dream.zhiliao.Event.SignEvent;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.Order;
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

public class OrderListFragment extends MVPBaseFragment<OrderListContract.View, OrderListPresenter>
        implements OrderListContract.View , OnRefreshLoadMoreListener {

    @BindView(R.id.rv_list) RecyclerView rv_list;
    @BindView(R.id.sr_layout) SmartRefreshLayout sr_layout;
    OrderAdapter mAdapter;
    int type;
    int page = 1;
    ArrayList<Order> data = new ArrayList<>();
    /**
     * Holds the most recent confirmation dialog so that its button handler can dismiss it; each
     * new prompt overwrites it.
     */
    CommDialog dialog;

    public static OrderListFragment newInstance(int type){
        Bundle args = new Bundle();
        args.putInt("TYPE",type);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        type = bundle.getInt("TYPE");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(manager);
        mAdapter = new OrderAdapter(data);
        // The tab type goes straight to the adapter, so it decides the action block on every row.
        mAdapter.setType(type);
        rv_list.setAdapter(mAdapter);
        sr_layout.setOnRefreshLoadMoreListener(this);
        sr_layout.autoRefresh();
        // Each branch reads the order id from the shared data list at the clicked position;
        // position is captured when the click happens.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.tv_over){
                    // Completion waits for the dialog's confirm button, and the dialog is
                    // dismissed only after the request has been sent.
                    dialog = DialogUtil.showCommDialog(getFragmentManager(), "工作已经完成？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.JobOver(data.get(position).getId());
                            dialog.dismiss();
                        }
                    });
                }else if (view.getId()==R.id.tv_goods){
                    // Ratings are sent without confirmation: 1 for tv_goods and 2 for tv_nogoods.
                    mPresenter.comment(data.get(position).getId(),1);
                }else if (view.getId()==R.id.tv_nogoods){
                    mPresenter.comment(data.get(position).getId(),2);
                }else if (view.getId()==R.id.tv_tx){
                    // Withdrawal, like completion, is confirmed first; this button is clickable
                    // only while is_withdraw is 0.
                    dialog = DialogUtil.showCommDialog(getFragmentManager(), "确定提现？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.withDraw(data.get(position).getId());
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void order(ArrayList<Order> data) {
        sr_layout.finishLoadMore();
        sr_layout.finishRefresh();
        // Page 1 marks a refresh, so the old orders are dropped before the new ones are added.
        if (page==1){
            this.data.clear();
        }
        this.data.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail() {
        sr_layout.finishLoadMore();
        sr_layout.finishRefresh();
        // Only a failed load-more has a page to give back; for example, a failed page 3 returns to
        // 2, and a failed refresh stays at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void overSuccess() {
        // Reloads this list and posts a SignEvent so that signEvent subscribers, such as the one
        // in MyWorkFragment, reload as well.
        sr_layout.autoRefresh();
        EventBus.getDefault().post(new SignEvent());
    }

    @Override
    public void commentSuccess() {
        // A rating changes only this list, so no event is posted.
        sr_layout.autoRefresh();
    }

    @Override
    public void withdrawSuccess() {
        sr_layout.autoRefresh();
        EventBus.getDefault().post(new SignEvent());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is restored by onFail if the request fails.
        page++;
        // getOrder takes the type first and the page second, the reverse of
        // MyWorkPresenter.getWork.
        mPresenter.getOrder(type,page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, so order will replace the list.
        page=1;
        mPresenter.getOrder(type,page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signEvent(SignEvent event){
        sr_layout.autoRefresh();
    }

}
