/*
 * Shows the home screen: a banner, an industry grid, four type tabs, a pay-period picker and a
 * paged job list, plus the city and its weather. Every filter change goes through
 * sr_layout.autoRefresh, whose onRefresh resets page to 1 and sends getMap's parameters to the
 * presenter, while load-more increments page instead. The presenter answers through getHome, which
 * rebuilds the banner and grid and then replaces or extends data, or through onFail, which rolls
 * page back. The filter state lives in industry_id, type, work_type, location and page, which the
 * click handlers and event subscribers write and getMap reads when each request is built.
 */
package com.dream.zhiliao.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dream.zhiliao.Event.HomeClickEvent;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.Home;
import com.dream.zhiliao.entity.HomeBanner;
import com.dream.zhiliao.entity.Location;
import com.dream.zhiliao.entity.User;
import com.dream.zhiliao.entity.Wether;
import com.dream.zhiliao.entity.WorkDetail;
import com.dream.zhiliao.ui.mvp.MVPBaseFragment;
import com.dream.zhiliao.utils.BitmapUtil;
import com.dream.zhiliao.utils.LocationUtil;
import com.dream.zhiliao.utils.UserUtils;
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

public class HomeFragment extends MVPBaseFragment<HomeContract.View, HomePresenter> implements HomeContract.View,
        XBanner.OnItemClickListener, XBanner.XBannerAdapter, OnRefreshLoadMoreListener {
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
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
    @BindView(R.id.tv_type4)
    TextView tv_type4;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_worktype)
    TextView workType;
    @BindView(R.id.tv_tem)
    TextView tv_tem;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.ll_type2)
    LinearLayout ll_type2;

    TabAdapter tabAdapter;
    JobAdapter mAdapter;
    /**
     * Backing list owned by mAdapter; it is changed in place and then announced with
     * notifyDataSetChanged, so it must not be replaced by a new list.
     */
    ArrayList<WorkDetail> data = new ArrayList<>();
    /**
     * Negative means no industry filter, and getMap then leaves industry_id out; a grid tap sets
     * it to the tapped tab's id.
     */
    int industry_id = -1;
    /**
     * Selected type tab, 1 to 4, as highlighted by showType and sent as "type".
     */
    int type = 1;

    /**
     * One-based page of 10 jobs; 1 means the response replaces the list, higher values append.
     */
    int page = 1;

    /**
     * 0 means no pay-period filter and the key is omitted; the picker sets 1 to 3.
     */
    int work_type = 0;
    ArrayList<String> list = new ArrayList<>();
    /**
     * Stays null when there is no user or the phone is empty, and is still put into every request
     * map.
     */
    String phone;
    Location location;
    /**
     * Last home response; the banner and grid callbacks index into its lists by position.
     */
    Home mHome;
    @Override
    protected void handleIntent(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(tv_title);
        User user = UserUtils.getUser();
        if (user != null) {
            if (!TextUtils.isEmpty(user.getPhone())) {
                phone = user.getPhone();
            }
        }

        // Weather is requested here only when a last location is cached; otherwise the city and
        // weather wait for locationEvent.
        if (LocationUtil.getLastLoc() != null) {
            location = LocationUtil.getLastLoc();
            tv_city.setText(LocationUtil.getLastLoc().getCity());
            mPresenter.getWether(location.getCity());
        }
        sr_layout.setOnRefreshLoadMoreListener(this);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        rv_tab.setLayoutManager(manager);

        LinearLayoutManager listManager = new LinearLayoutManager(getContext());
        listManager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(listManager);

        mAdapter = new JobAdapter(data);
        rv_list.setAdapter(mAdapter);

        ViewBgUtils.setBg(ll_list, "#ffffff", "#dddddd", 2, 8);
        // The click binding turns this into onType2Click, so showType(2) highlights the second tab
        // and its autoRefresh starts the first load. The picker rows below are only read when the
        // picker opens, so adding them after this call does not affect it.
        ll_type2.performClick();

        // Picker rows in order; the selected index plus one becomes work_type, the job's pay_type
        // (1 日结, 2 周结, 3 月结).
        list.add("日结");
        list.add("周结");
        list.add("月结");
    }

    @OnClick(R.id.ll_type1)
    public void onType1Click() {
        showType(1);
    }

    @OnClick(R.id.ll_type2)
    public void onType2Click() {
        showType(2);
    }

    @OnClick(R.id.ll_type3)
    public void onType3Click() {
        showType(3);
    }

    @OnClick(R.id.ll_type4)
    public void onType4Click() {
        showType(4);
    }

    @OnClick(R.id.ll_worktype)
    public void onWorkTypeClick() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the zero-based row, so choosing the first row gives work_type 1.
                work_type = options1 + 1;
                sr_layout.autoRefresh();
            }
        }).build();
        pickerView.setPicker(list);
        pickerView.show();
    }

    /**
     * Resets all four labels to 12dp and enlarges the chosen one to 16dp; a value outside 1 to 4
     * leaves all at 12dp but is still stored and refreshed.
     */
    private void showType(int _type) {
        type = _type;
        tv_type1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tv_type2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tv_type3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tv_type4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        switch (type) {
            case 1:
                tv_type1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                break;
            case 2:
                tv_type2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                break;
            case 3:
                tv_type3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                break;
            case 4:
                tv_type4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                break;
        }
        sr_layout.autoRefresh();
    }

    /**
     * Example: with no industry, type 2, page 1, no pay filter and no location, the map holds only
     * type 2, phone, page 1 and per_page 10.
     */
    private HashMap<String, Object> getMap() {
        HashMap<String, Object> map = new HashMap<>();
        if (industry_id >= 0) {
            map.put("industry_id", industry_id);
        }
        map.put("type", type);
        map.put("phone", phone);
        map.put("page", page);
        map.put("per_page", 10);
        if (location != null) {
            map.put("latitude", location.getLat());
            map.put("longitude", location.getLon());
        }
        if (work_type > 0) {
            map.put("work_type", work_type);
        }
        return map;
    }

    @OnClick(R.id.ll_search)
    public void onSearchClick() {
        ARouter.getInstance().build(ARouteConfig.getSearch()).navigation();
    }

    @Override
    public void getHome(Home home) {
        sr_layout.finishRefresh();
        sr_layout.finishLoadMore();
        mHome = home;
        // Banner and grid are rebuilt from every response, load-more pages included.
        bannerView.setData(mHome.getBannerList(), null);
        bannerView.setmAdapter(this);
        bannerView.setOnItemClickListener(this);


        tabAdapter = new TabAdapter(mHome.getLocalNavList());
        rv_tab.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes mHome's nav list, the same list the tab adapter shows, so both
                // must come from the same response.
                industry_id = mHome.getLocalNavList().get(position).getId();
                sr_layout.autoRefresh();
            }
        });

        // On a refresh an empty or missing post list leaves the job list empty; on load-more it
        // leaves the list as it was.
        if (page == 1) {
            data.clear();
        }

        if (mHome.getPostList() != null) {
            if (mHome.getPostList().getData() != null) {
                if (mHome.getPostList().getData().size() > 0) {
                    data.addAll(home.getPostList().getData());
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Clears both indicators because the failed request may have been a refresh or a load-more.
     * Example: a failed load of page 3 sets page back to 2, so the next load-more asks for page 3
     * again.
     */
    @Override
    public void onFail() {
        sr_layout.finishRefresh();
        sr_layout.finishLoadMore();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void wether(Wether wether) {
        // Appends the degree Celsius sign to the temperature.
        tv_tem.setText(wether.getWeather().getTemperature() + "\u2103");
        tv_info.setText(wether.getWeather().getInfo());
    }

    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        // The clicked position indexes mHome's banner list, whose title and URL go to the web
        // route.
        HomeBanner entity = mHome.getBannerList().get(position);
        ARouter.getInstance().build(ARouteConfig.getWeb(entity.getTitle(), entity.getUrl())).navigation();
    }

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {

        // Called for each banner page; an empty banner list leaves the view untouched and the
        // indicator points hidden.
        if (!mHome.getBannerList().isEmpty()) {
            banner.setPointsIsVisible(true);
            HomeBanner entity = mHome.getBannerList().get(position);

            if (entity != null) {
                String imageUrl = entity.getIcon();
                BitmapUtil.showImage(getContext(), imageUrl, (ImageView) view);
            }
        }
    }

    /**
     * page is incremented before the request and rolled back by onFail if it fails.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        mPresenter.getHome(getMap());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes getHome clear the list before adding the new results.
        page = 1;
        mPresenter.getHome(getMap());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationEvent(Location location) {
        // Stored so that the next getMap call sends its latitude and longitude; only the weather
        // is requested here, not the job list.
        this.location = location;
        tv_city.setText(location.getCity());
        mPresenter.getWether(this.location.getCity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeClickEvent(HomeClickEvent event) {
        // Resets every filter; performClick then runs showType(2), which sets type to 2 and
        // refreshes with these defaults.
        industry_id = -1;
        type = 1;
        work_type = 0;
        ll_type2.performClick();
    }


}
