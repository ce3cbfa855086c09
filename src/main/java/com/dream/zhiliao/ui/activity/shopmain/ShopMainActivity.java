/*
 * Hosts the shop's two bottom tabs and switches their fragments inside one container by hiding and
 * showing them rather than replacing them. initView asks the presenter to fill tabDatas, which
 * calls initTab back to build the tab bar, and then opens the first tab. Later taps on the bar
 * come back through onTabLayoutClick. oldFragment and currentTag carry the shown tab from one
 * switch to the next, and a LogoutEvent closes the screen.
 */
package com.dream.zhiliao.ui.activity.shopmain;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.zhiliao.Event.LogoutEvent;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.TabData;
import com.dream.zhiliao.ui.customview.TabLayoutView;
import com.dream.zhiliao.ui.fragment.shophome.ShopHomeFragment;
import com.dream.zhiliao.ui.fragment.shopmy.ShopMyFragment;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;
import com.dream.zhiliao.ui.mvp.MVPBaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The shop's main screen, built like MainActivity: two tabs, the posted jobs (ShopHomeFragment)
 * and the shop profile (ShopMyFragment), switched by hide/show in one container.
 */
@Route(path = "/move/shop/main")
public class ShopMainActivity extends MVPBaseActivity<ShopMainContract.View, ShopMainPresenter>
        implements ShopMainContract.View, TabLayoutView.OnTabLayoutClickListener {

    @BindView(R.id.tabLayout)
    TabLayoutView tabLayout;

    /**
     * Filled by the presenter and then handed to the tab bar, which keeps this same list. Its
     * order gives the tab indices.
     */
    private ArrayList<TabData> tabDatas = new ArrayList<>();
    private FragmentManager manager;
    /**
     * The fragment shown now. It is null until the first tab opens, so the first switch has
     * nothing to hide.
     */
    private MVPBaseFragment oldFragment;
    /**
     * Tag of the shown tab. It lets a repeated tap on the same tab return early.
     */
    private String currentTag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_main;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected boolean haveTitleBar() {
        return false;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        manager = getSupportFragmentManager();
        // This must come before the first onTabLayoutClick. requestTabData fills tabDatas and
        // calls initTab synchronously, so tabDatas.get(0) below exists and the bar already has the
        // children that selectTab marks.
        mPresenter.requestTabData(tabDatas);
        // After recreation the manager restores every fragment as visible; hide them all so only
        // the selected tab shows.
        if (savedInstanceState != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            List<Fragment> fragments = manager.getFragments();
            for (Fragment fragment : fragments) {
                transaction.hide(fragment);
            }
            transaction.commit();
        }
        // Opens the first tab through the same path a tap takes, which shows ShopHomeFragment.
        // Because the listener answers true, the bar then marks index 0 as selected.
        if (onTabLayoutClick(tabDatas.get(0))) {
            tabLayout.selectTab(0);
        }
    }

    @Override
    public void initTab() {
        tabLayout.initTabView(tabDatas);
        tabLayout.setOnTabLayoutClickListener(this);
    }

    @Override
    public boolean onTabLayoutClick(TabData tab) {
        String tag = tab.getTag();
        // A tap on the tab already shown changes nothing but still returns true, so the bar keeps
        // that tab selected.
        if (TextUtils.equals(currentTag, tag)) {
            return true;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        // After recreation, the fragment restored under this tag is found here and only shown
        // again, so its state is kept.
        MVPBaseFragment fragment = (MVPBaseFragment) manager.findFragmentByTag(tag);
        if (oldFragment != null) {
            transaction.hide(oldFragment);
            oldFragment.onInvisible();
        }
        if (fragment == null) {
            // Any tag other than tag_shop_my builds ShopHomeFragment. For example, tag_shop_home
            // from the presenter's list lands here the first time it opens.
            fragment = TextUtils.equals(tag, "tag_shop_my") ? new ShopMyFragment() : new ShopHomeFragment();
            transaction.add(R.id.fl_fragment_container, fragment, tag);
            // A new fragment is marked visible through setVisible. onVisible is used only for a
            // fragment that is shown again.
            fragment.setVisible(true);
        } else {
            transaction.show(fragment);
            fragment.onVisible();
        }
        // commitAllowingStateLoss lets a tap made after the state is saved still switch tabs
        // instead of throwing. Such a switch may be lost on recreation.
        transaction.commitAllowingStateLoss();
        oldFragment = fragment;
        currentTag = tag;
        return true;
    }

    /**
     * Delivered on the main thread, so finish runs there when the user logs out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logOutEvent(LogoutEvent event) {
        finish();
    }
}
