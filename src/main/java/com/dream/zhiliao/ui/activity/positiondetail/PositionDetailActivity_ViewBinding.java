/*
 * ButterKnife binding: the constructor finds each bound view under the activity's decor view or a
 * given root, stores it into the activity's fields and wires six click handlers. Views that carry
 * a click handler are also kept here so unbind can detach their listeners. unbind clears every
 * activity field and listener and refuses a second call, so it must run exactly once after
 * binding.
 */
package com.dream.zhiliao.ui.activity.positiondetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;
import com.stx.xhb.xbanner.XBanner;

public class PositionDetailActivity_ViewBinding implements Unbinder {
  private PositionDetailActivity target;

  private View showMapView;

  private View saveView;

  private View sendView;

  private View shareView;

  private View talkView;

  private View phoneView;

  @UiThread
  public PositionDetailActivity_ViewBinding(PositionDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PositionDetailActivity_ViewBinding(final PositionDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string only
    // appears in that error message.
    view = Utils.findRequiredView(source, R.id.tv_showmap, "field 'tv_showmap' and method 'onShowMapClick'");
    target.tv_showmap = Utils.castView(view, R.id.tv_showmap, "field 'tv_showmap'", TextView.class);
    showMapView = view;
    // A DebouncingOnClickListener ignores clicks until the main thread re-enables it after the
    // current one, so a quick double tap calls onShowMapClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowMapClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'iv_save' and method 'onSaveClick'");
    target.iv_save = Utils.castView(view, R.id.iv_save, "field 'iv_save'", ImageView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    // Views with no click handler are looked up and cast in one call; a wrong view type fails
    // here, with the field name in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_member_price = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tv_member_price'", TextView.class);
    target.tv_vip_unit = Utils.findRequiredViewAsType(source, R.id.tv_vip_unit, "field 'tv_vip_unit'", TextView.class);
    target.tv_origin_price = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tv_origin_price'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.tv_post = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tv_post'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.ll_shop_tab = Utils.findRequiredViewAsType(source, R.id.ll_shop_tab, "field 'll_shop_tab'", LinearLayout.class);
    target.tv_shop_content = Utils.findRequiredViewAsType(source, R.id.tv_shop_content, "field 'tv_shop_content'", TextView.class);
    target.v_banner = Utils.findRequiredViewAsType(source, R.id.v_banner, "field 'v_banner'", XBanner.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_loc_detail = Utils.findRequiredViewAsType(source, R.id.tv_loc_detail, "field 'tv_loc_detail'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onSendClick'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // Share, talk and phone have a handler but no field in the activity, so only the listener is
    // set and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onShareClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_talk, "method 'onTalkClick'");
    talkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTalkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onPhoneClick'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionDetailActivity target = this.target;
    // A second unbind fails here instead of reaching the view fields below, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call sees null and throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.tv_showmap = null;
    target.iv_save = null;
    target.tv_title = null;
    target.tv_member_price = null;
    target.tv_vip_unit = null;
    target.tv_origin_price = null;
    target.tv_content = null;
    target.ll_tab = null;
    target.tv_area = null;
    target.tv_shop = null;
    target.tv_post = null;
    target.tv_shop_name = null;
    target.ll_shop_tab = null;
    target.tv_shop_content = null;
    target.v_banner = null;
    target.tv_time = null;
    target.tv_city = null;
    target.tv_loc_detail = null;
    target.tv_age = null;
    target.tv_send = null;
    target.ll_line = null;
    target.iv_logo = null;
    target.tv_wechat = null;
    target.tv_phone = null;

    // Detaching the listeners stops a late click from calling into an activity whose view fields
    // are already null.
    showMapView.setOnClickListener(null);
    showMapView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    talkView.setOnClickListener(null);
    talkView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
