/*
 * Binds HomeFragment's annotated fields to views of the inflated layout and wires six clickable
 * views to its click methods; unbind reverses both. The constructor needs the layout to be in
 * place already, since every lookup is required and throws when an id is missing or has the wrong
 * class. The clicked views are kept in its own fields, so unbind can remove their listeners after
 * the fragment's fields are cleared.
 */
package com.dream.zhiliao.ui.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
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

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private HomeFragment target;

  /**
   * Views carrying click listeners, kept only so that unbind can detach them.
   */
  private View viewType2;

  private View viewType1;

  private View viewType3;

  private View viewType4;

  private View viewWorkType;

  private View viewSearch;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message when the view is absent or of
    // another class.
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.v_banner, "field 'bannerView'", XBanner.class);
    target.tv_type1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    target.tv_type2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    target.tv_type3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tv_type3'", TextView.class);
    target.tv_type4 = Utils.findRequiredViewAsType(source, R.id.tv_type4, "field 'tv_type4'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.workType = Utils.findRequiredViewAsType(source, R.id.tv_worktype, "field 'workType'", TextView.class);
    target.tv_tem = Utils.findRequiredViewAsType(source, R.id.tv_tem, "field 'tv_tem'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    // ll_type2 is both a bound field and a click target, so it is found once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_type2, "field 'll_type2' and method 'onType2Click'");
    target.ll_type2 = Utils.castView(view, R.id.ll_type2, "field 'll_type2'", LinearLayout.class);
    viewType2 = view;
    // A debouncing listener ignores a click that arrives while an earlier click is still being
    // debounced, so rapid taps on several controls run only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onType2Click();
      }
    });
    // The remaining five views only take clicks and fill no field on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_type1, "method 'onType1Click'");
    viewType1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onType1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type3, "method 'onType3Click'");
    viewType3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onType3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type4, "method 'onType4Click'");
    viewType4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onType4Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_worktype, "method 'onWorkTypeClick'");
    viewWorkType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onSearchClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, since target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to views of the layout being torn down.
    target.rv_tab = null;
    target.sr_layout = null;
    target.ll_list = null;
    target.rv_list = null;
    target.tv_title = null;
    target.bannerView = null;
    target.tv_type1 = null;
    target.tv_type2 = null;
    target.tv_type3 = null;
    target.tv_type4 = null;
    target.tv_city = null;
    target.workType = null;
    target.tv_tem = null;
    target.tv_info = null;
    target.ll_type2 = null;

    // Removing the listeners releases the inner listeners, which hold target.
    viewType2.setOnClickListener(null);
    viewType2 = null;
    viewType1.setOnClickListener(null);
    viewType1 = null;
    viewType3.setOnClickListener(null);
    viewType3 = null;
    viewType4.setOnClickListener(null);
    viewType4 = null;
    viewWorkType.setOnClickListener(null);
    viewWorkType = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
