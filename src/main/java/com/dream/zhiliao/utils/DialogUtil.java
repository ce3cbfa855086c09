package com.dream.zhiliao.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dream.zhiliao.ui.dialog.CommDialog;
import com.dream.zhiliao.ui.dialog.ProgressDialog;

/**
 * Builds the app's dialogs. The CommDialog helpers show the dialog at once and return it; a button
 * runs its listener (when one is given) and then closes the dialog.
 */
public class DialogUtil {

    public static ProgressDialog getProgressDialog(Context context) {
        return new ProgressDialog(context);
    }

    /**
     * A question titled "提示" with 取消 and 确定; only 确定 runs ok.
     */
    public static CommDialog showCommDialog(FragmentManager fm, String tip, View.OnClickListener ok) {
        return show(fm, "提示", tip, "取消", null, "确定", ok, true, true);
    }

    public static CommDialog showCommDialog(FragmentManager fm, String title, String tip,
                                            String cancelText, View.OnClickListener cancel,
                                            String okText, View.OnClickListener ok) {
        return showCommDialog(fm, title, tip, cancelText, cancel, okText, ok, true);
    }

    /**
     * An empty cancelText hides the cancel button; cancelable false keeps the dialog open on back
     * and outside touches.
     */
    public static CommDialog showCommDialog(FragmentManager fm, String title, String tip,
                                            String cancelText, View.OnClickListener cancel,
                                            String okText, View.OnClickListener ok, boolean cancelable) {
        return show(fm, title, tip, cancelText, cancel, okText, ok, cancelable, !TextUtils.isEmpty(cancelText));
    }

    /**
     * A notice titled "提示" with a single 确定 button.
     */
    public static CommDialog showConfirmCommDialog(FragmentManager fm, String tip, View.OnClickListener ok) {
        return show(fm, "提示", tip, "", null, "确定", ok, true, false);
    }

    private static CommDialog show(FragmentManager fm, String title, String tip,
                                   String cancelText, View.OnClickListener cancel,
                                   String okText, View.OnClickListener ok,
                                   boolean cancelable, boolean showCancel) {
        CommDialog dialog = CommDialog.newInstance(title, tip, cancelText, okText, cancelable, showCancel)
                .setOnCancelClickListener(cancel)
                .setOnConfirmClickListener(ok);
        dialog.show(fm, "CommDialog");
        return dialog;
    }
}
