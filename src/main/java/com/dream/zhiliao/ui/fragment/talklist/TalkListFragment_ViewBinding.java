/*
 * Binds the fragment's RecyclerView field to the rv_list view and clears it again on unbind.
 */
package com.dream.zhiliao.ui.fragment.talklist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;

public class TalkListFragment_ViewBinding implements Unbinder {
  private TalkListFragment target;

  @UiThread
  public TalkListFragment_ViewBinding(TalkListFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks an rv_list RecyclerView.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkListFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
