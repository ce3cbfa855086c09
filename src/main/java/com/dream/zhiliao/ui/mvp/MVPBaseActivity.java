/*
 * Base activity for screens split into view and presenter. onCreate builds the presenter from the
 * subclass's second type argument, attaches itself, wraps the subclass layout in a shell holding a
 * title bar and content frame, then binds views, injects routes, registers with EventBus and calls
 * the subclass hooks in a fixed order; onDestroy releases these again. It also hides the soft
 * keyboard when a touch ends outside the focused EditText, records display cutout rects once per
 * process, and offers title bar and status bar color presets.
 */
package com.dream.zhiliao.ui.mvp;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dream.zhiliao.Event.Event;
import com.dream.zhiliao.R;
import com.dream.zhiliao.ui.customview.TitleBarView;
import com.dream.zhiliao.utils.Logger;
import com.jaeger.library.StatusBarUtil;
import com.yanzhenjie.kalle.Kalle;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MVPBaseActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends AppCompatActivity implements BaseView {

    /**
     * Holds the bindings made in onCreate so onDestroy can release them.
     */
    private Unbinder unbinder;

    private FrameLayout flBaseContent;
    private LinearLayout llParent;
    /**
     * Null when reflection cannot create the presenter, in which case the attachView call in
     * onCreate throws NullPointerException.
     */
    public T mPresenter;
    protected TitleBarView titleBarBase;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Index 1 is T, the presenter type; this needs the concrete activity to extend
        // MVPBaseActivity directly with concrete arguments, e.g. FooActivity extends
        // MVPBaseActivity<FooContract.View, FooPresenter>, and the presenter needs a public
        // no-argument constructor.
        mPresenter = getInstance(this, 1);
        // Unchecked cast: the subclass must implement V, or presenter calls on the view fail later
        // with ClassCastException.
        mPresenter.attachView((V) this);
        // isCheckNotch is static, so cutout detection runs for the first activity created on API
        // 28 or higher and is skipped by every later one.
        if (Build.VERSION.SDK_INT >= 28&&!isCheckNotch) {
            getNotchParams();
            isCheckNotch = true;
        }
        View decorView = LayoutInflater.from(this).inflate(R.layout.activity_base, null);
        titleBarBase = decorView.findViewById(R.id.titleBar_base);
        flBaseContent = decorView.findViewById(R.id.fl_base_content);
        llParent = decorView.findViewById(R.id.ll_parent);
        // With attachToRoot true the subclass layout goes straight into flBaseContent, and the
        // returned child is flBaseContent itself, not the layout's own root.
        View child = LayoutInflater.from(this).inflate(getLayoutId(), flBaseContent, true);
        setContentView(decorView);
        // Binding must follow setContentView, since views are looked up in the activity's window.
        unbinder = ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // EventBus refuses to register an object with no @Subscribe method; EventBusEvent below
        // gives every subclass one.
        EventBus.getDefault().register(this);
        initStatusBar();
        Intent intent = getIntent();
        // handleIntent runs before initTitle and initView, so subclasses can read extras before
        // building their UI.
        if (intent != null) handleIntent(intent);
        initTitle();
        initView(child, savedInstanceState);
        // Runs last, after initTitle, and pushes the title bar below the status bar by its height.
        setTitle();
    }

    private void setTitle(){
        if(titleBarBase!=null) {
            // The cast needs titleBarBase's parent in activity_base to be a LinearLayout, or it
            // throws ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleBarBase.getLayoutParams();
            params.topMargin = getStatusBarHeight(this);
        }
    }

    /**
     * For screens with their own title view; the same top-margin rule applies, and that view's
     * parent must also be a LinearLayout.
     */
    public void setTitle(View title_bar){
       if(title_bar!=null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) title_bar.getLayoutParams();
            params.topMargin = getStatusBarHeight(this);
        }
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform dimen by name; if none is found resourceId is 0 and
        // getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter detaches before the bindings are released, and Kalle.cancel(this) cancels
        // requests tagged with this activity so their callbacks do not reach a destroyed screen.
        if (mPresenter != null) mPresenter.detachView();
        Kalle.cancel(this);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取泛型里实际数
     * index 0代表第一个泛型实例
     */
    public static <T> T getInstance(Object o, int index) {
        try {
            // A superclass that is not parameterized gives a caught ClassCastException, and a
            // missing or non-public no-argument constructor gives a caught instantiation error,
            // both returning null; an index past the argument count throws
            // ArrayIndexOutOfBoundsException, which is not caught.
            return ((Class<T>) ((ParameterizedType) (o.getClass().getGenericSuperclass())).getActualTypeArguments()[index]).newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置title
     */
    private void initTitle() {
        // GONE rather than INVISIBLE, so a hidden bar takes no space in the shell layout.
        if (haveTitleBar()) {
            titleBarBase.initView(getTitleType(), getActivityTitle(), haveBackFromTitleBar());
        } else {
            titleBarBase.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        titleBarBase.setTitle(title);
    }

    @Override
    public void setTitle(@StringRes int resId) {
        titleBarBase.setTitle(resId);
    }

    /**
     * 初始化状态栏
     */
    protected void initStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_ffffff), 0);
    }

    /**
     * activity的title
     */
    protected String getActivityTitle() {
        // Null when the intent has no "title" extra.
        return getIntent().getStringExtra("title");
    }

    protected TitleBarView getTitleBarView() {
        return titleBarBase;
    }

    protected abstract int getLayoutId();

    /**
     * child is the content frame that holds the inflated getLayoutId() layout.
     */
    protected abstract void initView(View child, Bundle savedInstanceState);

    /**
     * true-点击输入框以外区域时收起软键盘，默认true
     */
    protected boolean isNeedTouchKeyboard() {
        return true;
    }

    /**
     * 获取上下文环境
     *
     * @return 上下文环境
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * title类型
     */
    protected int getTitleType() {
        return TitleBarView.TITLE_BAR_TYPE_COMMON;
    }

    /**
     * 是否需要title
     */
    protected boolean haveTitleBar() {
        return true;
    }

    /**
     * 是否需要返回键
     */
    protected boolean haveBackFromTitleBar() {
        return true;
    }

    /*eventbus*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusEvent(Event event) {

    }

    public FrameLayout getFlBaseContent() {
        return flBaseContent;
    }

    public LinearLayout getLlParent() {
        return llParent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is dispatched first, so focus may already have moved to another view before
        // the check below runs.
        boolean dis = super.dispatchTouchEvent(ev);
        // Only ACTION_UP is checked, so a drag that ends outside the focused EditText also hides
        // the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (isNeedTouchKeyboard()) {
                View v = getCurrentFocus();
                if (isShouldHideKeyboard(v, ev)) {
                    // isShouldHideKeyboard returns false for a null view, so v is non-null here.
                    hideKeyboard(v.getWindowToken());
                }
            }
        }
        return dis;
    }

    /**
     * 收起软键盘
     *
     * @param token View
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判断触摸点是否在输入框以外，是则需要收起软键盘
     *
     * @param v     View
     * @param event MotionEvent
     * @return 是否需要收起软键盘
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            // An EditText at window position (100, 400) sized 300x80 covers x 100..400 and y
            // 400..480; a tap at (50, 420) is outside, so the keyboard hides, and strict
            // comparisons treat a tap exactly on an edge as outside.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


/*******************************适配刘海屏**********************************/
    /**
     * 是否检测刘海屏
     */
    private static boolean isCheckNotch = false;
    /**
     * Stays null until a cutout with at least one bounding rect is found; static, so shared by all
     * activities.
     */
    public static List<Rect> notchRects = null;

    /**
     * 获取刘海屏参数
     */
    @TargetApi(28)
    public void getNotchParams() {
        final View decorView = this.getWindow().getDecorView();
        // View.post on a view that is not yet attached runs the runnable after attachment, when
        // root window insets are available.
        decorView.post(new Runnable() {
            @Override
            public void run() {
                DisplayCutout displayCutout = decorView.getRootWindowInsets().getDisplayCutout();
                if (displayCutout != null) {
                    Logger.i("notch", "安全区域距离屏幕左边的距离 SafeInsetLeft:" + displayCutout.getSafeInsetLeft());
                    Logger.i("notch", "安全区域距离屏幕右部的距离 SafeInsetRight:" + displayCutout.getSafeInsetRight());
                    Logger.i("notch", "安全区域距离屏幕顶部的距离 SafeInsetTop:" + displayCutout.getSafeInsetTop());
                    Logger.i("notch", "安全区域距离屏幕底部的距离 SafeInsetBottom:" + displayCutout.getSafeInsetBottom());
                    List<Rect> rects = displayCutout.getBoundingRects();
                    // An empty rect list counts as no notch and leaves notchRects unchanged.
                    if (rects == null || rects.size() <= 0) {
                        Logger.i("notch", "不是刘海屏");
                    } else {
                        Logger.i("notch", "刘海屏数量:" + rects.size());
                        notchRects = rects;
                        for (Rect rect : rects) {
                            Logger.i("notch", "刘海屏区域：" + rect);
                        }
                    }
                } else {
                    Logger.i("notch", "不是刘海屏");
                }
            }
        });
    }

    /**
     * 设置 titlebar 白色样式
     */
    public void setTitleBarWhite() {
        // Gives the bar dark text, a dark back arrow and a white background; the status bar is
        // left as it is.
        int color = ContextCompat.getColor(this, R.color.color_333333);
        titleBarBase.getTvTitle().setTextColor(color);
        titleBarBase.getTvRight().setTextColor(color);
        titleBarBase.getImgBack().setImageResource(R.drawable.ic_arraw_left_black);
        titleBarBase.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffffff));
    }

    /**
     * 自定义title color
     */
    public void setTitleBarColor(int color) {
        // Takes a color value, not a resource id, unlike setTitleColor; the text and arrow turn
        // white, and setDarkMode pairs with the dark bar color in place of the setLightMode used
        // by the light presets.
        titleBarBase.getTvTitle().setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
        titleBarBase.getTvRight().setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
        titleBarBase.getImgBack().setImageResource(R.drawable.left_back_white);
        titleBarBase.setBackgroundColor(color);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, color, 0);
    }

    /**
     * 设置 titlebar 白色样式
     */
    public void setTitleLight() {
        setTitleBarWhite();
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_ffffff), 0);
    }

    /**
     * 设置 titlebar 蓝色样式
     */
    public void setTitleBlueColor() {
        StatusBarUtil.setDarkMode(this);
        titleBarBase.getTvTitle().setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_transparent), 0);
        titleBarBase.setBackgroundColor(ContextCompat.getColor(this, R.color.color_000000));
        titleBarBase.getImgBack().setImageResource(R.drawable.left_back_white);
    }
    /**
     * 设置 titlebar 蓝色样式
     */
    public void setTitleTransparent() {
        // Starts from the dark-on-white preset, then overrides the title color, background and
        // arrow, so only the right-side text keeps the dark color.
        setTitleBarWhite();
        StatusBarUtil.setLightMode(this);
        titleBarBase.getTvTitle().setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_transparent), 0);
        titleBarBase.setBackgroundColor(ContextCompat.getColor(this, R.color.color_transparent));
        titleBarBase.getImgBack().setImageResource(R.drawable.left_back_white);
    }

    @Override
    public void setTitleColor(int resId) {
        setTitleBarWhite();
        titleBarBase.setBackgroundColor(ContextCompat.getColor(this, resId));
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, resId), 0);

    }

    /**
     * Called from onCreate only when getIntent() is non-null.
     */
    protected abstract void handleIntent(Intent intent);

}
