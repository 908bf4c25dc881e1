/**
 * Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview, not served here): the
 * settings a time picker builder collects for TimePickerView.
 */
package com.bigkoo.pickerview.configure;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener2;

import android.content.Context;

import java.util.Calendar;

public class PickerOptions {

    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectListener2 timeSelectListener2;

    /** Which of year, month, day, hour, minute, second get a wheel. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date;
    public Calendar endDate;
    public Calendar startRange;
    public Calendar endRange;
    public boolean cyclic;
    public boolean cancelable = true;
    public boolean isDialog;
    public int contentTextSize;
    public int textColorCenter;
    public int bgColor;
    public int layoutRes;
    public CustomListener customListener;
    public String cancelText = "取消";
    public String submitText = "确定";
    public int cancelColor = 0xFF057DFF;
    public int submitColor = 0xFF057DFF;
    public String titleText = "";
    public int titleSize = 18;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
