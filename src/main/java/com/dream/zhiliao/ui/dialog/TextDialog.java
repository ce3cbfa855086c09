/*
 * Shows a non-cancelable dialog fragment with a title and body text that closes through its close
 * icon. Callers set the texts with newInstance before the view is created, because onCreateView
 * copies them into the TextViews once. onCreateDialog keeps the Dialog in a field, and onStart
 * later uses it to give the window a transparent background and 85% of the screen width.
 */
package com.dream.zhiliao.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dream.zhiliao.R;
import com.dream.zhiliao.utils.UIUtil;

public class  TextDialog extends DialogFragment implements View.OnClickListener  {

    private String title;
    private String content;
    Dialog dialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelable off, the back key and taps outside the window don't dismiss the dialog,
        // so tv_close is the way out.
        setCancelable(false);
        return dialog;
    }

    /**
     * Sets fields on this existing instance rather than creating one; call it before the view is
     * created, because later changes are not shown.
     */
    public void newInstance(String title, String content) {
        this.title = title;
        this.content = content;
    }

    TextView tvTitle,tvContent;
    LinearLayout llLayout;
    ImageView tvClose;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are dropped; the width is applied
        // to the window in onStart instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_text, null, false);
        tvTitle = view.findViewById(R.id.tv_title);
        llLayout = view.findViewById(R.id.ll_layout);
        tvClose = view.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(this);
        tvContent = view.findViewById(R.id.tv_content);
        tvTitle.setText(title);
        tvContent.setText(content);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // For example, a 1080 px wide screen gives a 918 px wide window.
            params.width = (int) (UIUtil.getScreenWidth() * 0.85f);
            window.setAttributes(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    @Override
    public void onClick(View view) {

        switch (view.getId()){

            // Only the close icon has this listener registered.
            case R.id.tv_close:
                getDialog().dismiss();
                break;
        }
    }
}
