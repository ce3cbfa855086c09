package com.dream.zhiliao.ui.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Looks up SearchActivity's views in its window, assigns them to the activity's fields and
 * attaches click listeners that call the activity's handler methods. Each view that gets a
 * listener is also kept in its own field here, so unbind can detach it. unbind then clears the
 * activity's fields and removes every listener, and a second call throws. The listeners are
 * debounced, so a quick repeat click does not run a handler twice in a row.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Back button, kept so unbind can detach its listener.
   */
  private View view7f0900b8;

  /**
   * tv_auto, kept only to detach its listener on unbind.
   */
  private View view7f090210;

  /**
   * tv_cancel, kept only to detach its listener on unbind.
   */
  private View view7f090213;

  /**
   * Tab 1 container, kept to detach its listener.
   */
  private View view7f090121;

  /**
   * Tab 2 container, kept to detach its listener.
   */
  private View view7f090122;

  /**
   * Tab 3 container, kept to detach its listener.
   */
  private View view7f090123;

  /**
   * Tab 4 container, kept to detach its listener.
   */
  private View view7f090124;

  /**
   * Pay-period row, kept to detach its listener.
   */
  private View view7f090128;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is both a field and a click target, so it is found once, cast for the field and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onBackClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f0900b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // These views are only assigned to fields; a missing id or wrong type makes the lookup throw,
    // so the layout must contain every one of them.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
    target.tv_type1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    target.tv_type2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    target.tv_type3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tv_type3'", TextView.class);
    target.tv_type4 = Utils.findRequiredViewAsType(source, R.id.tv_type4, "field 'tv_type4'", TextView.class);
    target.workType = Utils.findRequiredViewAsType(source, R.id.tv_worktype, "field 'workType'", TextView.class);
    // tv_auto and the views after it get handlers but no activity field.
    view = Utils.findRequiredView(source, R.id.tv_auto, "method 'onAutoClick'");
    view7f090210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAutoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type1, "method 'onType1Click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onType1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type2, "method 'onType2Click'");
    view7f090122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onType2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type3, "method 'onType3Click'");
    view7f090123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onType3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type4, "method 'onType4Click'");
    view7f090124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onType4Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_worktype, "method 'onWorkTypeClick'");
    view7f090128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkTypeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Clearing target first means any later call fails here rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.et_search = null;
    target.sr_layout = null;
    target.rv_search = null;
    target.tv_type1 = null;
    target.tv_type2 = null;
    target.tv_type3 = null;
    target.tv_type4 = null;
    target.workType = null;

    // Removing each listener drops the captured activity reference from the view, and nulling the
    // field drops the view from this object.
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
    view7f090210.setOnClickListener(null);
    view7f090210 = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
    view7f090123.setOnClickListener(null);
    view7f090123 = null;
    view7f090124.setOnClickListener(null);
    view7f090124 = null;
    view7f090128.setOnClickListener(null);
    view7f090128 = null;
  }
}
