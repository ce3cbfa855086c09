/*
 * Shows a paged, pull-to-refresh list of WorkDetail entries for one tab type passed in through the
 * arguments. A refresh resets the page to 1 and a load-more raises it, and both ask
 * MyWorkPresenter for that page. The presenter answers through work, which replaces the list on
 * page 1 and appends otherwise, or through onFail. The data list is shared with MyWorkAdapter, so
 * it is changed in place. A SignEvent starts a fresh refresh.
 */
package com.dream.zhiliao.ui.fragment.mywork;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dream.zhiliao.Event.SignEvent;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.WorkDetail;
import com.dream.zhiliao.ui.mvp.MVPBaseFragment;
import com.move.commen.ARouteConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWorkFragment extends MVPBaseFragment<MyWorkContract.View, MyWorkPresenter>
        implements MyWorkContract.View , OnRefreshLoadMoreListener {

    @BindView(R.id.rv_list) RecyclerView rv_list;
    @BindView(R.id.sr_layout) SmartRefreshLayout sr_layout;
    MyWorkAdapter mAdapter;
    /**
     * Tab type read from the arguments; 0 puts the adapter in wait mode and any other value does
     * not.
     */
    int type;
    /**
     * Page most recently requested; while it is 1, the next result replaces the list instead of
     * extending it.
     */
    int page = 1;
    /**
     * The same instance is handed to the adapter, so it must be mutated in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    ArrayList<WorkDetail> data = new ArrayList<>();

    public static MyWorkFragment newInstance(int type){
        Bundle args = new Bundle();
        // The type is stored under "TYPE" so that handleIntent can read it back, including after
        // the fragment is recreated from its arguments.
        args.putInt("TYPE",type);
        MyWorkFragment fragment = new MyWorkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        // getInt yields 0 when the key is absent, which selects wait mode.
        type = bundle.getInt("TYPE");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(manager);
        mAdapter = new MyWorkAdapter(data);
        if (type==0){
            mAdapter.setWait(true);
        }else {
            mAdapter.setWait(false);
        }
        rv_list.setAdapter(mAdapter);
        // The listener must be set before autoRefresh, because autoRefresh fires onRefresh, and
        // that loads the first page.
        sr_layout.setOnRefreshLoadMoreListener(this);
        sr_layout.autoRefresh();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the shared data list, which is the adapter's own item list.
                ARouter.getInstance().build(ARouteConfig.getPositionDetail(data.get(position).getId())).navigation();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void work(ArrayList<WorkDetail> data) {
        sr_layout.finishLoadMore();
        sr_layout.finishRefresh();
        // page still holds the number that was requested, so page 1 means a refresh and the old
        // rows are dropped. Example: 10 rows from page 1, then page 2 returns 10 more, which gives
        // 20 rows.
        if (page==1){
            this.data.clear();
        }
        this.data.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A failed load-more rolls page back, so the next attempt asks for the same page again.
     */
    @Override
    public void onFail() {
        sr_layout.finishLoadMore();
        sr_layout.finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request is sent; onFail lowers it again if that request
        // fails.
        page++;
        mPresenter.getWork(page,type);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always starts over at the first page, whatever was loaded before.
        page=1;
        mPresenter.getWork(page,type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signEvent(SignEvent event){
        sr_layout.autoRefresh();
    }


}
