/*
 * Wires SetActivity's name field and two click handlers: tv_save calls onSaveClick and tv_logout
 * calls onLogoutClick, each through a debouncing listener. The button views are kept in fields so
 * unbind can detach their listeners.
 */
package com.dream.zhiliao.ui.activity.set;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;

/**
 * Binds the name field and the save and logout buttons to SetActivity, and releases them on
 * unbind.
 */
public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  private View tvSaveView;
  private View tvLogoutView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onSaveClick'");
    tvSaveView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap sends the name
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onLogoutClick'");
    tvLogoutView = view;
    // The same guard here means a double tap opens one logout dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;

    // Listeners are removed before the views are dropped, so a tap after unbind cannot reach the
    // finished activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
