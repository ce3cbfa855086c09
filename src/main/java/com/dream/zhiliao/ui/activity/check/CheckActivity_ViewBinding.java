/*
 * Looks up CheckActivity's tab bar, pager and title text view in the given root view and assigns
 * them to its fields. Binding fails at once if an id is missing or has the wrong type. unbind()
 * nulls the target reference and all three fields, and throws if called a second time.
 */
package com.dream.zhiliao.ui.activity.check;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;
import com.google.android.material.tabs.TabLayout;

public class CheckActivity_ViewBinding implements Unbinder {
    private CheckActivity target;

    @UiThread
    public CheckActivity_ViewBinding(CheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckActivity_ViewBinding(CheckActivity target, View source) {
        this.target = target;

        // These fields must be set before initView, which uses all three.
        target.tab_team = Utils.findRequiredViewAsType(source, R.id.tab_team, "field 'tab_team'", TabLayout.class);
        target.vp_team = Utils.findRequiredViewAsType(source, R.id.vp_team, "field 'vp_team'", ViewPager.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_team = null;
        target.vp_team = null;
        target.tv_title = null;
    }
}
