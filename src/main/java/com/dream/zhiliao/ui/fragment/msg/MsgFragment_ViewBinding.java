/*
 * Wires MsgFragment to its layout for ButterKnife. The constructor looks up each annotated view in
 * source, stores it on the fragment, and attaches click listeners that forward to the fragment's
 * @OnClick methods. The clickable views are kept in fields so unbind can detach their listeners
 * later. Construction must come before unbind, and unbind may run only once.
 */
package com.dream.zhiliao.ui.fragment.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;

public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;

  /**
   * Kept only so unbind can clear the listener set on that view; the three fields hold tv_tab1,
   * tv_tab2 and rl_msg in that order.
   */
  private View view7f090255;

  private View view7f090256;

  private View view7f090198;

  @UiThread
  public MsgFragment_ViewBinding(final MsgFragment target, View source) {
    this.target = target;

    View view;
    // findRequired* throws if the id is absent from source, putting the quoted description in the
    // message, so a layout missing a bound view fails at bind time rather than with a later null.
    target.iv_red = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'iv_red'", ImageView.class);
    // tv_tab1 is both a field and a click source, so the view is found once, cast for the field,
    // then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tv_tab1' and method 'onTab1Click'");
    target.tv_tab1 = Utils.castView(view, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);
    view7f090255 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a double tap calls onTab1Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTab1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tv_tab2' and method 'onTab2Click'");
    target.tv_tab2 = Utils.castView(view, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
    view7f090256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTab2Click();
      }
    });
    target.vp_talk = Utils.findRequiredViewAsType(source, R.id.vp_talk, "field 'vp_talk'", ViewPager.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    // rl_msg has only a click method and no field, so it is found but never cast or stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.rl_msg, "method 'onMsgClick'");
    view7f090198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgFragment target = this.target;
    // Clearing target before the rest makes a second unbind fail here instead of reaching already
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_red = null;
    target.tv_tab1 = null;
    target.tv_tab2 = null;
    target.vp_talk = null;
    target.rl_title = null;

    // Dropping the listeners releases the anonymous classes that capture target, so the views no
    // longer reach the fragment.
    view7f090255.setOnClickListener(null);
    view7f090255 = null;
    view7f090256.setOnClickListener(null);
    view7f090256 = null;
    view7f090198.setOnClickListener(null);
    view7f090198 = null;
  }
}
