/*
 * Binds the views and click handlers of SignActivity. The constructor looks up each required view
 * by id and assigns it to the activity's fields. It also wires iv_add and ll_sign to onAddClick
 * and onSignClick through debouncing listeners, and unbind reverses all of this.
 */
package com.dream.zhiliao.ui.activity.sign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View ivAddView;

  private View llSignView;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // iv_add is both a field and a click target. It is kept in ivAddView so that unbind can detach
    // its listener, and the description names both for the lookup error message.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onAddClick'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    target.et_hout = Utils.findRequiredViewAsType(source, R.id.et_hout, "field 'et_hout'", EditText.class);
    // ll_sign has no field in the activity. The view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_sign, "method 'onSignClick'");
    llSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logo = null;
    target.tv_shop_name = null;
    target.tv_title = null;
    target.tv_type = null;
    target.iv_add = null;
    target.et_hout = null;

    ivAddView.setOnClickListener(null);
    ivAddView = null;
    llSignView.setOnClickListener(null);
    llSignView = null;
  }
}
