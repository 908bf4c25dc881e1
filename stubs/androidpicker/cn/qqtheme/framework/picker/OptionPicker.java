/**
 * Stand-in for AndroidPicker's OptionPicker (cn.qqtheme.framework, not served here): one wheel of
 * strings in a bottom dialog; submit hands the picked index and string to the listener.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;

import cn.qqtheme.framework.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OptionPicker extends WheelPicker {

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private final List<String> mItems;
    private String mSelectedItem;
    private OnOptionPickListener mListener;
    private WheelView mWheelView;

    public OptionPicker(Activity activity, String[] items) {
        this(activity, Arrays.asList(items));
    }

    public OptionPicker(Activity activity, List<String> items) {
        super(activity);
        mItems = new ArrayList<>(items);
    }

    /** Opens on the first item equal to this one, or on the first item. */
    public void setSelectedItem(String item) {
        mSelectedItem = item;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        mListener = listener;
    }

    @Override
    protected View makeCenterView() {
        mWheelView = createWheelView();
        mWheelView.setItems(mItems, Math.max(0, mItems.indexOf(mSelectedItem)));
        return mWheelView;
    }

    @Override
    protected void onSubmit() {
        if (mListener == null || mItems.isEmpty()) {
            return;
        }
        int index = mWheelView.getSelectedIndex();
        mListener.onOptionPicked(index, mItems.get(index));
    }
}
