/*
 * Binds a CommDialog's title, tip, cancel, confirm and spacer views from a source view into its
 * fields through ButterKnife, and clears them again on unbind. The constructor must run before the
 * dialog uses those fields, and unbind can succeed only once.
 */
package com.dream.zhiliao.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;

public class CommDialog_ViewBinding implements Unbinder {
  private CommDialog target;

  @UiThread
  public CommDialog_ViewBinding(CommDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not a
    // TextView; the quoted field name is used in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.viewSpace = Utils.findRequiredView(source, R.id.view_space, "field 'viewSpace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommDialog target = this.target;
    // The first unbind nulls target, so a second call fails fast here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTip = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.viewSpace = null;
  }
}
