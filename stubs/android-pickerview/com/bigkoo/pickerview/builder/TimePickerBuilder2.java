/**
 * Stand-in for TimePickerBuilder2, a start-and-end variant of Android-PickerView's
 * TimePickerBuilder (not served here): builds a TimePickerView with two sets of wheels and a
 * cancel / title / submit bar, which reports the picked start and end. The wheels are
 * NumberPickers, so the settings marked "look only" have nothing to act on and are not kept.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener2;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder2 {

    private final PickerOptions mOptions;

    public TimePickerBuilder2(Context context, OnTimeSelectListener2 listener) {
        mOptions = new PickerOptions(context);
        mOptions.timeSelectListener2 = listener;
    }

    /** Which of year, month, day, hour, minute, second get a wheel. */
    public TimePickerBuilder2 setType(boolean[] type) {
        mOptions.type = type;
        return this;
    }

    public TimePickerBuilder2 setCancelText(String text) {
        mOptions.cancelText = text;
        return this;
    }

    public TimePickerBuilder2 setSubmitText(String text) {
        mOptions.submitText = text;
        return this;
    }

    public TimePickerBuilder2 setCancelColor(int color) {
        mOptions.cancelColor = color;
        return this;
    }

    public TimePickerBuilder2 setSubmitColor(int color) {
        mOptions.submitColor = color;
        return this;
    }

    /** Look only. */
    public TimePickerBuilder2 setDividerColor(int color) {
        return this;
    }

    public TimePickerBuilder2 setTextColorCenter(int color) {
        mOptions.textColorCenter = color;
        return this;
    }

    /** Wheel text size in sp. */
    public TimePickerBuilder2 setContentTextSize(int textSize) {
        mOptions.contentTextSize = textSize;
        return this;
    }

    /** Title text size in sp. */
    public TimePickerBuilder2 setTitleSize(int textSize) {
        mOptions.titleSize = textSize;
        return this;
    }

    public TimePickerBuilder2 setTitleText(String text) {
        mOptions.titleText = text;
        return this;
    }

    public TimePickerBuilder2 setOutSideCancelable(boolean cancelable) {
        mOptions.cancelable = cancelable;
        return this;
    }

    public TimePickerBuilder2 isCyclic(boolean cyclic) {
        mOptions.cyclic = cyclic;
        return this;
    }

    /** The start and end the picker opens on. */
    public TimePickerBuilder2 setDate(Calendar start, Calendar end) {
        mOptions.date = start;
        mOptions.endDate = end;
        return this;
    }

    /** The earliest and latest date that can be picked, for both start and end. */
    public TimePickerBuilder2 setRangDate(Calendar startDate, Calendar endDate) {
        mOptions.startRange = startDate;
        mOptions.endRange = endDate;
        return this;
    }

    /** Text after the numbers of year, month, day, hour, minute and second. */
    public TimePickerBuilder2 setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        mOptions.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** Look only. */
    public TimePickerBuilder2 isCenterLabel(boolean centerLabel) {
        return this;
    }

    /** true: the picker shows in the middle of the screen; false: at the bottom. */
    public TimePickerBuilder2 isDialog(boolean isDialog) {
        mOptions.isDialog = isDialog;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mOptions);
    }
}
