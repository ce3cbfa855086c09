/*
 * Shows a paged, pull-to-refresh list of WorkDetail items fetched through SavePresenter.getSave. A
 * refresh sets page to 1 and its result replaces the list, while a load-more raises page and its
 * result is appended. The shared page field decides both what is requested and, when the answer
 * comes back, whether data is cleared.
 */
package com.dream.zhiliao.ui.activity.save;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.WorkDetail;
import com.dream.zhiliao.ui.activity.search.WrokAdapter;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

@Route(path = "/move/save")
public class SaveActivity extends MVPBaseActivity<SaveContract.View, SavePresenter> implements
        SaveContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    ArrayList<WorkDetail> data = new ArrayList<>();
    WrokAdapter mAdapter;
    /**
     * 1-based number of the page most recently requested.
     */
    int page = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_save;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitle("我的收藏");
        sr_layout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(manager);
        mAdapter = new WrokAdapter(data);
        rv_list.setAdapter(mAdapter);
        // Starts the refresh animation and fires onRefresh, so the first page loads as soon as the
        // screen opens.
        sr_layout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; searchFail rolls it back, so the next load-more asks
        // for the same page.
        page++;
        mPresenter.getSave(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Set before the request so that searchSuccess sees page 1 and clears the old rows instead
        // of appending.
        page = 1;
        mPresenter.getSave(page);
    }

    @Override
    public void searchSuccess(ArrayList<WorkDetail> list) {
        // Both indicators are stopped because this one callback answers either a refresh or a
        // load-more.
        sr_layout.finishLoadMore();
        sr_layout.finishRefresh();
        if (page == 1) {
            data.clear();
        }
        data.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void searchFail() {
        sr_layout.finishLoadMore();
        sr_layout.finishRefresh();
        // The guard keeps page at 1 or more; a failed refresh leaves page at 1 and the rows
        // already shown unchanged.
        if (page > 1) {
            page--;
        }
    }
}
