/**
 * Stand-in for TUIKit's TUICore (not served): the title bar of the chat screens: back on the left,
 * the title, and on the right a follow button (hidden until the screen shows it) and a "more" button.
 */
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;

/**
 * Unlike TUIKit's title bar, which inflates its views from a layout resource, this stub builds
 * them in code with fixed texts, colours and sizes, and the attrs it is given go only to
 * LinearLayout.
 */
public class TitleBarLayout extends LinearLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView followButton;
    private final TextView rightView;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = ScreenUtil.dip2px(12);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(ScreenUtil.dip2px(48));

        leftView = newText(context, "返回");
        addView(leftView);

        titleView = newText(context, "");
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(17);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        followButton = newText(context, "关注");
        followButton.setTextColor(Color.parseColor("#FF5A5F"));
        followButton.setVisibility(GONE);
        addView(followButton);

        rightView = newText(context, "···");
        rightView.setPadding(padding, 0, 0, 0);
        addView(rightView);
    }

    private static TextView newText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setTextSize(15);
        return view;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    public TextView getRightFollowBtn() {
        return followButton;
    }
}
