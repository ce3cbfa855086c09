/*
 * Shows a list of spec strings in a TextView, each followed by a space, logging each one; an empty
 * list clears the text.
 */
package com.dream.zhiliao.utils;

import android.util.Log;
import android.widget.TextView;

import java.util.List;

public class SpecUtils {
    /**
     * 规格刷新
     */
    public static void refreshDetailSpec(TextView tvDetailSize, List<String> specList) {
        if (specList.isEmpty()) {
            tvDetailSize.setText("");
        } else {
            tvDetailSize.setText("");
            StringBuilder spec = new StringBuilder();
            // ["red", "XL"] becomes "red XL ", trailing space included.
            for (String s : specList) {
                spec.append(s).append(" ");
                Log.e("name", s);
            }
            tvDetailSize.setText(spec);
        }
    }
}
