/*
 * Shows a web page inside the app: the router fills url and title, and initView creates a web view
 * at runtime, inserts it into the parent layout, configures it and loads the decoded url. Back
 * navigation, from the title-bar arrow or the system key, walks the page history before closing
 * the screen. Lifecycle callbacks pause and resume the web view, and onDestroy detaches and
 * destroys it. DefaultWebViewClient keeps link navigation inside the same view and cancels pages
 * with certificate errors.
 */
package com.dream.zhiliao.ui.activity.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dream.zhiliao.R;
import com.dream.zhiliao.ui.customview.WebViewEx;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;
import com.dream.zhiliao.utils.Logger;

import java.net.URLDecoder;

@Route(path = "/move/web")
public class WebActivity extends MVPBaseActivity<WebContract.View, WebPresenter> implements WebContract.View {


    /**
     * Filled from the intent extra "url" by the router's injector; it may be null, which initView
     * turns into an empty string.
     */
    @Autowired
    String url;
    @Autowired
    String title;

    @BindView(R.id.fl_web_parent)
    LinearLayout llWebParent;

    WebView web;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler();


    @SuppressLint("AddJavascriptInterface")
    @Override
    protected void initView(View contentView, Bundle save) {
        // Same rule as onBackPressed: go back one page while history exists, otherwise close the
        // screen.
        titleBarBase.getImgBack().setOnClickListener((v) -> {
            if (web.canGoBack()) {
                web.goBack();
            } else {
                finish();
            }
        });
        setTitle(title);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f);
        // Built with the application context, and given zero height with weight 1 so it takes all
        // vertical space left in the parent.
        web = new WebViewEx(getApplicationContext());
        web.setLayoutParams(params);
        web.setVerticalScrollBarEnabled(false);
        web.setHorizontalScrollBarEnabled(false);
        web.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Index 0 places the web view before any children the layout already declares.
        llWebParent.addView(web, 0);
        initSettings();
        web.setWebViewClient(new DefaultWebViewClient());
        // Together with LOAD_NO_CACHE in initSettings, every load is fetched fresh rather than
        // from a stored copy.
        web.clearCache(true);
        if (url == null) {
            url = "";
        }
        // Decoding lets callers pass a percent-encoded address; for example "%3A%2F%2F" becomes
        // "://".
        url = URLDecoder.decode(url);
        web.loadUrl(url);
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    private void initSettings() {
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        // Wide viewport plus overview mode lays pages out at their declared width and starts them
        // zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //设置支持缩放
        settings.setSupportZoom(true);
        //隐藏原声缩放控件
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        //设置不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The mixed content setting exists only from API 21: a secure page loads nothing over plain HTTP.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void handleIntent(Intent intent) {
    }

    @Override
    public void onBackPressed() {
        // web is null only after onDestroy, so this relies on initView having run.
        if (web.canGoBack()) {
            web.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        web.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        web.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (null != web) {
            // Loading an empty document replaces the current page before the view is destroyed.
            web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            web.clearHistory();

            ((ViewGroup) web.getParent()).removeView(web);
            web.destroy();
            web = null;
        }
        handler.removeCallbacksAndMessages(null);
        // Glide's memory cache is shared across the process, so this frees images held for other
        // screens too.
        Glide.get(this).clearMemory();
        super.onDestroy();
    }


    class DefaultWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the url in the same view and returning true keeps every link inside this
            // activity.
            Logger.d("log_tag_web", "OverrideUrl url = " + url);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Load errors are only logged; the web view keeps showing whatever it displays for the
            // failure.
            Logger.d("log_tag_web", "error ----" + error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Do not load pages whose certificate failed validation
            handler.cancel();
        }

    }
}
