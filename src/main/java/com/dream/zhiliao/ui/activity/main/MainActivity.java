/*
 * Main tabbed screen. MainPresenter fills tabDatas with four tabs and calls initTab; after that
 * the activity shows one fragment per tab in a shared container. Every tab change goes through
 * changeFragment, which hides the previous fragment and shows or creates the one for the new tag.
 * It reuses fragments found by tag, and currentTag, oldFragment and lastTab carry the state
 * between calls. The starting tab comes from the intent's "tag" extra or URI query, both at
 * creation and in onNewIntent. Startup also requests coarse location and starts LocactionService
 * if it is granted, and leaving by back key needs two presses within two seconds.
 */
package com.dream.zhiliao.ui.activity.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.zhiliao.Event.HomeClickEvent;
import com.dream.zhiliao.Event.LogoutEvent;
import com.dream.zhiliao.R;
import com.dream.zhiliao.entity.TabData;
import com.dream.zhiliao.service.LocactionService;
import com.dream.zhiliao.ui.customview.TabLayoutView;
import com.dream.zhiliao.ui.dialog.CommDialog;
import com.dream.zhiliao.ui.fragment.home.HomeFragment;
import com.dream.zhiliao.ui.fragment.msg.MsgFragment;
import com.dream.zhiliao.ui.fragment.my.MyFragment;
import com.dream.zhiliao.ui.fragment.vip.VipFragment;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;
import com.dream.zhiliao.ui.mvp.MVPBaseFragment;
import com.dream.zhiliao.utils.CheckNetWorkUtil;
import com.dream.zhiliao.utils.DialogUtil;
import com.dream.zhiliao.utils.SharedPreUtil;
import com.dream.zhiliao.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path.
 */
@Route(path = "/move/main")
public class MainActivity extends MVPBaseActivity<MainContract.View, MainPresenter> implements MainContract.View, TabLayoutView.OnTabLayoutClickListener {

    /**
     * The fragment currently shown; it is hidden on the next tab switch.
     */
    private MVPBaseFragment oldFragment;
    private FragmentManager manager;
    /**
     * Tag of the visible tab. A matching tag makes changeFragment skip the transaction.
     */
    private String currentTag;

    @BindView(R.id.tabLayout)
    TabLayoutView tabLayout;
    /**
     * Filled in place by the presenter. Its order sets the indexes used by selectTab(int).
     */
    private ArrayList<TabData> tabDatas = new ArrayList<>();

    /**
     * True during the two seconds after the first back press.
     */
    private boolean isExit;
    private RxPermissions rxPermissions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        manager = getSupportFragmentManager();
        // Must run before selectTab below: it fills tabDatas and, through initTab, sets up
        // tabLayout. With an empty list selectTab would do nothing.
        mPresenter.requestTabData(tabDatas);

