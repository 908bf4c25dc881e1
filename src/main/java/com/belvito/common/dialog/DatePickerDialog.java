/*
 * Stock date picker dialog with the day column hidden, so only year and month can be changed; the
 * day passed in still sets the initial date.
 */
package com.belvito.common.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.StyleRes;

/**
 * 年月选择弹窗：系统日期选择弹窗去掉“日”一栏，只选年和月
 */
public class DatePickerDialog extends android.app.DatePickerDialog {

    public DatePickerDialog(Context context, @StyleRes int themeResId, OnDateSetListener listener,
                            int year, int month, int dayOfMonth) {
        super(context, themeResId, listener, year, month, dayOfMonth);
        int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
        // A zero id or a missing view, as in calendar-style pickers, leaves every column visible.
        if (dayId != 0) {
            View dayView = getDatePicker().findViewById(dayId);
            if (dayView != null) {
                dayView.setVisibility(View.GONE);
            }
        }
    }
}
