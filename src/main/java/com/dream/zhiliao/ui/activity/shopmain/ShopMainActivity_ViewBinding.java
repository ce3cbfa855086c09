/*
 * Looks up the view with id tabLayout, under the given source or else the window's decor view, and
 * assigns it to the activity's tabLayout field. unbind sets the field back to null.
 */
package com.dream.zhiliao.ui.activity.shopmain;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;
import com.dream.zhiliao.ui.customview.TabLayoutView;

/**
 * Binds the bottom tab bar and clears it on unbind.
 */
public class ShopMainActivity_ViewBinding implements Unbinder {
  private ShopMainActivity target;

  @UiThread
  public ShopMainActivity_ViewBinding(ShopMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMainActivity_ViewBinding(ShopMainActivity target, View source) {
    this.target = target;

    // Throws if no view has that id or if the view is not a TabLayoutView. The description string
    // names the field in the error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayoutView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMainActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
