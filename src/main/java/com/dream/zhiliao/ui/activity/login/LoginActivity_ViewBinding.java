/*
 * Connects LoginActivity to its layout. The constructor finds each view in the source view,
 * assigns it to the activity's field, and attaches click listeners that forward to the activity's
 * handler methods; unbind undoes all of this. The view fields keep the clicked views so unbind can
 * remove their listeners after the activity's fields are nulled. The one-argument constructor
 * searches the window's decor view, so it must run after the content view is set.
 */
package com.dream.zhiliao.ui.activity.login;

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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already released.
   */
  private LoginActivity target;

  /**
   * Each of these fields holds a view that received a click listener, kept only so unbind can
   * remove that listener.
   */
  private View view7f090116;

  private View view7f09022b;

  private View view7f090216;

  private View view7f090274;

  private View view7f090273;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window, so every id bound below must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, findRequiredViewAsType throws with a
    // message naming the field. A layout mismatch therefore fails here instead of causing a later
    // null.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // tv_code is both a field and a click source, so it is found once and cast, and the same view
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onCodeClick'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    view7f090216 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread has
    // handled the first, so a quick double tap calls onCodeClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCodeClick();
      }
    });
    target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    // ll_shop is only a click source; the checkbox image it toggles is iv_shop, bound above.
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'onShopClick'");
    view7f090116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zc, "method 'onAgreementClick'");
    view7f090274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreementClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ys, "method 'onPrivacyClick'");
    view7f090273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClick();
      }
    });
    // The login button is bound last. It gets the same debounced forwarding, so a double tap does
    // not send two login requests.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onLoginClick'");
    view7f09022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches any later call.
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.tv_code = null;
    target.iv_shop = null;

    // Removing each listener drops its reference to the captured target activity.
    view7f090216.setOnClickListener(null);
    view7f090216 = null;
    view7f090116.setOnClickListener(null);
    view7f090116 = null;
    view7f090274.setOnClickListener(null);
    view7f090274 = null;
    view7f090273.setOnClickListener(null);
    view7f090273 = null;
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
  }
}
