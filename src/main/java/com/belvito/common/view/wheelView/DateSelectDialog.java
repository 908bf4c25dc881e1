/*
 * A dialog anchored to the bottom of the screen for picking one date, or a start and end date, on
 * year, month and day wheels. Each time a date is chosen for editing, initData marks its tab and
 * initDatePicker rebuilds the wheels at that date's current value (or today), registering
 * listeners that resize the month and day ranges and call onScroll. onScroll writes the wheels'
 * value as 'yyyy-MM-dd' into the start or end field and its label. On confirm, any untouched field
 * takes its label text, a range is checked for order, the dates are saved to SharedPreferences and
 * passed to OnDateSelectState, and the dialog closes; the constructor reads the saved dates back,
 * so the next dialog opens at the last choice.
 */
package com.belvito.common.view.wheelView;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.belvito.common.R;
import com.belvito.common.databinding.DialogDateSelectBinding;
import com.belvito.common.util.GlobalToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateSelectDialog extends Dialog {
    DialogDateSelectBinding bingding;
    /**
     * Month numbers as strings with 31 and 30 days; any other month is February and follows the
     * leap-year rule.
     */
    private List<String> mListBig;
    private List<String> mListLittle;
    /**
     * Date the wheels are set to when rebuilt; month and day are 1-based.
     */
    private int currentShowYear;
    private int currentShowMonth;
    private int currentShowDay;
    private OnDateSelectState onDateSelectState;
    private SharedPreferences sp;
    /**
     * Chosen start and end as 'yyyy-MM-dd', or null until one is saved or scrolled to.
     */
    private String mSelectStartDete;
    private String mSelectEndDete;
    private TIME_TYPE mTimeType = TIME_TYPE.TYPE_START;
    private Context mContext;
    /**
     * Year last picked on the year wheel; stays 0 until that wheel changes.
     */
    private int choiceYear;
    /**
     * Year wheel bounds; the code reads item index i as year minYear + i.
     */
    private int minYear = 1990;
    private int maxYear = 2200;
    private Boolean isSingle = true;
    /**
     * 0 means the wheels keep their own selection color.
     */
    private int selectedColor;
    /**
     * A zero minYear, maxYear or selectedColor keeps the default; isSingle must not be null
     * because it is unboxed in initView; the preferences file name ends with isSingle, so single
     * and range dialogs remember their dates apart.
     */
    public DateSelectDialog(Context context, int minYear, int maxYear, Boolean isSingle, int selectedColor, OnDateSelectState onDateSelectState) {
        super(context, R.style.PopBottomDialogStyle);
        mContext = context;
        if (minYear != 0) this.minYear = minYear;
        if (maxYear != 0) this.maxYear = maxYear;
        if (selectedColor!=0) this.selectedColor=selectedColor;
        this.isSingle = isSingle;
        this.onDateSelectState = onDateSelectState;
        this.sp = context.getSharedPreferences("dateSelectDialog"+this.isSingle, Context.MODE_PRIVATE);
        mSelectStartDete = getString("mSelectStartDete", null);
        mSelectEndDete = getString("mSelectEndDete", null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initData touch the views.
        bingding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_date_select, null, false);
        setContentView(bingding.getRoot());
        initView();
        initData(TIME_TYPE.TYPE_START);
    }

    private void initView() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.y = 0;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // The labels show the saved dates, or today when none is saved.
        bingding.tvBeginTime.setText(getStartDate());
        bingding.tvEndTime.setText(getEndDate());
        bingding.tvCancel.setOnClickListener(v -> dismiss());
        bingding.tvOk.setOnClickListener(v -> {
            if (isSingle) {
                selectSingleFinish();
            } else {
                selectDoubleFinish();
            }
        });
        if (isSingle) {
            bingding.llTclTimeToTime.setVisibility(View.GONE);
        } else {
            bingding.llTclTimeToTime.setVisibility(View.VISIBLE);
        }
        // Tapping a label switches which date the wheels edit and rebuilds them at that date's
        // value.
        bingding.tvBeginTime.setOnClickListener(v -> initData(TIME_TYPE.TYPE_START));
        bingding.tvEndTime.setOnClickListener(v -> initData(TIME_TYPE.TYPE_END));
        if (selectedColor!=0){
            bingding.wvYear.setSelectColor(selectedColor);
            bingding.wvMonth.setSelectColor(selectedColor);
            bingding.wvDay.setSelectColor(selectedColor);
        }
    }

    /**
     * 开始或者结束点击切换
     *
     * @param timeType
     */
    public void initData(TIME_TYPE timeType) {
        if (mTimeType != timeType) mTimeType = timeType;
        if (mTimeType == TIME_TYPE.TYPE_START) {
            bingding.tvBeginTime.setTextColor(ContextCompat.getColor(this.getContext(), R.color.title_line1));
            bingding.tvBeginTime.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.bg_selected));

            bingding.tvEndTime.setTextColor(Color.BLACK);
            bingding.tvEndTime.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.bg_not_selected));
        } else {
            bingding.tvBeginTime.setTextColor(Color.BLACK);
            bingding.tvBeginTime.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.bg_not_selected));

            bingding.tvEndTime.setTextColor(ContextCompat.getColor(this.getContext(), R.color.title_line1));
            bingding.tvEndTime.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.bg_selected));
        }
        initDatePicker();
    }

    private void initDatePicker() {
        Calendar calendar = Calendar.getInstance();
        currentShowYear = calendar.get(Calendar.YEAR);
        currentShowMonth = calendar.get(Calendar.MONTH) + 1;
        currentShowDay = calendar.get(Calendar.DATE);

        String[] monthBig = {"1", "3", "5", "7", "8", "10", "12"};
        String[] monthLittle = {"4", "6", "9", "11"};
        mListBig = Arrays.asList(monthBig);
        mListLittle = Arrays.asList(monthLittle);
        // Replaces today with the value held for the date being edited, if there is one.
        setDeaultDateOrLastDate();
        bingding.wvYear.setAdapter(new NumericWheelAdapter(minYear, maxYear));
        bingding.wvYear.setLabel("");
        // With minYear 1990, year 2024 becomes item 34.
        bingding.wvYear.setCurrentItem(currentShowYear - minYear);
        bingding.wvYear.setCyclic(false);
        bingding.wvMonth.setAdapter(new NumericWheelAdapter(1, 12));
        bingding.wvMonth.setLabel("");
        bingding.wvMonth.setCurrentItem(currentShowMonth - 1);
        bingding.wvMonth.setCyclic(true);

        // Day count for the shown month: 31, 30, or for February 29 in leap years (divisible by 4
        // but not by 100, or by 400: 2000 yes, 1900 no) and 28 otherwise.
        if (mListBig.contains(String.valueOf((currentShowMonth)))) {
            bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 31));
        } else if (mListLittle.contains(String.valueOf((currentShowMonth)))) {
            bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 30));
        } else {
            if ((bingding.wvYear.getCurrentItem() + minYear) % 4 == 0 && (bingding.wvYear.getCurrentItem() + minYear) % 100 != 0 || (bingding.wvYear.getCurrentItem() + minYear) % 400 == 0) {
                bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 29));
            } else {
                bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 28));
            }
        }
        bingding.wvDay.setLabel("");
        bingding.wvDay.setCurrentItem(currentShowDay - 1);
        bingding.wvDay.setCyclic(true);
        int size = mContext.getResources().getDimensionPixelSize(R.dimen.ymd_text_size);
        bingding.wvDay.TEXT_SIZE = size;
        bingding.wvMonth.TEXT_SIZE = size;
        bingding.wvYear.TEXT_SIZE = size;
        // A year change resets the month to its first item, recomputes the day range and then lets
        // onScroll write the new date.
        bingding.wvYear.addChangingListener((wheel, oldValue, newValue) -> {
            int year_num = newValue + minYear;
            choiceYear = year_num;
            // For years at or after the current year, the month wheel only offers months 1 to
            // the current month.
            Calendar today = Calendar.getInstance();
            if (year_num < today.get(Calendar.YEAR)) {
                bingding.wvMonth.setAdapter(new NumericWheelAdapter(1, 12));
            } else if (year_num >= today.get(Calendar.YEAR)) {
                bingding.wvMonth.setAdapter(new NumericWheelAdapter(1, today.get(Calendar.MONTH) + 1));
            }
            bingding.wvMonth.setCurrentItem(0);

            // The day range is taken from the month wheel's item after that reset.
            if (mListBig.contains(String.valueOf(bingding.wvMonth.getCurrentItem() + 1))) {
                bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 31));
            } else if (mListLittle.contains(String.valueOf(bingding.wvMonth.getCurrentItem() + 1))) {
                bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 30));
            } else {
                if (year_num % 4 == 0 && year_num % 100 != 0 || year_num % 400 == 0) {
                    bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 29));
                } else {
                    bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 28));
                }
            }
            onScroll();
            bingding.wvMonth.setCurrentItem(bingding.wvMonth.getCurrentItem());
            bingding.wvDay.setCurrentItem(bingding.wvDay.getCurrentItem());

        });

        bingding.wvMonth.addChangingListener((wheel, oldValue, newValue) -> {
            int month_num = newValue + 1;
            // In the current month of the current year, the day wheel stops at today.
            Calendar today = Calendar.getInstance();
            // choiceYear is set only by the year wheel, so this cap applies only once that wheel
            // has been turned to the current year.
            if (month_num == today.get(Calendar.MONTH) + 1 && choiceYear == today.get(Calendar.YEAR)) {
                bingding.wvDay.setAdapter(new NumericWheelAdapter(1, today.get(Calendar.DATE)));
            } else if (mListBig.contains(String.valueOf(month_num))) {
                bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 31));
            } else if (mListLittle.contains(String.valueOf(month_num))) {
                bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 30));
            } else {
                if ((bingding.wvYear.getCurrentItem() + minYear) % 4 == 0 && (bingding.wvYear.getCurrentItem() + minYear) % 100 != 0 || (bingding.wvYear.getCurrentItem() + minYear) % 400 == 0) {
                    bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 29));
                } else {
                    bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 28));
                }
            }
            onScroll();
            bingding.wvDay.setCurrentItem(bingding.wvDay.getCurrentItem());
        });
        // Each day change writes the date through onScroll.
        bingding.wvDay.addChangingListener((wheel, oldValue, newValue) -> {
            bingding.wvDay.setCurrentItem(newValue);
            onScroll();
        });

    }

    /**
     * 滑动中赋值
     */
    private void onScroll() {
        // With minYear 1990 and items 34, 2 and 4 the result is '2024-03-05'.
        int year = bingding.wvYear.getCurrentItem() + minYear;
        int month = bingding.wvMonth.getCurrentItem() + 1;
        int day = bingding.wvDay.getCurrentItem() + 1;
        String monthstr = String.format("%02d", month).toString();
        String daystr = String.format("%02d", day).toString();
        String yearstr = String.format("%02d", year).toString();
        // Only the date being edited changes; the other keeps its value.
        if (mTimeType == TIME_TYPE.TYPE_START) {
            mSelectStartDete = yearstr + "-" + monthstr + "-" + daystr;
            bingding.tvBeginTime.setText(mSelectStartDete);
        } else {
            mSelectEndDete = yearstr + "-" + monthstr + "-" + daystr;
            bingding.tvEndTime.setText(mSelectEndDete);
        }
    }

    /**
     * 有上次选择的日期时用它作为默认显示
     */
    private void setDeaultDateOrLastDate() {
        // Expects 'yyyy-MM-dd': '2023-07-15' splits into 2023, 7 and 15; a value without three
        // numeric parts throws here.
        if (mTimeType == TIME_TYPE.TYPE_START) {
            if (mSelectStartDete != null) {
                String[] spDeteStartStr = mSelectStartDete.split("-");
                currentShowYear = Integer.parseInt(spDeteStartStr[0]);
                currentShowMonth = Integer.parseInt(spDeteStartStr[1]);
                currentShowDay = Integer.parseInt(spDeteStartStr[2]);
            }
        }
        if (mTimeType == TIME_TYPE.TYPE_END) {
            if (mSelectEndDete != null) {
                String[] spDeteEndStr = mSelectEndDete.split("-");
                currentShowYear = Integer.parseInt(spDeteEndStr[0]);
                currentShowMonth = Integer.parseInt(spDeteEndStr[1]);
                currentShowDay = Integer.parseInt(spDeteEndStr[2]);
            }
        }
    }

    /**
     * Falls back to today, in the same format, when no start is held.
     */
    private String getStartDate() {
        if (mSelectStartDete != null) {
            return mSelectStartDete;
        } else {
            return getNowDate();
        }
    }

    private String getEndDate() {
        if (mSelectEndDete != null) {
            return mSelectEndDete;
        } else {
            return getNowDate();
        }
    }

    private void selectSingleFinish() {
        // Start is null when the wheels never moved and nothing was saved, so the label (today) is
        // used.
        if (mSelectStartDete == null) {
            mSelectStartDete = bingding.tvBeginTime.getText().toString();
        }
        putString("mSelectStartDete", mSelectStartDete);
        if (onDateSelectState != null) {
            // The end date is null in single mode.
            onDateSelectState.finished(mSelectStartDete, null);
        }
        dismiss();
    }

    private void selectDoubleFinish() {
        // Both dates are parsed so they can be compared as instants.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        if (mSelectStartDete == null) {
            mSelectStartDete = bingding.tvBeginTime.getText().toString();
        }
        if (mSelectEndDete == null) {
            mSelectEndDete = bingding.tvEndTime.getText().toString();
        }
        Date d_start = null;
        Date d_end = null;
        try {
            d_start = sdf.parse(mSelectStartDete);
            d_end = sdf.parse(mSelectEndDete);
            // A start after the end keeps the dialog open and saves nothing; equal dates pass.
            if (d_start.getTime() > d_end.getTime()) {
                GlobalToastUtils.INSTANCE.showToast(R.string.time_start_larger_end_not_allowed);
                return;
            }
            putString("mSelectStartDete", mSelectStartDete);
            putString("mSelectEndDete", mSelectEndDete);
            if (onDateSelectState != null) {
                onDateSelectState.finished(mSelectStartDete, mSelectEndDete);
            }
            dismiss();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    private synchronized String getNowDate() {
        // Today in the device's default time zone, in the same format onScroll writes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        return sdf.format(curDate);
    }

    /**
     * 设置监听器
     *
     * @param onDateSelectState
     */
    public void setOnDateSelectState(OnDateSelectState onDateSelectState) {
        this.onDateSelectState = onDateSelectState;
    }

    public void putString(String key, String value) {
        // commit writes synchronously, and its success flag is ignored.
        sp.edit().putString(key, value).commit();
    }

    public String getString(String key, String value) {
        // Returns the stored value, or the given default when the key is absent.
        return sp.getString(key, value);
    }

    /**
     * 选择年月日完成监听器
     */
    public interface OnDateSelectState {
        /**
         * endtDate is null when the dialog is in single mode.
         */
        void finished(String startDate, String endtDate);
    }

    /**
     * Which of the two dates the wheels currently edit.
     */
    private enum TIME_TYPE {
        TYPE_START,
        TYPE_END
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * A zero min year, max year or color passes through to the dialog, which then keeps its own
     * default; isSingle starts as true.
     */
    public static class Builder {
        private Context context;
        private int minYear = 0;
        private int maxYear = 0;
        private int selectedColor;
        private Boolean isSingle = true;
        private OnDateSelectState onListener;

        public Builder(Context context) {
            this.context = context;
        }
        public Builder setMinDate(int minDate) {
            this.minYear = minDate;
            return this;
        }
        public Builder setMaxDate(int maxDate) {
            this.maxYear = maxDate;
            return this;
        }

        public Builder setSingle(Boolean isSingle) {
            this.isSingle = isSingle;
            return this;
        }

        public Builder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }


        public Builder setOnListener(OnDateSelectState onListener) {
            this.onListener = onListener;
            return this;
        }

        public DateSelectDialog build() {
            return new DateSelectDialog(context, minYear, maxYear, isSingle, selectedColor, onListener);
        }

    }
}
