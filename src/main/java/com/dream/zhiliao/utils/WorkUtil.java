package com.dream.zhiliao.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dream.zhiliao.entity.WorkDetail;

/**
 * Fills a row with small rounded tags describing a job. The job row (shop false) shows the pay
 * period (pay_type 1 day, 2 week, 3 month) and the gender asked for (0 any, 1 men, 2 women); the
 * shop row (shop true) shows the shop-side flags is_good and is_workday when set to 1.
 */
public class WorkUtil {

    public static void workTab(Context context, LinearLayout layout, WorkDetail detail, boolean shop) {
        layout.removeAllViews();
        if (shop) {
            if (detail.getIs_good() == 1) addTab(context, layout, "优质商家", "#fff4ec", "#ff8a3c");
            if (detail.getIs_workday() == 1) addTab(context, layout, "工作日", "#f3fafe", "#86abf0");
            return;
        }
        switch (detail.getPay_type()) {
            case 1:
                addTab(context, layout, "日结", "#f3fafe", "#86abf0");
                break;
            case 2:
                addTab(context, layout, "周结", "#f3fafe", "#86abf0");
                break;
            case 3:
                addTab(context, layout, "月结", "#f3fafe", "#86abf0");
                break;
            default:
                break;
        }
        String gender = detail.getGender() == 1 ? "限男生" : detail.getGender() == 2 ? "限女生" : "男女不限";
        addTab(context, layout, gender, "#eefaf7", "#6cc0b0");
    }

    private static void addTab(Context context, LinearLayout layout, String text, String bg, String color) {
        TextView tab = new TextView(context);
        tab.setText(text);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tab.setTextColor(Color.parseColor(color));
        int h = DisplayUtil.dipToPixel(6);
        int v = DisplayUtil.dipToPixel(1);
        tab.setPadding(h, v, h, v);
        ViewBgUtils.setBg(tab, bg, color, 1, 20);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = DisplayUtil.dipToPixel(5);
        layout.addView(tab, params);
    }
}
