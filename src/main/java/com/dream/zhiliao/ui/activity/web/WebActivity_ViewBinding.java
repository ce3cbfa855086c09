/*
 * Finds the LinearLayout with id fl_web_parent and stores it in llWebParent; unbind clears that
 * field and may run once, as a second call throws IllegalStateException.
 */
package com.dream.zhiliao.ui.activity.web;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    // A missing view, or one that is not a LinearLayout, makes construction fail here.
    target.llWebParent = Utils.findRequiredViewAsType(source, R.id.fl_web_parent, "field 'llWebParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWebParent = null;
  }
}
