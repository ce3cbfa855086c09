/*
 * Wires VipFragment to its layout: the constructor looks up four required views into the
 * fragment's fields and attaches click listeners that call onCheckClick, onOpenClick and onAgreementClick.
 * Each clicked view is kept in a field so unbind can detach its listener. unbind may run only
 * once; a second call throws because the first one nulls target.
 */
package com.dream.zhiliao.ui.fragment.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;

public class VipFragment_ViewBinding implements Unbinder {
  private VipFragment target;

  /**
   * Kept only so unbind can remove the ll_xy listener; the two fields below do the same for
   * tv_open and tv_xy.
   */
  private View view7f090129;

  private View view7f090238;

  private View view7f090272;

  @UiThread
  public VipFragment_ViewBinding(final VipFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another class, so a
    // layout mismatch fails here at bind time rather than at first use.
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.iv_qy = Utils.findRequiredViewAsType(source, R.id.iv_qy, "field 'iv_qy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_xy, "method 'onCheckClick'");
    view7f090129 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // re-enable, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'onOpenClick'");
    view7f090238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy, "method 'onAgreementClick'");
    view7f090272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreementClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled, so the rest of unbind can still
    // clear the fragment's fields.
    VipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_check = null;
    target.rl_title = null;
    target.rv_type = null;
    target.iv_qy = null;

    // Removing the listeners drops their reference to the fragment, so views that outlive it do
    // not keep it reachable.
    view7f090129.setOnClickListener(null);
    view7f090129 = null;
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
  }
}
