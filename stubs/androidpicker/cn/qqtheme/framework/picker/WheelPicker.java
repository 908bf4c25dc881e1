/**
 * Stand-in for the common part of AndroidPicker's pickers (cn.qqtheme.framework, not served here):
 * a dialog at the bottom of the screen with a cancel / title / submit bar over the picker's wheels.
 * Submit closes the dialog and hands the picked values to the picker's listener; cancel only
 * closes it.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

public abstract class WheelPicker {

    protected final Activity activity;

    private int mTopBackgroundColor = Color.WHITE;
    private int mTopLineColor = 0xFFDDDDDD;
    private int mCancelTextColor = Color.BLACK;
    private int mSubmitTextColor = Color.BLACK;
    private int mPressedTextColor;
    private CharSequence mTitleText = "";
    private int mTextColor = 0xFF333333;
    private int mTextSize = 16;
    private int mDividerColor = 0xFFDDDDDD;
    private int mOffset = 2;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mAnimationStyle;
    private Dialog mDialog;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setTopBackgroundColor(int color) {
        mTopBackgroundColor = color;
    }

    public void setTopLineColor(int color) {
        mTopLineColor = color;
    }

    public void setCancelTextColor(int color) {
        mCancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        mSubmitTextColor = color;
    }

    /** Colour of the cancel and submit texts while pressed. */
    public void setPressedTextColor(int color) {
        mPressedTextColor = color;
    }

    public void setTitleText(CharSequence titleText) {
        mTitleText = titleText;
    }

    /** Colour of the selected item; the other rows show it faded. */
    public void setTextColor(int color) {
        mTextColor = color;
    }

    /** Item text size in sp. */
    public void setTextSize(int textSize) {
        mTextSize = textSize;
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
    }

    /** Rows shown above and below the selected one. */
    public void setOffset(int offset) {
        mOffset = offset;
    }

    /** Height of the whole dialog in pixels. */
    public void setHeight(int height) {
        mHeight = height;
    }

    /** Window animation style of the dialog. */
    public void setAnimationStyle(int animationStyle) {
        mAnimationStyle = animationStyle;
    }

    /** The wheels of this picker, laid out side by side. */
    protected abstract View makeCenterView();

    /** Hands the picked values to the listener. */
    protected abstract void onSubmit();

    /** A wheel styled with this picker's settings. */
    protected WheelView createWheelView() {
        WheelView wheelView = new WheelView(activity);
        wheelView.setTextSize(mTextSize);
        wheelView.setTextColor((mTextColor & 0x00FFFFFF) | 0x66000000, mTextColor);
        wheelView.setVisibleItemCount(mOffset * 2 + 1);
        wheelView.setCycleDisable(true);
        WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();
        dividerConfig.setColor(mDividerColor);
        wheelView.setDividerConfig(dividerConfig);
        return wheelView;
    }

    public void show() {
        int padding = dp(12);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout topBar = new LinearLayout(activity);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(mTopBackgroundColor);
        // The cancel and submit labels are fixed in this stub, while AndroidPicker's ConfirmPopup
        // lets setCancelText and setSubmitText replace them.
        TextView cancel = makeButton("取消", mCancelTextColor, padding);
        TextView title = new TextView(activity);
        title.setText(mTitleText);
        title.setGravity(Gravity.CENTER);
        // The title is always black in this stub, while AndroidPicker's ConfirmPopup lets
        // setTitleTextColor change it.
        title.setTextColor(Color.BLACK);
        TextView submit = makeButton("确定", mSubmitTextColor, padding);
        topBar.addView(cancel);
        topBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(submit);
        root.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(activity);
        line.setBackgroundColor(mTopLineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        View center = makeCenterView();
        center.setPadding(padding, padding, padding, padding);
        root.addView(center, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mHeight == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.WRAP_CONTENT : 0, 1));

        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        cancel.setOnClickListener(v -> mDialog.dismiss());
        submit.setOnClickListener(v -> {
            mDialog.dismiss();
            onSubmit();
        });
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
            if (mAnimationStyle != 0) {
                window.setWindowAnimations(mAnimationStyle);
            }
        }
        mDialog.show();
    }

    private TextView makeButton(String text, int color, int padding) {
        TextView button = new TextView(activity);
        button.setText(text);
        // Cancel and submit always use 16 sp in this stub, while AndroidPicker's ConfirmPopup
        // sizes them through setCancelTextSize and setSubmitTextSize.
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setPadding(padding, padding, padding, padding);
        if (mPressedTextColor != 0) {
            button.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_pressed}, {}},
                    new int[]{mPressedTextColor, color}));
        } else {
            button.setTextColor(color);
        }
        return button;
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                activity.getResources().getDisplayMetrics());
    }
}
