/*
 * Connects a TalkActivity to its layout: the constructor finds the message input, message list,
 * extra-options panel and name label and stores them in the activity's fields. It then attaches
 * debounced click handlers that forward taps on four views to onBackClick, onReportClick,
 * onMoreClick and onPicClick. Each clickable view is kept in its own field so that unbind can
 * detach its listener later. unbind may run once after construction; it clears the activity's
 * fields and listeners, and a second call throws.
 */
package com.dream.zhiliao.ui.activity.talk;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;

public class TalkActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TalkActivity target;

  private View view7f0900b8;

  private View view7f09018b;

  private View view7f090230;

  private View view7f090106;

  @UiThread
  public TalkActivity_ViewBinding(TalkActivity target) {
    // This form searches the whole window decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalkActivity_ViewBinding(final TalkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted text names the field in that error; note that rv_msg is bound to R.id.rv_list.
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
    target.rv_msg = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_msg'", RecyclerView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    view7f0900b8 = view;
    // The debouncing listener keeps a quick double tap from calling onBackClick twice; the other
    // three handlers work the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.report, "method 'onReportClick'");
    view7f09018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onMoreClick'");
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic, "method 'onPicClick'");
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPicClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkActivity target = this.target;
    // Reading and nulling target before clearing anything makes a second unbind fail at once
    // instead of touching fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_msg = null;
    target.rv_msg = null;
    target.ll_more = null;
    target.tv_name = null;

    // Removing the listeners stops these views from holding the anonymous handlers, which
    // reference the activity.
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
  }
}
