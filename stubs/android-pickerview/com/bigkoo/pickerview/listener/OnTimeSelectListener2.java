/**
 * Stand-in for the listener of TimePickerBuilder2 (a start-and-end variant of Android-PickerView's
 * time picker, not served here): told the picked start and end.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectListener2 {

    void onTimeSelect(Date start, Date end);
}
