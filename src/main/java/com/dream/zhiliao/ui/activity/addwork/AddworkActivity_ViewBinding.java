/*
 * Connects AddworkActivity's layout to the activity. The constructor looks up each required widget
 * and stores it in the activity's fields. It then attaches debounced click listeners that forward
 * taps to the activity's no-argument handler methods. Views that only carry a listener are kept in
 * this binding's own fields so that unbind can detach them later. The binding holds the activity
 * from construction until unbind, which clears every activity field and every listener; unbind may
 * run only once, and a second call throws.
 */
package com.dream.zhiliao.ui.activity.addwork;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;

public class AddworkActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null from the constructor until unbind, and unbind checks
   * it to refuse a second call.
   */
  private AddworkActivity target;

  /**
   * Each view field below keeps one clickable view that was looked up for its listener (this one
   * is tv_send), so that unbind can remove that listener; they are assigned only in the
   * constructor.
   */
  private View view7f090247;

  private View view7f0900ff;

  private View view7f090126;

  private View view7f090114;

  private View view7f09019f;

  private View view7f0900f7;

  private View view7f090125;

  private View view7f090101;

  private View view7f090119;

  private View view7f0900f8;

  private View view7f090107;

  private View view7f090199;

  private View view7f09010a;

  private View view7f090109;

  private View view7f09010c;

  private View view7f09010b;

  private View view7f09019c;

  @UiThread
  public AddworkActivity_ViewBinding(AddworkActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole window. The
    // content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddworkActivity_ViewBinding(final AddworkActivity target, View source) {
    // Stored before any lookup, so it is set even if a later lookup throws.
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is absent
    // or the view is not of the given class. One missing widget therefore aborts the whole bind,
    // and fields assigned earlier in this sequence stay set on the activity.
    target.et_other = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'et_other'", EditText.class);
    target.iv_man = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'iv_man'", ImageView.class);
    target.iv_women = Utils.findRequiredViewAsType(source, R.id.iv_women, "field 'iv_women'", ImageView.class);
    target.iv_sex_no = Utils.findRequiredViewAsType(source, R.id.iv_sex_no, "field 'iv_sex_no'", ImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_vip_price = Utils.findRequiredViewAsType(source, R.id.et_vip_price, "field 'et_vip_price'", EditText.class);
    target.iv_day = Utils.findRequiredViewAsType(source, R.id.iv_day, "field 'iv_day'", ImageView.class);
    target.iv_week = Utils.findRequiredViewAsType(source, R.id.iv_week, "field 'iv_week'", ImageView.class);
    target.iv_month = Utils.findRequiredViewAsType(source, R.id.iv_month, "field 'iv_month'", ImageView.class);
    target.iv_open = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'iv_open'", ImageView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.iv_price_hour = Utils.findRequiredViewAsType(source, R.id.iv_price_hour, "field 'iv_price_hour'", ImageView.class);
    target.iv_price_day = Utils.findRequiredViewAsType(source, R.id.iv_price_day, "field 'iv_price_day'", ImageView.class);
    target.iv_price_week = Utils.findRequiredViewAsType(source, R.id.iv_price_week, "field 'iv_price_week'", ImageView.class);
    target.iv_price_month = Utils.findRequiredViewAsType(source, R.id.iv_price_month, "field 'iv_price_month'", ImageView.class);
    target.et_post_forshort = Utils.findRequiredViewAsType(source, R.id.et_post_forshort, "field 'et_post_forshort'", EditText.class);
    target.et_shop_forshort = Utils.findRequiredViewAsType(source, R.id.et_shop_forshort, "field 'et_shop_forshort'", EditText.class);
    target.et_min_age = Utils.findRequiredViewAsType(source, R.id.et_min_age, "field 'et_min_age'", EditText.class);
    target.et_max_age = Utils.findRequiredViewAsType(source, R.id.et_max_age, "field 'et_max_age'", EditText.class);
    target.iv_push = Utils.findRequiredViewAsType(source, R.id.iv_push, "field 'iv_push'", ImageView.class);
    // Click targets are looked up without a type check because only View.setOnClickListener is
    // needed. The description string names the handler in the error message if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onSendClick'");
    view7f090247 = view;
    // DebouncingOnClickListener shares one enabled flag among all its instances and re-enables it
    // by posting to the main thread. A second tap on any debounced view before that post runs is
    // dropped; for example, a quick double tap on tv_send calls onSendClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This uses the final constructor parameter, not the field. The call would still reach the
        // activity after unbind has nulled this.target, which is why unbind removes the listener
        // itself.
        target.onSendClick();
      }
    });
    // Every block from here follows the same steps: look up the view, remember it for unbind, then
    // attach a listener that calls one handler on the activity.
    view = Utils.findRequiredView(source, R.id.ll_man, "method 'onManClick'");
    view7f0900ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onManClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_women, "method 'onWomenClick'");
    view7f090126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWomenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex_no, "method 'onSexNoClick'");
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSexNoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onTypeClick'");
    view7f09019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_day, "method 'onDayClick'");
    view7f0900f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week, "method 'onWeekClick'");
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWeekClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month, "method 'onMonthClick'");
    view7f090101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMonthClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onStartTimeClick'");
    view7f090119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onEndTimeClick'");
    view7f0900f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEndTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_point, "method 'onPointClick'");
    view7f090107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPointClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open, "method 'onOpenClick'");
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOpenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price_hour, "method 'onPriceHourClick'");
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPriceHourClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price_day, "method 'onPriceDayClick'");
    view7f090109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPriceDayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price_week, "method 'onPriceWeekClick'");
    view7f09010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPriceWeekClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price_month, "method 'onPriceMonthClick'");
    view7f09010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPriceMonthClick();
      }
    });
    // Last binding in the constructor; if this lookup throws, the listeners attached above remain
    // on their views and no binding object is returned to unbind them.
    view = Utils.findRequiredView(source, R.id.rl_push, "method 'onPushClick'");
    view7f09019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPushClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddworkActivity target = this.target;
    // After the first unbind target is null, so a repeat call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so the binding already counts as unbound even if one of
    // them throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; any use of them after
    // unbind gets a NullPointerException.
    target.et_other = null;
    target.iv_man = null;
    target.iv_women = null;
    target.iv_sex_no = null;
    target.tv_type = null;
    target.et_name = null;
    target.et_user_name = null;
    target.et_phone = null;
    target.et_num = null;
    target.et_price = null;
    target.et_vip_price = null;
    target.iv_day = null;
    target.iv_week = null;
    target.iv_month = null;
    target.iv_open = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_point = null;
    target.et_address = null;
    target.iv_price_hour = null;
    target.iv_price_day = null;
    target.iv_price_week = null;
    target.iv_price_month = null;
    target.et_post_forshort = null;
    target.et_shop_forshort = null;
    target.et_min_age = null;
    target.et_max_age = null;
    target.iv_push = null;

    // Removing each listener releases the anonymous listener and the activity it captured; nulling
    // the field then drops this binding's reference to the view.
    view7f090247.setOnClickListener(null);
    view7f090247 = null;
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
    view7f090126.setOnClickListener(null);
    view7f090126 = null;
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
    view7f09019f.setOnClickListener(null);
    view7f09019f = null;
    view7f0900f7.setOnClickListener(null);
    view7f0900f7 = null;
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
    view7f090101.setOnClickListener(null);
    view7f090101 = null;
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
    view7f0900f8.setOnClickListener(null);
    view7f0900f8 = null;
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
    view7f09019c.setOnClickListener(null);
    view7f09019c = null;
  }
}
