/*
 * Connects MyFragment to its inflated layout. The constructor resolves each bound view in source,
 * assigns the seven view fields, and attaches a debounced click listener for each of the eleven
 * @OnClick methods. Every clickable view is remembered in its own field so unbind can remove its
 * listener. unbind then nulls the fragment's view fields and the listener references, and refuses
 * to run twice.
 */
package com.dream.zhiliao.ui.fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * The eleven View fields hold the clickable views in binding order: iv_header, the three order
   * icons, iv_set, ll_kf, iv_share, ll_share, ll_save, tv_zc and tv_private.
   */
  private View view7f0900be;

  private View view7f0900c5;

  private View view7f0900c6;

  private View view7f0900c7;

  private View view7f0900db;

  private View view7f0900fb;

  private View view7f0900dd;

  private View view7f090115;

  private View view7f090111;

  private View view7f090274;

  private View view7f090240;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each click-bound lookup before being copied into that view's own field; if any
    // required id is missing, construction stops with an exception and no later view is bound.
    View view;
    // iv_header needs both a field and a click listener, so one lookup serves both; castView
    // checks the type and throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'iv_header' and method 'onHeaderClick'");
    target.iv_header = Utils.castView(view, R.id.iv_header, "field 'iv_header'", ImageView.class);
    view7f0900be = view;
    // Each listener calls back through the captured target, which is why unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClick();
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_withdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tv_withdraw'", TextView.class);
    target.tv_cons = Utils.findRequiredViewAsType(source, R.id.tv_cons, "field 'tv_cons'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    // Views bound only for clicks are looked up but never stored on the fragment, only in the
    // local field kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_order_ing, "method 'onOrderIngClick'");
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderIngClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_over, "method 'onOrderOverClick'");
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderOverClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_wait, "method 'onOrderWaitClick'");
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderWaitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set, "method 'onSetClick'");
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kf, "method 'onServiceClick'");
    view7f0900fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onShareClick'");
    view7f0900dd = view;
    // Every clickable view uses DebouncingOnClickListener, so a second tap that arrives before the
    // first click is processed is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onShareButtonClick'");
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onSaveClick'");
    view7f090111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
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
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'onPrivateClick'");
    view7f090240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind throws here because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the fragment from holding views after its layout is torn down;
    // they stay null until bound again.
    target.iv_header = null;
    target.tv_name = null;
    target.tv_money = null;
    target.tv_withdraw = null;
    target.tv_cons = null;
    target.tv_total = null;
    target.iv_vip = null;

    // Listeners are removed in the order they were set, and each stored reference is cleared
    // straight after.
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f0900fb.setOnClickListener(null);
    view7f0900fb = null;
    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f090111.setOnClickListener(null);
    view7f090111 = null;
    view7f090274.setOnClickListener(null);
    view7f090274 = null;
    view7f090240.setOnClickListener(null);
    view7f090240 = null;
  }
}