        // After recreation the manager has restored the old fragments and oldFragment is null, so
        // changeFragment would not hide them. Hiding all of them here lets only the selected one,
        // found again by tag, be shown.
        if (null != savedInstanceState) {
            FragmentTransaction transaction = manager.beginTransaction();
            List<Fragment> fragments = manager.getFragments();
            for (int i = 0; i < fragments.size(); i++) {
                transaction.hide(fragments.get(i));
            }
            transaction.commit();
        }
        selectTab(handleTag(getIntent()));
        // Logs the signing-certificate fingerprint computed by sHA1.
        Log.e("SHA", sHA1(this));
        // A stored flag limits the explanation dialog to the first launch. It is set before the
        // dialog shows, so the dialog appears only once even if it is closed without confirming;
        // later launches request the permission directly.
        if(!SharedPreUtil.getBoolean("showLoc","show")){
            SharedPreUtil.putValue("showLoc","show",true);
            dialog = DialogUtil.showConfirmCommDialog(getSupportFragmentManager(), "请同意获取定位权限保证APP正常运行！", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestLocationPermission();
                    dialog.dismiss();
                }
            });
        }else{
            requestLocationPermission();
        }
        // Registers this device with the push service under the single tag "user".
        Set<String> tags = new HashSet<String>();
        tags.add("user");
        JPushInterface.setTags(this, 0, tags);
    }

    /**
     * Kept as a field so the confirm listener can dismiss the dialog it belongs to.
     */
    CommDialog dialog;
    private void requestLocationPermission(){
        rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        // If granted, the location service starts. A denial only shows a toast,
                        // and the permission is asked again the next time initView runs.
                        if(granted){
                            startService(new Intent(MainActivity.this, LocactionService.class));
                        }else{
                            Toast.makeText(getContext(),"请打开定位权限",Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected boolean haveTitleBar() {
        return false;
    }

    @Override
    public void initTab() {
        tabLayout.initTabView(tabDatas);
        tabLayout.setOnTabLayoutClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent leaves the current tab unchanged.
        if (null == intent) {
            return;
        }
        // Uses the same tag lookup as startup, so a new intent without a tag falls back to tab 0.
        selectTab(handleTag(intent));
    }

    @Override
    public boolean onTabLayoutClick(TabData tab) {
        changeFragment(tab);
        // Always returns true, so selectTab(int) always updates tabLayout's highlight as well.
        return true;
    }

    /**
     * Set on every non-null call; it is null only before the first selection.
     */
    TabData lastTab;

    public void changeFragment(TabData tab) {
        if (null == tab) {
            return;
        }
        String tag = tab.getTag();

        // Tapping the home tab again while it is shown posts HomeClickEvent. On the very first
        // selection, lastTab is null and this is skipped.
        if (null != lastTab && TextUtils.equals(currentTag, tag) && TextUtils.equals(tag, "tag_home")) {
            Log.e("homeClick", "......");
            EventBus.getDefault().post(new HomeClickEvent());
        }
        lastTab = tab;

        // Selecting the tab already shown changes nothing beyond the event above.
        if (TextUtils.equals(currentTag, tag)) {
            return;
        }
        // Title styling is reset to light for every tab, then made transparent only for tag_my.
        setTitleLight();
        if(TextUtils.equals(tag, "tag_my")) {
            setTitleTransparent();
        }

        FragmentTransaction transaction = manager.beginTransaction();
        // Looked up by tag, so fragments the manager already holds, including restored ones, are
        // reused instead of added twice.
        MVPBaseFragment fragment = (MVPBaseFragment) manager.findFragmentByTag(tag);
        if (null != oldFragment) {
            transaction.hide(oldFragment);
            oldFragment.onInvisible();
        }
        // A new fragment gets setVisible(true) and an existing one gets onVisible(); the previous
        // fragment already got onInvisible() above.
        if (null == fragment) {
            fragment = createFragment(tab);
            transaction.add(R.id.fl_fragment_container, fragment, tag);
            fragment.setVisible(true);
        } else {
            transaction.show(fragment);
            fragment.onVisible();
        }
        // commit throws once state has been saved, and a transaction commits only once, so the
        // state-loss commit is used in that case.
        if (manager.isStateSaved()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }

        // Updated only after a real switch, so the next call compares against the tab now shown.
        oldFragment = fragment;
        currentTag = tag;
    }

    /**
     * 创建
     */
    private MVPBaseFragment createFragment(TabData tabData) {
        // An unknown tag falls back to HomeFragment, which is then added under that unknown tag.
        String tag = tabData.getTag();
        if (TextUtils.equals(tag, "tag_home")) {
            return new HomeFragment();
        } else if (TextUtils.equals(tag, "tag_my")) {
            return new MyFragment();
        } else if (TextUtils.equals(tag, "tag_msg")) {
            return new MsgFragment();
        } else if (TextUtils.equals(tag, "tag_vip")) {
            return new VipFragment();
        } else {
            return new HomeFragment();
        }
    }

    /**
     * 选择TabDatas中的第index个tab
     */
    private void selectTab(int index) {
        // An index at or beyond the list size is ignored; the presenter's four tabs give indexes 0
        // to 3.
        if (tabDatas != null && tabDatas.size() > 0 && index < tabDatas.size()) {
            if (onTabLayoutClick(tabDatas.get(index))) {
                tabLayout.selectTab(index);
            }
        }
    }

    /**
     * 选择tab
     */
    public void selectTab(String tag) {
        if (!TextUtils.isEmpty(tag) && null != tabDatas && tabDatas.size() > 0) {
            for (int i = 0; i < tabDatas.size(); i++) {
                // The first matching tag wins. For example, "tag_vip" selects index 2 in the
                // presenter's order.
                if (TextUtils.equals(tag, tabDatas.get(i).getTag())) {
                    selectTab(i);
                    return;
                }
            }
        }
        // Reached for an empty, null or unknown tag, so the home tab at index 0 is the default.
        selectTab(0);
    }

    /**
     * 从intent或者Scheme中获取tag
     */
    public String handleTag(Intent intent) {
        String tag = "";
        if (null != intent) {
            // The extra takes priority; the URI's "tag" query parameter is read only when the
            // extra is missing or empty. The result may be empty or null, which selectTab(String)
            // treats as no tag.
            tag = intent.getStringExtra("tag");
            if (TextUtils.isEmpty(tag)) {
                Uri uri = intent.getData();
                if (null != uri) {
                    tag = uri.getQueryParameter("tag");
                }
            }
        }
        return tag;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to exit() instead of the superclass handler, so one press does not
        // close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void exit() {
        // The first press sets isExit and shows a hint. A second press within 2000 ms, before
        // exitHandler clears the flag, calls exitApp.
        if (!isExit) {
            isExit = true;
            ToastUtil.showCenter(getResources().getString(R.string.continue_to_exit));
            // 利用handler延迟发送更改状态信息
            exitHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            exitApp();
        }
    }

    @SuppressLint("HandlerLeak")
    Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            isExit = false;
        }
    };

    public void exitApp() {
        // Opens the launcher's home screen, calls CheckNetWorkUtil's notRun, and then finishes
        // this activity.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
        CheckNetWorkUtil.getInstance().notRun();
        finish();
    }

    /**
     * Returns the hex SHA-1 of the first signing certificate, two upper-case digits per byte
     * joined by colons; for example, bytes 0x0A and 0xFF give "0A:FF". Returns null if the package
     * or the algorithm cannot be found.
     */
    public static String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                // Pads single-digit values so every byte takes two characters; 0x0A gives "A",
                // which becomes "0A".
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Removes the colon appended after the last byte.
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logOutEvent(LogoutEvent event) {
        finish();
    }
}
