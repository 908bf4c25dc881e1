/*
 * Load-more footer for SmartRefreshLayout that draws three balls in the middle of its area. While
 * an endlessly repeating 750 ms animator runs, the balls scale in staggered pulses.
 * onStartAnimator creates the animator, whose updates store the fraction and redraw. onFinish,
 * setNoMoreData(true) and detachment all cancel it, after which the balls are drawn at full size.
 * Once no-more-data is set, starting is refused until the flag is cleared.
 */
package com.pelbelia.main.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pelbelia.main.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 列表加载更多的页脚：三个小球，加载中依次缩放跳动；没有更多数据时不再跳动
 */
public class SmartBallPulseFooter extends SimpleComponent implements RefreshFooter {

    private static final long DURATION = 750;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBallRadius;
    private final float mBallSpace;
    private ValueAnimator mAnimator;
    private float mFraction;
    private boolean mNoMoreData;

    public SmartBallPulseFooter(Context context) {
        this(context, null);
    }

    public SmartBallPulseFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        // A radius of 4 dp and a gap of 6 dp put neighbouring ball centres 14 dp apart.
        mBallRadius = 4 * density;
        mBallSpace = 6 * density;
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_FCCD01));
        setMinimumHeight((int) (60 * density));
        mSpinnerStyle = SpinnerStyle.Translate;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < 3; i++) {
            float scale = 1f;
            if (mAnimator != null && mAnimator.isRunning()) {
                // 三个球相差三分之一个周期
                float phase = (mFraction + (2 - i) / 3f) % 1f;
                // |cos(π·phase)| goes 1 → 0 → 1 over one cycle, so the scale goes from 1.0 down to
                // 0.4 and back. At fraction 0, ball 2 is at full size and the other two, at phases
                // 1/3 and 2/3, are at 0.7.
                scale = 0.4f + 0.6f * (float) Math.abs(Math.cos(Math.PI * phase));
            }
            // i - 1 puts the middle ball at the centre and the other two one spacing to each side.
            float x = centerX + (i - 1) * (2 * mBallRadius + mBallSpace);
            canvas.drawCircle(x, centerY, mBallRadius * scale, mPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Ignores a start while no-more-data is set or an animator already exists, so repeated
        // calls never stack animators.
        if (mNoMoreData || mAnimator != null) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(animation -> {
            mFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        stopAnimator();
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (noMoreData) {
            stopAnimator();
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimator();
    }

    private void stopAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
            // Redraws once so the balls return to full size.
            invalidate();
        }
    }
}
