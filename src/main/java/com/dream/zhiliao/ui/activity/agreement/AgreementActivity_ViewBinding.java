/*
 * Wires AgreementActivity's four clickable views to its handler methods and can later detach them.
 * The single-argument constructor binds against the window's decor view, so it must be called
 * after the layout is set. Each view is looked up as required, and a missing id fails at bind time
 * with a message naming the handler. unbind() clears the target and every listener, and may run
 * only once.
 */
package com.dream.zhiliao.ui.activity.agreement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dream.zhiliao.R;

public class AgreementActivity_ViewBinding implements Unbinder {
    private AgreementActivity target;

    /**
     * The views are kept so unbind() can remove their listeners.
     */
    private View viewCancel;
    private View viewOk;
    private View viewAgreement1;
    private View viewAgreement2;

    @UiThread
    public AgreementActivity_ViewBinding(AgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
        this.target = target;

        viewCancel = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // cannot post two AgreementEvents or call finish twice.
        viewCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
        viewOk = Utils.findRequiredView(source, R.id.btn_ok, "method 'onOkClick'");
        viewOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOkClick();
            }
        });
        viewAgreement1 = Utils.findRequiredView(source, R.id.tv_agreement1, "method 'onAgreementClick'");
        viewAgreement1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAgreementClick();
            }
        });
        viewAgreement2 = Utils.findRequiredView(source, R.id.tv_agreement2, "method 'onPrivacyClick'");viewAgreement2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPrivacyClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind() throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
        viewAgreement1.setOnClickListener(null);
        viewAgreement1 = null;
        viewAgreement2.setOnClickListener(null);
        viewAgreement2 = null;
    }
}
