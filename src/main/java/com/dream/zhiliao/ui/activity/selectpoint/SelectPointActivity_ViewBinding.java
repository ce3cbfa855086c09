/*
 * Binds the map, the search field and the result list of SelectPointActivity straight into its
 * fields, and connects the title bar's right view to onRightClick. unbind nulls those fields and
 * removes the listener. Each lookup throws if its id is missing, and the typed lookups also check
 * the view's class. The one-argument form searches the window decor view, which covers the title
 * bar as well as the content layout.
 */
package com.dream.zhiliao.ui.activity.selectpoint;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dream.zhiliao.R;

public class SelectPointActivity_ViewBinding implements Unbinder {
  private SelectPointActivity target;

  /**
   * Kept so unbind can remove the click listener from tv_title_bar_right.
   */
  private View view2131296863;

  @UiThread
  public SelectPointActivity_ViewBinding(SelectPointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPointActivity_ViewBinding(final SelectPointActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right, "method 'onRightClick'");
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local before the field is cleared, so the activity's view fields can
    // still be nulled below. A second unbind throws.
    SelectPointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.et_search = null;
    target.rv_search = null;

    view2131296863.setOnClickListener(null);
    view2131296863 = null;
  }
}
