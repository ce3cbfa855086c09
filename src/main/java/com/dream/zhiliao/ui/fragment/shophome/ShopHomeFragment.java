/*
 * Shows a shop's paged list of work posts, with a banner above it and three filter tabs, driven by
 * pull-to-refresh and load-more. Every refresh resets page to 1 and asks the presenter for both
 * the list and the banner. A refresh can be pulled, or started by autoRefresh on setup, on a tab
 * change or on a WorkEvent. Load-more raises page and asks for the list only. Replies come back
 * through workList, getHome and onFail, which read the shared page field to decide how to change
 * data.
 */
package com.dream.zhiliao.ui.fragment.shophome;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dream.zhiliao.Event.WorkEvent;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.Home;
import com.dream.zhiliao.entity.HomeBanner;
import com.dream.zhiliao.entity.WorkDetail;
import com.dream.zhiliao.ui.mvp.MVPBaseFragment;
import com.dream.zhiliao.utils.BitmapUtil;
import com.dream.zhiliao.utils.ViewBgUtils;
import com.move.commen.ARouteConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopHomeFragment extends MVPBaseFragment<ShopHomeContract.View, ShopHomePresenter>
        implements ShopHomeContract.View,XBanner.OnItemClickListener, XBanner.XBannerAdapter,OnRefreshLoadMoreListener {


    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
   @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.v_banner)
    XBanner bannerView;
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.tv_type3)
    TextView tv_type3;

    ShopJobAdapter mAdapter;
    /**
     * Rows shown by the list; workList replaces them on page 1 and appends on later pages, and
     * item clicks index into it by position.
     */
    ArrayList<WorkDetail>  data = new ArrayList<>();
    /**
     * Filter sent with each list request; showType sets it to 0, 1 or 2 from the tapped tab.
     */
    int type = 1;
    /**
     * Page last requested: 1 after a refresh, raised by each load-more and lowered again by
     * onFail.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_home;
    }

    @Override
    protected void handleIntent(Bundle bundle) {

    }

    @Override
    protected void initView(Bundle bundle) {

        setTitle(rl_title);
        sr_layout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(manager);
        mAdapter = new ShopJobAdapter(data);
        rv_list.setAdapter(mAdapter);
        ViewBgUtils.setBg(ll_list,"#ffffff","#dddddd",2,8);
        // Starts the first load through the refresh listener registered above, so that
        // registration must come first.
        sr_layout.autoRefresh();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build(ARouteConfig.getCheck(data.get(position).getId(),data.get(position).getTitle())).navigation();
            }
        });
    }

    @OnClick(R.id.ll_type1)
    public void onType1Click(){
        showType(0);
    }

    @OnClick(R.id.ll_type2)
    public void onType2Click(){
        showType(1);
    }

    @OnClick(R.id.ll_type3)
    public void onType3Click(){
        showType(2);
    }

    @OnClick(R.id.iv_add)
    public void onAddClick(){
        ARouter.getInstance().build(ARouteConfig.getAddWork()).navigation();
    }

    /**
     * Resets all three tab labels to 10dip, enlarges the chosen one to 14dip, then reloads with
     * the new filter; index 1, for example, enlarges tv_type2 and sends type 1.
     */
    private void showType(int index){
        type = index;
        tv_type1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        tv_type2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        tv_type3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        switch (index){
            case 0:
                tv_type1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                break;
            case 1:
                tv_type2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                break;
            case 2:
                tv_type3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                break;
        }
        sr_layout.autoRefresh();


    }



    @Override
    public void workList(ArrayList<WorkDetail> list) {
        sr_layout.finishRefresh();
        sr_layout.finishLoadMore();
        // On page 1 the old rows are dropped first, so a refresh replaces the list instead of
        // growing it; a null list leaves data empty on page 1 or unchanged on later pages.
        if(page == 1){
            data.clear();
        }
        if(null != list){
            data.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A failed load-more takes page back, so the next load-more asks for that page again.
     */
    @Override
    public void onFail() {
        // Both presenter calls report failure here, so both indicators are ended whichever request
        // failed.
        sr_layout.finishRefresh();
        sr_layout.finishLoadMore();
        if (page > 1) {
            page--;
        }
    }

    /**
     * Last banner reply; loadBanner reads it, so it holds data only after getHome has run.
     */
    Home mHome;



    @Override
    public void getHome(Home home) {
        mHome = home;
        bannerView.setData(mHome.getBannerList(),null);
        bannerView.setmAdapter(this);
        bannerView.setOnItemClickListener(this);
    }

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        // position indexes the same banner list given to setData, so each page shows the icon of
        // its matching HomeBanner.
        if(!mHome.getBannerList().isEmpty()){
            banner.setPointsIsVisible(true);
            HomeBanner item =  mHome.getBannerList().get(position);
            if(item != null){
                String url = item.getIcon();
                BitmapUtil.showImage(getContext(), url,(ImageView)view);
            }
        }
    }

    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // page is raised before the request so it asks for the next page, and onFail takes it
            // back if the request fails; the first load-more after a refresh asks for page 2.
            page++;
            mPresenter.getList(type,page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.getList(type,page);
        // The banner is always fetched as page 1 with 10 per page, apart from the list's own
        // paging.
        HashMap<String,Object> map = new HashMap<>();
        map.put("page",1);
        map.put("per_page",10);
        mPresenter.getBanner(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void workEvent(WorkEvent event){
        sr_layout.autoRefresh();
    }
}
