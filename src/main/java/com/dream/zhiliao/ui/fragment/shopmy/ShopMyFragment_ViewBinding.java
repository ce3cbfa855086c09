/*
 * Connects ShopMyFragment's fields and click handlers to the views inside its inflated layout. The
 * constructor looks up every view by id, assigns the six display fields, and wraps each of the
 * five handlers in a debouncing listener. unbind reverses this by nulling the fields and detaching
 * the listeners. The five clickable views are kept in fields only so unbind can reach them.
 */
package com.dream.zhiliao.ui.fragment.shopmy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;

public class ShopMyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as released.
   */
  private ShopMyFragment target;

  private View ivSetView;

  private View tvQuitView;

  private View tvCzView;

  private View llAboutView;

  private View llAgreementView;

  @UiThread
  public ShopMyFragment_ViewBinding(final ShopMyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message, so a layout mismatch fails at bind time rather than later as a null
    // field.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_wait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'tv_wait'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_set, "method 'onSetClick'");
    ivSetView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the main thread re-enables
    // it, so one burst of taps runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quit, "method 'onQuitClick'");
    tvQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cz, "method 'onRechargeClick'");
    tvCzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRechargeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onAboutClick'");
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAboutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement, "method 'onAgreementClick'");
    llAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgreementClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running twice.
    ShopMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_wait = null;
    target.tv_amount = null;
    target.iv_header = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    ivSetView.setOnClickListener(null);
    ivSetView = null;
    tvQuitView.setOnClickListener(null);
    tvQuitView = null;
    tvCzView.setOnClickListener(null);
    tvCzView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llAgreementView.setOnClickListener(null);
    llAgreementView = null;
  }
}
