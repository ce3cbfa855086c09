/*
 * A ButterKnife view binding for TitleBarView that fills its seven view fields from a source view
 * by id and clears them again in unbind. TitleBarView's ButterKnife.bind(this) call uses the
 * single-argument constructor, so the bar itself is the source.
 */
package com.dream.zhiliao.ui.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;

public class TitleBarView_ViewBinding implements Unbinder {
    private TitleBarView target;

    @UiThread
    public TitleBarView_ViewBinding(TitleBarView target) {
        this(target, target);
    }

    @UiThread
    public TitleBarView_ViewBinding(TitleBarView target, View source) {
        this.target = target;

        // The findRequired lookups fail at bind time if the inflated layout lacks an id, or if an
        // id points to a view of the wrong class.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_title_bar_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitle'", TextView.class);
        target.imgRight1 = Utils.findRequiredViewAsType(source, R.id.img_title_bar_right1, "field 'imgRight1'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvRight'", TextView.class);
        target.imgRight2 = Utils.findRequiredViewAsType(source, R.id.img_title_bar_right2, "field 'imgRight2'", ImageView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.viewRedPoint = Utils.findRequiredView(source, R.id.view_title_bar_red_point, "field 'viewRedPoint'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TitleBarView target = this.target;
        // Nulling target after the first unbind means a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.imgRight1 = null;
        target.tvRight = null;
        target.imgRight2 = null;
        target.viewLine = null;
        target.viewRedPoint = null;
    }
}
