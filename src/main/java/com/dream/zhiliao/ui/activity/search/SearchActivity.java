/*
 * Keyword search over job listings with a category tab, an optional pay-period filter and the last
 * known location, shown in a pull-to-refresh list with paging. Typing the search key, tapping a
 * tab, picking a pay period or tapping tv_auto all end in autoRefresh, which fires onRefresh.
 * onRefresh and onLoadMore build the query from the current fields through getMap and pass it to
 * the presenter. The presenter answers through searchSuccess or searchFail, which use the shared
 * page value to replace or append rows, or to roll page back.
 */
package com.dream.zhiliao.ui.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.Location;
import com.dream.zhiliao.entity.WorkDetail;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;
import com.dream.zhiliao.utils.LocationUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

@Route(path = "/move/search")
public class SearchActivity extends MVPBaseActivity<SearchContract.View, SearchPresenter>
        implements SearchContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.rv_search)
    RecyclerView rv_search;
    /**
     * Same list instance given to the adapter; it is changed here and then the adapter is
     * notified.
     */
    ArrayList<WorkDetail> data = new ArrayList<>();
    WrokAdapter mAdapter;
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.tv_type3)
    TextView tv_type3;
    @BindView(R.id.tv_type4)
    TextView tv_type4;
    @BindView(R.id.tv_worktype)
    TextView workType;
    /**
     * 0 means no pay-period filter; otherwise the picker index plus one, the job's pay_type
     * (1 日结, 2 周结, 3 月结).
     */
    int work_type = 0;
    /**
     * Picker labels; their order fixes which work_type each choice maps to.
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * Selected tab, 1 to 4, set by showType and sent as "type"; tab 1 is the default.
     */
    int type = 1;
    int page = 1;
    /**
     * Stays null when no location was known at startup, and then getMap leaves out latitude and
     * longitude.
     */
    Location location;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected boolean haveTitleBar() {
        return false;
    }

    @Override
    protected void handleIntent(Intent intent) {
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitleTransparent();
        setTitle(iv_back);
        sr_layout.setOnRefreshLoadMoreListener(this);
        list.add("日结");
        list.add("周结");
        list.add("月结");
        // Location is read once here, so it does not change while the screen stays open.
        if (LocationUtil.getLastLoc() != null) {
            location = LocationUtil.getLastLoc();
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_search.setLayoutManager(manager);
        mAdapter = new WrokAdapter(data);
        rv_search.setAdapter(mAdapter);
        // 搜索栏中回车
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(et_search.getWindowToken());
                    sr_layout.autoRefresh();
                    return true;
                }
                return false;
            }
        });
    }

    private void hideKeyboard(IBinder token) {
        // A token is null when the field is not attached to a window, and then there is no
        // keyboard to hide.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.tv_cancel)
    public void onCancelClick() {
    }

    @OnClick(R.id.tv_auto)
    public void onAutoClick() {
        sr_layout.autoRefresh();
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
                // Once a choice is picked, work_type stays above zero for as long as this activity
                // lives, so the filter is then always sent.
                work_type = options1 + 1;
                sr_layout.autoRefresh();
            }
        }).build();
        pickerView.setPicker(list);
        pickerView.show();
    }

    private void showType(int type) {
        this.type = type;
        // All four tabs are reset to 12dp first so that only the chosen one ends up at 16dp; a
        // type outside 1 to 4 leaves all four small.
        tv_type1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F);
        tv_type2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F);
        tv_type3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F);
        tv_type4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F);
        switch (type) {
            case 1:
                tv_type1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F);
                break;
            case 2:
                tv_type2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F);
                break;
            case 3:
                tv_type3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F);
                break;
            case 4:
                tv_type4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F);
                break;
        }
        // The new type reaches the server through getMap in onRefresh, and the results replace the
        // list from page 1.
        sr_layout.autoRefresh();
    }

    /**
     * Builds the query from the current screen state. For example, with text " cook ", type 2, no
     * location, page 3 and work_type 0 the map is {search: "cook", type: 2, per_page: 10, page:
     * 3}.
     */
    private HashMap<String, Object> getMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("search", et_search.getText().toString().trim());
        map.put("type", type);
        map.put("per_page", 10);
        if (location != null) {
            map.put("latitude", location.getLat());
            map.put("longitude", location.getLon());
        }
        map.put("page", page);
        if (work_type > 0) {
            map.put("work_type", work_type);
        }
        return map;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; searchFail rolls it back.
        page++;
        mPresenter.search(getMap());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before getMap so that the map carries page 1 and searchSuccess clears the old
        // rows.
        page = 1;
        mPresenter.search(getMap());


    }

    @Override
    public void searchSuccess(ArrayList<WorkDetail> list) {
        // Both indicators are stopped because this callback serves both refresh and load-more.
        sr_layout.finishLoadMore();
        sr_layout.finishRefresh();
        // An empty list on a later page appends nothing, and page keeps its raised value.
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
        if (page > 1) {
            page--;
        }
    }
}
