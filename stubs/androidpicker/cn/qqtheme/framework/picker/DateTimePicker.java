/**
 * Stand-in for AndroidPicker's DateTimePicker (cn.qqtheme.framework, not served here): year, month,
 * day, hour and minute wheels (24-hour clock) in a bottom dialog, kept inside the date range and
 * the daily time range. Submit hands the picked values to the listener as strings, month, day,
 * hour and minute two digits wide. Months are 1-12.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.qqtheme.framework.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateTimePicker extends WheelPicker {

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    private int mStartYear = 1970;
    private int mStartMonth = 1;
    private int mStartDay = 1;
    private int mEndYear = 2100;
    private int mEndMonth = 12;
    private int mEndDay = 31;
    private int mStartHour;
    private int mStartMinute;
    private int mEndHour = 23;
    private int mEndMinute = 59;
    private int[] mSelected;
    private OnYearMonthDayTimePickListener mListener;

    /** The number each wheel shows; wheels: year, month, day, hour, minute. */
    private final int[] mValues = new int[5];
    private final WheelView[] mWheels = new WheelView[5];
    /** The first number of each wheel, so that wheel i shows mMins[i] + index. */
    private final int[] mMins = new int[5];

    /**
     * @param timeMode the callers pass 3 for the 24-hour clock; this stand-in always shows the
     *                 year-to-minute wheels on a 24-hour clock.
     */
    public DateTimePicker(Activity activity, int timeMode) {
        super(activity);
    }

    public void setDateRangeStart(int year, int month, int day) {
        mStartYear = year;
        mStartMonth = month;
        mStartDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        mEndYear = year;
        mEndMonth = month;
        mEndDay = day;
    }

    public void setTimeRangeStart(int hour, int minute) {
        mStartHour = hour;
        mStartMinute = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        mEndHour = hour;
        mEndMinute = minute;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        mSelected = new int[]{year, month, day, hour, minute};
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        mListener = listener;
    }

    @Override
    protected View makeCenterView() {
        if (mSelected != null) {
            System.arraycopy(mSelected, 0, mValues, 0, 5);
        } else {
            mValues[0] = mStartYear;
            mValues[1] = mStartMonth;
            mValues[2] = mStartDay;
            mValues[3] = mStartHour;
            mValues[4] = mStartMinute;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 5; i++) {
            final int wheel = i;
            mWheels[i] = createWheelView();
            mWheels[i].setOnItemSelectListener(index -> {
                mValues[wheel] = mMins[wheel] + index;
                refresh(wheel + 1);
            });
            layout.addView(mWheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        refresh(0);
        return layout;
    }

    /** Recomputes the ranges of wheel from and the ones after it, keeping each value inside its range. */
    private void refresh(int from) {
        for (int i = from; i < 5; i++) {
            int min;
            int max;
            switch (i) {
                case 0:
                    min = mStartYear;
                    max = mEndYear;
                    break;
                case 1:
                    min = mValues[0] == mStartYear ? mStartMonth : 1;
                    max = mValues[0] == mEndYear ? mEndMonth : 12;
                    break;
                case 2:
                    Calendar calendar = Calendar.getInstance();
                    calendar.clear();
                    calendar.set(mValues[0], mValues[1] - 1, 1);
                    int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    boolean startMonth = mValues[0] == mStartYear && mValues[1] == mStartMonth;
                    boolean endMonth = mValues[0] == mEndYear && mValues[1] == mEndMonth;
                    min = startMonth ? mStartDay : 1;
                    max = endMonth ? Math.min(mEndDay, daysInMonth) : daysInMonth;
                    break;
                case 3:
                    min = mStartHour;
                    max = mEndHour;
                    break;
                default:
                    min = mValues[3] == mStartHour ? mStartMinute : 0;
                    max = mValues[3] == mEndHour ? mEndMinute : 59;
                    break;
            }
            max = Math.max(min, max);
            mValues[i] = Math.max(min, Math.min(max, mValues[i]));
            mMins[i] = min;
            List<String> labels = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                labels.add(i == 0 ? String.valueOf(v) : twoDigits(v));
            }
            mWheels[i].setItems(labels, mValues[i] - min);
        }
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    @Override
    protected void onSubmit() {
        if (mListener != null) {
            mListener.onDateTimePicked(String.valueOf(mValues[0]), twoDigits(mValues[1]),
                    twoDigits(mValues[2]), twoDigits(mValues[3]), twoDigits(mValues[4]));
        }
    }
}
