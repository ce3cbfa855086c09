/*
 * Ties ShareActivity's iv_qr field to its ImageView and routes taps on tv_share, through a
 * debouncing listener, to onShareClick; unbind reverses both and works only once.
 */
package com.dream.zhiliao.ui.activity.share;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;

/**
 * Binds the QR image and the share button to ShareActivity, and releases them on unbind.
 */
public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View tvShareView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onShareClick'");
    tvShareView = view;
    // Rapid repeat taps are ignored, so a quick double tap starts one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_qr = null;

    // Detaching the listener first means a late tap cannot call onShareClick on a finished
    // activity.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
