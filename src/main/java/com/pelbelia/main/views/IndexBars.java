/*
 * Draws a column of index letters and maps the y position of a touch to one of them. The chosen
 * letter is shown in an optional popup TextView, and a LinearLayoutManager is scrolled to the
 * first source item whose suspension tag equals it, shifted by the header count. The letter list
 * starts as A to Z plus "#". With real-index mode on, setmSourceDatas replaces it with the tags
 * found in the data, so setNeedRealIndex must be called before setmSourceDatas to have any effect.
 * Drawing and touch split the padded height the same way, so each letter's touch band matches
 * where it is drawn.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvito.common.custom.indexbar.ISuspensionInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 列表右侧的字母索引条：按下/滑动到某个字母时在提示 TextView 里显示该字母，
 * 并把列表滚到第一个该字母的条目（跳过头部数量）；needRealIndex 为 true 时只显示数据里实际有的字母
 */
public class IndexBars extends View {

    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z", "#"};

    /**
     * The letters that are drawn and hit-tested.
     */
    private List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    private boolean isNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private List<? extends ISuspensionInterface> mSourceDatas;
    private int mHeaderViewCount;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndexBars(Context context) {
        this(context, null);
    }

    public IndexBars(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBars(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBars setmPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    public IndexBars setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBars setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBars setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    public IndexBars setmSourceDatas(List<? extends ISuspensionInterface> sourceDatas) {
        mSourceDatas = sourceDatas;
        // Collects the distinct non-null tags in order of first appearance; for example, tags A,
        // A, C, B give A, C, B. A null list leaves an empty index, so the bar draws nothing and
        // hands touches to View.
        if (isNeedRealIndex) {
            mIndexDatas = new ArrayList<>();
            if (sourceDatas != null) {
                for (ISuspensionInterface item : sourceDatas) {
                    String tag = item.getSuspensionTag();
                    if (tag != null && !mIndexDatas.contains(tag)) {
                        mIndexDatas.add(tag);
                    }
                }
            }
        }
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndexDatas.isEmpty()) {
            return;
        }
        // Each letter gets an equal band; for example, a 540 px bar with no padding and 27 letters
        // gives 20 px bands.
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            // Subtracting the mean of ascent (negative) and descent moves the baseline so the
            // glyph is centred vertically on the band.
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, centerY - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexDatas.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
                // With 20 px bands, a touch at y = 105 gives index 5, which is "F" in the full
                // list. Positions above or below the bar are clamped to the first or last letter.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(index, mIndexDatas.size() - 1));
                String tag = mIndexDatas.get(index);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.VISIBLE);
                    mPressedShowTextView.setText(tag);
                }
                scrollTo(tag);
                return true;
            // Up and cancel end the gesture and hide the popup; the event is still consumed.
            default:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                return true;
        }
    }

    private void scrollTo(String tag) {
        if (mLayoutManager == null || mSourceDatas == null) {
            return;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            // Only the first matching item is used; a letter with no matching item leaves the list
            // where it is.
            if (tag.equals(mSourceDatas.get(i).getSuspensionTag())) {
                // Offset 0 puts the item at the top, and the headers ahead of the data shift its
                // adapter position.
                mLayoutManager.scrollToPositionWithOffset(i + mHeaderViewCount, 0);
                return;
            }
        }
    }
}
