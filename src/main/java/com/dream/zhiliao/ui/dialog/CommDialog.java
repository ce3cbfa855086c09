/*
 * Shows a two-button question as a DialogFragment. newInstance puts the texts and the
 * cancel-button flag into the arguments, and the chained setters keep the click listeners in
 * fields. onCreateView binds the layout and fills it from those arguments, and onStart sizes the
 * window. Both buttons go through onButton. onDestroyView releases the ButterKnife binding taken
 * in onCreateView.
 */
package com.dream.zhiliao.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dream.zhiliao.R;
import com.dream.zhiliao.utils.UIUtil;

/**
 * The app's question dialog: a title (hidden when empty), a tip, and a cancel and a confirm
 * button. A button runs its listener when one is set and then closes the dialog, so a listener
 * that also calls dismiss() does no harm.
 */
public class CommDialog extends DialogFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.view_space)
    View viewSpace;

    /**
     * Set in onCreateView and used in onDestroyView, so each view gets its own binding.
     */
    private Unbinder unbinder;
    private View.OnClickListener onCancelClickListener;
    private View.OnClickListener onConfirmClickListener;

    /**
     * The texts travel in the arguments, so they survive recreation; the listeners do not.
     */
    public static CommDialog newInstance(String title, String tip, String cancelText, String confirmText,
                                         boolean cancelable, boolean showCancel) {
        // These keys must match the ones onCreateView reads. A mismatched key comes back null or
        // false there.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("tip", tip);
        args.putString("cancelText", cancelText);
        args.putString("confirmText", confirmText);
        args.putBoolean("showCancel", showCancel);
        CommDialog dialog = new CommDialog();
        dialog.setArguments(args);
        // Cancelable is kept by the DialogFragment itself, not in the arguments. With false, back
        // presses and outside touches leave the dialog open.
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public CommDialog setOnCancelClickListener(View.OnClickListener listener) {
        onCancelClickListener = listener;
        return this;
    }

    public CommDialog setOnConfirmClickListener(View.OnClickListener listener) {
        onConfirmClickListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the window's own title area, so only the layout's title row can appear.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comm, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Expects the arguments that newInstance sets, since they are the only way the texts reach
        // the views.
        Bundle args = getArguments();
        String title = args.getString("title");
        tvTitle.setText(title);
        // A null or empty title hides the title row, which gives a notice without a heading.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvTip.setText(args.getString("tip"));
        tvCancel.setText(args.getString("cancelText"));
        tvConfirm.setText(args.getString("confirmText"));
        // The spacer beside the cancel button follows the button's visibility. With showCancel
        // false, the confirm button stands alone.
        int cancelVisibility = args.getBoolean("showCancel") ? View.VISIBLE : View.GONE;
        tvCancel.setVisibility(cancelVisibility);
        viewSpace.setVisibility(cancelVisibility);
        // The lambdas read the listener fields when a button is tapped, not when they are attached
        // here. So setters called after show still take effect.
        tvCancel.setOnClickListener(v -> onButton(onCancelClickListener, v));
        tvConfirm.setOnClickListener(v -> onButton(onConfirmClickListener, v));
        return view;
    }

    /**
     * The listener runs first, so it still sees the dialog attached, and the dialog closes
     * afterwards. isAdded skips dismissing a dialog that is already gone.
     */
    private void onButton(View.OnClickListener listener, View v) {
        if (listener != null) listener.onClick(v);
        // DialogFragment ignores a second dismiss, whichever comes first.
        if (isAdded()) dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // The layout draws its own white card on a transparent window, 85% of the screen wide.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // The window is 85% of the screen width; for example, on a 1080 px screen it is 918 px
            // wide.
            params.width = (int) (UIUtil.getScreenWidth() * 0.85f);
            window.setAttributes(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields bound in onCreateView.
        unbinder.unbind();
    }
}
