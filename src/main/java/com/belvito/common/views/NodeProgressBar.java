/*
 * Draws evenly spaced node circles on a horizontal line with a label under each; the number of
 * nodes equals the length of the label array. setProgressByNode colours the first N nodes, and the
 * segments leading into them, as reached. The height is measured from the circle diameter, the
 * margin and the text line height; the width comes from the parent.
 */
package com.belvito.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 节点进度条：一条横线上均匀分布若干节点，节点下方是节点文字；已走到的节点和连线高亮。
 */
public class NodeProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mNodeRadius;
    private final float mLineWidth;
    private final float mTextMargin;
    private final int mReachedColor = Color.parseColor("#FCCD01");
    private final int mUnreachedColor = Color.parseColor("#E5E5E5");
    /**
     * Never null, because setTextArr substitutes an empty array, so onDraw can always read its
     * length.
     */
    private String[] mTextArr = new String[0];
    private int mProgressNode;

    public NodeProgressBar(Context context) {
        this(context, null);
    }

    public NodeProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NodeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mNodeRadius = 5 * density;
        mLineWidth = 2 * density;
        mTextMargin = 8 * density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 各节点的文字，节点个数等于文字个数
     */
    public void setTextArr(String[] textArr) {
        // The caller's array is stored as given, and its length sets the node count; requestLayout
        // remeasures the view.
        mTextArr = textArr == null ? new String[0] : textArr;
        requestLayout();
        invalidate();
    }

    /**
     * 走到第几个节点（从 1 开始，0 表示一个都没到）
     */
    public void setProgressByNode(int node) {
        // Any value works: 0 or less reaches no node, and a value at or above the node count
        // reaches all of them.
        mProgressNode = node;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Example: at density 2, a 20 px circle plus a 16 px margin plus the text line height,
        // plus vertical padding.
        int h = (int) (mNodeRadius * 2 + mTextMargin + (fm.descent - fm.ascent)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTextArr.length;
        if (count == 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Each node is centred in an equal cell: a width of 300 with 3 nodes gives cells of 100
        // and centres at 50, 150 and 250.
        float cell = width / count;
        float cy = getPaddingTop() + mNodeRadius;
        mPaint.setStrokeWidth(mLineWidth);
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2;
            // Node i (0-based) is reached when i is below the progress, so progress 2 marks
            // indices 0 and 1.
            boolean reached = i < mProgressNode;
            if (i > 0) {
                mPaint.setColor(reached ? mReachedColor : mUnreachedColor);
                // Each segment runs from the previous centre to this one and takes this node's
                // colour. Segments are drawn in a first pass so the circles cover their ends.
                canvas.drawLine(cx - cell, cy, cx, cy, mPaint);
            }
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // The text box starts one margin below the circle; ascent is negative, so subtracting it
        // moves the baseline down to where the glyphs fit below that point.
        float baseline = cy + mNodeRadius + mTextMargin - fm.ascent;
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2;
            boolean reached = i < mProgressNode;
            mPaint.setColor(reached ? mReachedColor : mUnreachedColor);
            canvas.drawCircle(cx, cy, mNodeRadius, mPaint);
            mTextPaint.setColor(reached ? Color.parseColor("#232221") : Color.parseColor("#A1A8B3"));
            // A null label draws as empty text, so its node still appears.
            canvas.drawText(mTextArr[i] == null ? "" : mTextArr[i], cx, baseline, mTextPaint);
        }
    }
}
