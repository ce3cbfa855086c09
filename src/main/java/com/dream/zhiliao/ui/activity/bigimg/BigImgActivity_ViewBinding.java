/*
 * Assigns BigImgActivity's iv_photo field from the layout, checks that the view exists and is a
 * PhotoView, and nulls the field again in unbind(). Bind against the decor view only after the
 * content view is set; unbinding twice throws IllegalStateException.
 */
package com.dream.zhiliao.ui.activity.bigimg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;
import com.luck.picture.lib.photoview.PhotoView;

public class BigImgActivity_ViewBinding implements Unbinder {
    private BigImgActivity target;

    @UiThread
    public BigImgActivity_ViewBinding(BigImgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BigImgActivity_ViewBinding(BigImgActivity target, View source) {
        this.target = target;

        target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", PhotoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the target reference be cleared before the field is released.
        BigImgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_photo = null;
    }
}
