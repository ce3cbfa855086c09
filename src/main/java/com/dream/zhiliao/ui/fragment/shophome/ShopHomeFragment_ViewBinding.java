/*
 * Connects a ShopHomeFragment to its inflated layout. The constructor looks up each annotated view
 * by id and casts it into the matching fragment field. It also attaches debounced click listeners
 * that call the fragment's tab and add handlers. unbind reverses this, clearing the fragment's
 * fields and detaching the listeners, and can succeed only once per binding.
 */
package com.dream.zhiliao.ui.fragment.shophome;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class ShopHomeFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the same fragment; unbind sets it to null, which marks the binding as
   * released.
   */
  private ShopHomeFragment target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  private View type1View;
  private View type2View;
  private View type3View;
  private View addView;

  @UiThread
  public ShopHomeFragment_ViewBinding(ShopHomeFragment target, View source) {
    this.target = target;

    View view;
    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Each lookup casts to the field's declared type; R.id.v_banner fills bannerView, the one
    // field whose name differs from its id.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.v_banner, "field 'bannerView'", XBanner.class);
    target.tv_type1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    target.tv_type2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    target.tv_type3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tv_type3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type1, "method 'onType1Click'");
    type1View = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one is
    // handled, so rapid taps do not start several reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onType1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type2, "method 'onType2Click'");
    type2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onType2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type3, "method 'onType3Click'");
    type3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onType3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onAddClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeFragment target = this.target;
    // A second call finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_layout = null;
    target.ll_list = null;
    target.rv_list = null;
    target.rl_title = null;
    target.tv_title = null;
    target.bannerView = null;
    target.tv_type1 = null;
    target.tv_type2 = null;
    target.tv_type3 = null;

    // The anonymous listeners hold the fragment, so removing them keeps the views from referring
    // back to it.
    type1View.setOnClickListener(null);
    type1View = null;
    type2View.setOnClickListener(null);
    type2View = null;
    type3View.setOnClickListener(null);
    type3View = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
