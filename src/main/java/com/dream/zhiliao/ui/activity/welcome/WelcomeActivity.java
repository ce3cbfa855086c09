/*
 * Runs the launch screen: on first launch it opens the agreement screen and waits for an
 * AgreementEvent. Otherwise, or once the agreement is accepted, it asks the presenter for the
 * welcome picture and, if logged in, a fresh token. Whether the picture arrives or fails, a
 * three-second timer starts; when it ends, a logged-in user goes through JiGuangUtil.Login and
 * others are sent to the login screen. The timer is shared by showPic and onFail and cancelled in
 * onDestroy.
 */
package com.dream.zhiliao.ui.activity.welcome;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dream.zhiliao.Event.AgreementEvent;
import com.dream.zhiliao.R;
import com.dream.zhiliao.cache.SystemCache;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;
import com.dream.zhiliao.utils.BitmapUtil;
import com.dream.zhiliao.utils.JiGuangUtil;
import com.dream.zhiliao.utils.UserUtils;
import com.jaeger.library.StatusBarUtil;
import com.move.commen.ARouteConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelcomeActivity extends MVPBaseActivity<WelcomeContract.View, WelcomePresenter> implements WelcomeContract.View {

    @BindView(R.id.iv_welcome)
    ImageView iv_welcome;

    CountDownTimer time;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added, so both settings come before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // From API 28 the window may extend into the display cutout along the short edges, so
            // the picture can fill the screen.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView(View contentView, Bundle save) {

        if (SystemCache.isFirstLaunch()){
            ARouter.getInstance().build(ARouteConfig.getAgreement()).navigation();
            // No picture request or timer starts on this path; the flow resumes in agreementEvent.
            return;
        }else {
            mPresenter.getPic();
            if (UserUtils.isLogin()){
                mPresenter.getToken();
            }

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_ffffff));
    }


    @Override
    protected boolean haveTitleBar() {
        return false;
    }

    @Override
    protected void handleIntent(Intent intent) {
    }


    @Override
    public void onFail() {
        // Even without a picture the timer runs, so the screen still moves on after three seconds.
        startTimer();
    }

    @Override
    public void showPic(String url) {
        BitmapUtil.showImage(this, url, iv_welcome);
        startTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (time != null) {
            time.cancel();
            time = null;
        }
    }

    /**
     * Accepting repeats the non-first-launch path of initView; refusing finishes this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void agreementEvent(AgreementEvent event) {
        if (event.isOk()) {
            SystemCache.setLaunched();
            mPresenter.getPic();
            if (UserUtils.isLogin()){
                mPresenter.getToken();
            }
        }else {
            finish();
        }
    }

    /**
     * Creates at most one 3000 ms timer with 1000 ms ticks and starts it; showPic and onFail both
     * lead here.
     */
    private void startTimer() {
        if (time == null) {
            time = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // Only the login branch finishes this activity; for a logged-in user what
                    // follows is left to JiGuangUtil.Login.
                    if (UserUtils.isLogin()) {
                        JiGuangUtil.Login(WelcomeActivity.this);
                    } else {
                        ARouter.getInstance().build(ARouteConfig.getLogin()).navigation();
                        finish();
                    }
                }
            };
        }
        time.start();
    }

    /**
     * Empty, so the token result does not change the flow, which the picture timer drives.
     */
    @Override
    public void tokenDone() {
    }
}
