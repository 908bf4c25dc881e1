/**
 * Stand-in for loper7's DateTimePicker (com.loper7.date_time_picker, not served here): year, month,
 * day, hour and minute wheels (NumberPickers) side by side, opening on the current time. The
 * listener hears the shown time in milliseconds whenever it changes, from the wheels or from
 * setDefaultMillisecond.
 */
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DateTimePicker extends LinearLayout {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final NumberPicker[] mWheels = new NumberPicker[5];
    private final Calendar mCalendar = Calendar.getInstance();
    private Function1<? super Long, Unit> mListener;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int[] mins = {1970, 1, 1, 0, 0};
        int[] maxs = {2100, 12, 31, 23, 59};
        NumberPicker.Formatter twoDigits = value -> String.format(Locale.US, "%02d", value);
        for (int i = 0; i < 5; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            wheel.setMinValue(mins[i]);
            wheel.setMaxValue(maxs[i]);
            if (i > 0) {
                wheel.setFormatter(twoDigits);
            }
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
            mWheels[i] = wheel;
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        showCalendar();
    }

    /** Shows this time and reports it to the listener. */
    public void setDefaultMillisecond(long millisecond) {
        mCalendar.setTimeInMillis(millisecond);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        showCalendar();
        notifyListener();
    }

    public void setOnDateTimeChangedListener(Function1<? super Long, Unit> listener) {
        mListener = listener;
    }

    private void onWheelChanged() {
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mCalendar.set(Calendar.YEAR, mWheels[0].getValue());
        mCalendar.set(Calendar.MONTH, mWheels[1].getValue() - 1);
        mCalendar.set(Calendar.DAY_OF_MONTH, Math.min(mWheels[2].getValue(), mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mCalendar.set(Calendar.HOUR_OF_DAY, mWheels[3].getValue());
        mCalendar.set(Calendar.MINUTE, mWheels[4].getValue());
        showCalendar();
        notifyListener();
    }

    private void showCalendar() {
        mWheels[2].setMaxValue(mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        for (int i = 0; i < 5; i++) {
            mWheels[i].setValue(mCalendar.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }

    private void notifyListener() {
        if (mListener != null) {
            mListener.invoke(mCalendar.getTimeInMillis());
        }
    }
}
