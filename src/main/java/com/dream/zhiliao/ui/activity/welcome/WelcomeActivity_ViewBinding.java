/*
 * Looks up the ImageView with id iv_welcome, under the given source or else the window's decor
 * view, and stores it in the activity's iv_welcome field. unbind sets that field back to null.
 */
package com.dream.zhiliao.ui.activity.welcome;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;

/**
 * Binds the splash picture and clears it on unbind.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // Throws if no view has that id or if the view is not an ImageView. The error message names
    // the field.
    target.iv_welcome = Utils.findRequiredViewAsType(source, R.id.iv_welcome, "field 'iv_welcome'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // Only the first unbind succeeds; after it, target is null and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_welcome = null;
  }
}
