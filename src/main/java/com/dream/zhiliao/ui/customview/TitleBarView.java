/*
 * A white, clickable title bar that inflates its layout into itself, binds the child views with
 * ButterKnife, and then reads the tb_type, tb_title, tb_back and tb_line attributes to decide
 * which right-side widgets, back button and divider show. The constructor must bind before calling
 * initView, because initView uses the bound fields. Tapping back hides the soft keyboard and
 * finishes the host when the context is an MVPBaseActivity. The getters for right-side widgets
 * also make those widgets visible, so callers can show items that the bar type hid.
 */
package com.dream.zhiliao.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dream.zhiliao.R;
import com.dream.zhiliao.ui.mvp.MVPBaseActivity;

public class TitleBarView extends RelativeLayout {
    private Context context;
    @BindView(R.id.img_title_bar_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitle;
    @BindView(R.id.img_title_bar_right1)
    ImageView imgRight1;
    @BindView(R.id.view_title_bar_red_point)
    View viewRedPoint;
    @BindView(R.id.tv_title_bar_right)
    TextView tvRight;
    @BindView(R.id.img_title_bar_right2)
    ImageView imgRight2;

    @BindView(R.id.view_line)
    View viewLine;

    public static final int TITLE_BAR_TYPE_COMMON = 0;
    public static final int TITLE_BAR_TYPE_RIGHT_TEXT = 1;
    public static final int TITLE_BAR_TYPE_RIGHT_IMAGE = 2;
    public static final int TITLE_BAR_TYPE_RIGHT_2_IMAGE = 3;
    private int barType;

    /**
     * Set from tb_line before initView runs and read only there; later calls to setViewLineVisible
     * or hideLine change the divider without updating this flag.
     */
    private boolean haveLine = false;

    public TitleBarView(Context context) {
        // Passing null attrs means obtainStyledAttributes returns the defaults below: common type,
        // back button shown, no divider and a null title.
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // With attachToRoot true the layout's children sit directly under this RelativeLayout, so
        // ButterKnife.bind(this) can then find them by id.
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true);
        ButterKnife.bind(this);
        setBackgroundColor(context.getResources().getColor(R.color.color_ffffff));
        setClickable(true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        // 属性下标：0 有无返回键，1 有无分割线，2 标题，3 标题栏类型
        int barType = typedArray.getInt(R.styleable.TitleBarView_tb_type, TITLE_BAR_TYPE_COMMON);
        String title = typedArray.getString(R.styleable.TitleBarView_tb_title);
        boolean haveBack = typedArray.getBoolean(R.styleable.TitleBarView_tb_back, true);
        // Stored in the field rather than a local because initView reads haveLine instead of
        // taking it as a parameter.
        haveLine = typedArray.getBoolean(R.styleable.TitleBarView_tb_line, false);
        // Recycled only after all four values are read, since the TypedArray must not be used
        // after recycle.
        typedArray.recycle();
        initView(barType, title, haveBack);
    }

    /**
     * Each known type sets all three right-side widgets explicitly, and an unknown value leaves
     * them as the layout declared them. For example, type 2 (RIGHT_IMAGE) hides tvRight and
     * imgRight1 and shows only imgRight2.
     */
    public void initView(int typeBar, String title, boolean haveBack) {
        switch (typeBar) {
            case TITLE_BAR_TYPE_COMMON:
                imgRight1.setVisibility(GONE);
                imgRight2.setVisibility(GONE);
                tvRight.setVisibility(GONE);
                break;
            case TITLE_BAR_TYPE_RIGHT_TEXT:
                imgRight1.setVisibility(GONE);
                imgRight2.setVisibility(GONE);
                tvRight.setVisibility(VISIBLE);
                break;
            case TITLE_BAR_TYPE_RIGHT_IMAGE:
                tvRight.setVisibility(GONE);
                imgRight1.setVisibility(GONE);
                imgRight2.setVisibility(VISIBLE);
                break;
            case TITLE_BAR_TYPE_RIGHT_2_IMAGE:
                tvRight.setVisibility(GONE);
                imgRight1.setVisibility(VISIBLE);
                imgRight2.setVisibility(VISIBLE);
                break;
            default:
                break;
        }

        tvTitle.setText(title);
        imgBack.setVisibility(haveBack ? VISIBLE : GONE);
        // The listener is attached even when the button is hidden, so a later haveBack(true) shows
        // a button that already works.
        imgBack.setOnClickListener(backClickListener);

        if (haveLine) {
            viewLine.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
        }
    }


    /**
     * 获取返回键 ImageView
     *
     * @return ImageView
     */
    public ImageView getImgBack() {
        return imgBack;
    }

    /**
     * 获取title  TextView
     *
     * @return TextView
     */
    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * 获取右侧imageview setvisible
     *
     * @return ImageView
     */
    public ImageView getImgRight1() {
        // For example, with the common bar type imgRight1 starts GONE, and calling this getter
        // shows it. Fetching the view therefore changes the layout, and the same applies to
        // getImgRight2 and getTvRight.
        if (imgRight1.getVisibility() == View.GONE) {
            imgRight1.setVisibility(View.VISIBLE);
        }
        return imgRight1;
    }

    public ImageView getImgRight2() {
        if (imgRight2.getVisibility() == View.GONE) {
            imgRight2.setVisibility(View.VISIBLE);
        }
        return imgRight2;
    }

    public TextView getTvRight() {
        if (tvRight.getVisibility() == View.GONE) {
            tvRight.setVisibility(View.VISIBLE);
        }
        return tvRight;
    }

    public View getViewLine() {
        return viewLine;
    }

    public View getViewRedPoint() {
        return viewRedPoint;
    }

    /**
     * Acts only when the context is an MVPBaseActivity and does nothing otherwise. The keyboard is
     * hidden through the focused view's window token, and that step is skipped when no view has
     * focus.
     */
    private OnClickListener backClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (context instanceof MVPBaseActivity) {
                MVPBaseActivity activity = (MVPBaseActivity) context;
                InputMethodManager systemService = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (systemService != null && activity.getCurrentFocus() != null) {
                    systemService.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                activity.finish();
            }
        }
    };

    /**
     * 重新设置标题title 字符串
     *
     * @param title String
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 重新设置标题title 字符串
     *
     * @param strId 标题资源文件
     */
    public void setTitle(@StringRes int strId) {
        tvTitle.setText(strId);
    }

    /**
     * 重新设置是否有返回键
     *
     * @param haveBack 有无返回键
     */
    public void haveBack(boolean haveBack) {
        // Unlike hideBackButton, this can show the button again.
        if (haveBack) {
            imgBack.setVisibility(VISIBLE);
        } else {
            imgBack.setVisibility(GONE);
        }
    }

    /**
     * 隐藏返回键
     */
    public void hideBackButton() {
        imgBack.setVisibility(GONE);
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE and applies it
     * unchanged.
     */
    public void setViewLineVisible(int visible) {
        viewLine.setVisibility(visible);
    }

    public void hideLine() {
        viewLine.setVisibility(GONE);
    }
}
