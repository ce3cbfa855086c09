/*
 * Shows a tabbed pager of CheckFragment pages, one per entry of the my_team string array, all tied
 * to the routed id. initView sets the title and header text from the routed title and builds a
 * CheckPageAdapter with the titles and the id. It then links the tab bar to the pager, so the tab
 * labels come from the adapter's page titles.
 */
package com.dream.zhiliao.ui.activity.check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.zhiliao.R;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;
import com.google.android.material.tabs.TabLayout;

@Route(path = "/move/check")
public class CheckActivity extends MVPBaseActivity<CheckContract.View, CheckPresenter> implements CheckContract.View  {
    @BindView(R.id.tab_team)
    TabLayout tab_team;
    @BindView(R.id.vp_team)
    ViewPager vp_team;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Autowired
    String title;
    @Autowired
    int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check;
    }

    @Override
    protected void handleIntent(Intent intent) {
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        setTitle(title);
        String[] titles = getResources().getStringArray(R.array.my_team);
        // A limit of length - 1 keeps every page alive at once; with 3 titles the limit is 2, so
        // swiping between tabs never rebuilds a fragment.
        vp_team.setOffscreenPageLimit(titles.length - 1);
        vp_team.setAdapter(new CheckPageAdapter(getSupportFragmentManager(), titles, id));
        tab_team.setupWithViewPager(vp_team);
        tv_title.setText(title);
    }
}
