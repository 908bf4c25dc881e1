/*
 * Turns a list of strings into styled TextView tags for any container that takes a BaseAdapter.
 * Each tag uses the background, padding, text size and color fixed at construction. setData swaps
 * in the list, using an empty one for null, and notifies observers. getView reuses a TextView
 * passed back as convertView or makes a new one, then reapplies all the styling before setting the
 * text.
 */
package com.belvito.common.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.belvito.common.util.DpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字标签适配器（用于 FlexBoxLayout）：每个标签一个带背景的 TextView
 */
public class CommonFlexBoxAdapter extends BaseAdapter {

    private final Context mContext;
    private final int mBackgroundRes;
    private final int mPadding;
    private final int mTextSize;
    private final int mTextColor;
    /**
     * Starts empty so getCount returns 0 before setData is called.
     */
    private List<String> mData = new ArrayList<>();

    /**
     * @param background 标签背景
     * @param padding    标签左右内边距（dp，上下为一半）
     * @param textSize   文字大小（sp）
     * @param textColor  文字颜色
     */
    public CommonFlexBoxAdapter(Context context, @DrawableRes int background, int padding, int textSize, @ColorInt int textColor) {
        mContext = context;
        mBackgroundRes = background;
        mPadding = padding;
        mTextSize = textSize;
        mTextColor = textColor;
    }

    public void setData(List<String> data) {
        mData = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public String getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A convertView that is not a TextView is ignored, and a fresh view is created.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        int horizontal = DpUtil.dp2px(mPadding);
        // Vertical padding is half of the converted horizontal value, rounded down by integer
        // division. For example, 10 dp gives 10 dp left and right and about 5 dp top and bottom.
        int vertical = DpUtil.dp2px(mPadding) / 2;
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(mBackgroundRes);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        textView.setTextColor(mTextColor);
        textView.setText(getItem(position));
        return textView;
    }
}
