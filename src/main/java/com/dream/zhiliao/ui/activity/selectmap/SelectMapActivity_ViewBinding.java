/*
 * Connects the three clickable views of SelectMapActivity to its click methods, and unbind removes
 * those listeners again. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. Each lookup throws if its id is missing from the layout. The
 * listeners are DebouncingOnClickListener instances, so a quick burst of taps triggers a method
 * only once.
 */
package com.dream.zhiliao.ui.activity.selectmap;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;

public class SelectMapActivity_ViewBinding implements Unbinder {
  private SelectMapActivity target;

  /**
   * Holds the ll_bg view so unbind can clear its listener. The next two fields do the same for
   * tv_gaode and tv_baidu.
   */
  private View view2131296500;

  private View view2131296800;

  private View view2131296785;

  @UiThread
  public SelectMapActivity_ViewBinding(SelectMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMapActivity_ViewBinding(final SelectMapActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the bound method and is used only in the error thrown when the
    // id is not found.
    view = Utils.findRequiredView(source, R.id.ll_bg, "method 'onBgClick'");
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gaode, "method 'onGaodeClick'");
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGaodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baidu, "method 'onBaiduClick'");
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBaiduClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once: a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
  }
}
