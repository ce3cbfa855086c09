/*
 * Connects AboutActivity's views and click handlers. The constructor finds tv_version and three
 * rows under a root view, by default the window's decor view, and unbind detaches them all.
 * Binding must happen after the layout is set, because each required lookup throws when its id is
 * missing from the root.
 */
package com.dream.zhiliao.ui.activity.about;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View rlServiceView;
  private View rlCommentView;
  private View rlAgreementView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_service, "method 'onServiceClick'");
    rlServiceView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has
    // processed the first, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment, "method 'onCommentClick'");
    rlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agreement, "method 'onAgreementClick'");
    rlAgreementView = view;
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
    AboutActivity target = this.target;
    // Unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;

    // Listeners are removed before the views are released, so the views no longer hold the
    // anonymous listeners that reference the activity.
    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;
    rlAgreementView.setOnClickListener(null);
    rlAgreementView = null;
  }
}
