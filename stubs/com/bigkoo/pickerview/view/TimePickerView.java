// Replacement for PickerView's TimePickerView: a DatePickerDialog, then a TimePickerDialog
// when hours or minutes are picked; seconds are 0.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final boolean withTime;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, boolean withTime, OnTimeSelectListener listener) {
        this.context = context;
        this.withTime = withTime;
        this.listener = listener;
    }

    public void show() {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Year, month and day are always asked, so their type flags change nothing, unlike
        // PickerView, which shows only the wheels chosen.
        new DatePickerDialog(context, (datePicker, year, month, day) -> {
            calendar.set(year, month, day);
            if (!withTime) {
                listener.onTimeSelect(calendar.getTime(), datePicker);
                return;
            }
            new TimePickerDialog(context, (timePicker, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                listener.onTimeSelect(calendar.getTime(), timePicker);
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
