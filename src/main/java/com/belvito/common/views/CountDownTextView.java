/*
 * Disables itself and counts down 60 seconds with a Runnable that re-posts itself each second and
 * shows the seconds left. When the count is used up, it restores the text saved at start and
 * enables itself again.
 */
package com.belvito.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮：start 后不能点，按秒倒数显示“N秒后重发”，倒数完恢复原来的文字。
 */
public class CountDownTextView extends AppCompatTextView {

    private static final int TOTAL_SECOND = 60;

    private CharSequence mOriginalText;
    private int mSecondsLeft;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // The tick runs 61 times: it shows 60 down to 1, and the call that finds 0 restores
            // the view.
            if (mSecondsLeft <= 0) {
                stop();
                return;
            }
            setText(mSecondsLeft + "秒后重发");
            mSecondsLeft--;
            postDelayed(this, 1000);
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始倒计时
     */
    public void start() {
        removeCallbacks(mTick);
        // The text is saved only when no countdown is running, so a restart mid-count does not
        // save the countdown text as the original.
        if (mOriginalText == null) {
            mOriginalText = getText();
        }
        setEnabled(false);
        mSecondsLeft = TOTAL_SECOND;
        // The first tick runs at once, so 60 shows immediately instead of after a second.
        mTick.run();
    }

    private void stop() {
        removeCallbacks(mTick);
        if (mOriginalText != null) {
            setText(mOriginalText);
            mOriginalText = null;
        }
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
