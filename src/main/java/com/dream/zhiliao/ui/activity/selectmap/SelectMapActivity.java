/*
 * Lets the user pick one of two external map apps to get directions to the text in location, which
 * ARouter copies from the "location" intent extra. Each click asks the package manager whether
 * that app's package is installed. If it is, the click builds a route URI with location as the
 * destination, launches it and closes this screen. If it is not, a toast is shown and the screen
 * stays open. Tapping ll_bg closes the screen without launching anything.
 */
package com.dream.zhiliao.ui.activity.selectmap;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.zhiliao.R;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;
import com.dream.zhiliao.utils.ToastUtil;
import com.hjq.toast.ToastUtils;

import java.net.URISyntaxException;

@Route(path = "/move/select/map")
public class SelectMapActivity extends MVPBaseActivity<SelectMapContract.View, SelectMapPresenter> implements SelectMapContract.View {

    /**
     * Placed URI-encoded into both route URIs. It is package-private so the injector class in this
     * package can assign it.
     */
    @Autowired
    String location;

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected boolean haveTitleBar() {
        return false;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setTitleTransparent();
    }

    @OnClick(R.id.ll_bg)
    public void onBgClick() {
        finish();
    }

    @OnClick(R.id.tv_gaode)
    public void onGaodeClick() {
        //高德地图
        if (checkMapAppsIsExist("com.autonavi.minimap")) {
            try {
                //目的地
                String uri = "androidamap://route?sourceApplication=nashwork&sname=我的位置&dname="+Uri.encode(location)+"&dev=0&m=0&t=0";
                // Intent.getIntent parses the URI string. Any parse or launch failure ends in the
                // catch below, which only logs, so the screen then stays open and no toast
                // appears.
                Intent intent = Intent.getIntent(uri);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.show("请安装高德地图后重试");
        }
    }

    @OnClick(R.id.tv_baidu)
    public void onBaiduClick() {
        try {
            // The intent: form puts scheme bdapp and package com.baidu.BaiduMap in the
            // #Intent;...;end fragment, so the parsed intent targets that one package. Parsing
            // happens before the install check, so a URISyntaxException skips both the launch and
            // the toast.
            Intent intent = Intent.getIntent("intent://map/direction?" +
                    //起点
                    "origin=我的位置&" +
                    //终点
                    "destination="+Uri.encode(location)+"&" +
                    //驾车
                    "mode=driving" +
                    //我的公司名称|项目名称
                    "&src=yourCompanyName|nashwork" +
                    "#Intent;" +
                    //scheme 指明调用百度地图
                    "scheme=bdapp;" +
                    //package 指明需要唤起的是百度客户端
                    "package=com.baidu.BaiduMap;" +
                    "end");
            if (checkMapAppsIsExist("com.baidu.BaiduMap")) {
                startActivity(intent);
                finish();
            }else {
                ToastUtils.show("请安装百度地图后重试");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when getPackageInfo finds the package. For an app that is not installed
     * the package manager throws NameNotFoundException, and the catch turns that into false. Flags
     * 0 ask for no extra details, only whether the package exists.
     */
    private boolean checkMapAppsIsExist(String packageName) {
        PackageInfo packageInfo;
        try {
            packageInfo = getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_map;
    }

}
