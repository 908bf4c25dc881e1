/*
 * A TextView that, once laid out with more lines than the collapsed limit, replaces its text with
 * a shortened version ending in a clickable expand label, and can instead show the full text
 * followed by a clickable collapse label. setTextContent stores the raw text and defers measuring
 * with post, then builds both spannable variants and bundles them with the collapse flag in an
 * ExpandTextData. A label tap flips that flag, passes the bundle to the listener and raises
 * isIgnoreClick for a short time. setExpandTextData shows whichever stored variant matches the
 * bundle's flag.
 */
package com.belvito.common.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.belvito.common.CommonAppContext;
import com.belvito.common.R;

/**
 * Description: 可展开/收起的TextView，点击末尾的文字切换状态，切换时没有动画
 */
public class WithoutAnimExpandTextView extends AppCompatTextView {

    private int mMaxCollapsedLines = 2;
    private String mOriginText;//原始文本
    private String mCollapsedString;//收起的文字
    private String mExpandString;//展开的文字

    private boolean mIsCollapse = false;//是否是收起

    private ExpandTextData mExpandTextData;

    private SpannableString mExpandSpannableString;
    private SpannableString mCollapseSpannableString;

    private OnExpandStateChangeListener mOnExpandStateChangeListener;

    /**
     * Set when a label click is handled and cleared 200 ms later; callers read it through
     * isIgnoreClick().
     */
    private boolean isIgnoreClick;//点击展开/收起后的短时间内为true

    public WithoutAnimExpandTextView(Context context) {
        this(context, null);
    }

    public WithoutAnimExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithoutAnimExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A movement method is needed so that taps on a ClickableSpan reach its onClick.
        setMovementMethod(CustomMovementMethod.getInstance());
    }

    /**
     * 初始化收起、展开的文字，行数超过最大行数时生成收起和展开的文本
     */
    private void init() {
        mCollapsedString = getContext().getString(R.string.close);
        mExpandString = getContext().getString(R.string.open);
        // getLineCount and getLayout only reflect the text just set after a layout pass, so
        // measuring waits until then.
        post(() -> {
            int mLineCount = getLineCount();
            if (mLineCount > mMaxCollapsedLines) {
                // Skips the rebuild when the shown text already equals the stored variant for the
                // current state, so decorated text is not shortened a second time.
                if (!isNeedUpdateContent()) {
                    return;
                }
                mOriginText = getText().toString();

                initCollapseSpannableString();//初始化收起的文本
                initExpandSpannableString();//初始化展开的文本
                initExpandTextData();
                setText(mCollapseSpannableString);
            }
        });
    }

    private void initCollapseSpannableString() {
        int mLineStartIndex = getLayout().getLineStart(0);
        // With the default limit of 2, this is the end offset of line index 1, the last visible
        // line.
        int mLineEndIndex = getLayout().getLineEnd(mMaxCollapsedLines - 1);

        String realText = getText().toString();

        String mLineText = realText.substring(mLineStartIndex, mLineEndIndex);

        // Drops up to the last 4 characters of the visible lines to make room for "... " and the
        // expand label.
        String halfMLineText = mLineText.substring(0, Math.max(0, mLineText.length() - 4)) + "... " + mExpandString;
        // If the two lines hold 50 characters and the label has 2, the result is 46 + 4 + 2 = 52
        // characters.
        mCollapseSpannableString = new SpannableString(halfMLineText);
        // The span covers only the trailing label, from total length minus label length to the
        // end.
        mCollapseSpannableString.setSpan(mClickableSpan, halfMLineText.length() - mExpandString.length(), halfMLineText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void initExpandSpannableString() {
        // The expanded variant is the whole original text, a space and the collapse label.
        String expandText = mOriginText + " " + mCollapsedString;//展开的文字
        mExpandSpannableString = new SpannableString(expandText);
        mExpandSpannableString.setSpan(mClickableSpan, expandText.length() - mCollapsedString.length(), expandText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void initExpandTextData() {
        mExpandTextData = new ExpandTextData();
        mExpandTextData.setCollapseSpannableString(mCollapseSpannableString);
        mExpandTextData.setExpandSpannableString(mExpandSpannableString);
        mExpandTextData.setCollapse(mIsCollapse);
    }

    /**
     * One span instance is shared by both variants; the cast assumes the widget is this view type.
     */
    private final ClickableSpan mClickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            WithoutAnimExpandTextView withoutAnimExpandTextView = (WithoutAnimExpandTextView) widget;
            withoutAnimExpandTextView.isIgnoreClick = true;
            withoutAnimExpandTextView.switchExpandStatus();
            // The bundle passed here already carries the flipped flag.
            mOnExpandStateChangeListener.onExpandStateChange(mExpandTextData, (WithoutAnimExpandTextView) widget);

            CommonAppContext.getInstance().postDelayed(() -> withoutAnimExpandTextView.isIgnoreClick = false, 200);
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            super.updateDrawState(textPaint);
            // Labels are drawn in a fixed color with no underline.
            textPaint.setColor(getResources().getColor(R.color.color_A1A8B3));
            textPaint.setUnderlineText(false);
        }
    };

    /**
     * 切换扩展状态
     */
    private void switchExpandStatus() {
        // Only the flag changes here, in this view and in the bundle; the displayed text stays the
        // same.
        mIsCollapse = !mIsCollapse;
        mExpandTextData.setCollapse(mIsCollapse);
    }

    /**
     * 是否需要更新展开数据
     */
    private boolean isNeedUpdateContent() {
        if (mExpandTextData == null) {
            return true;
        }

        String text = getText().toString();
        // Compares plain string content, ignoring spans.
        return !text.equals((mExpandTextData.isCollapse() ? mExpandTextData.getCollapseSpannableString() : mExpandTextData.getExpandSpannableString()).toString());
    }

    /**
     * 设置文本内容
     *
     * @param content 文本内容
     */
    public void setTextContent(String content) {
        // Content shown this way starts collapsed.
        setTextContent(content, true);
    }

    /**
     * 设置文本内容
     *
     * @param content    文本内容
     * @param isCollapse 是否收起
     */
    public void setTextContent(String content, boolean isCollapse) {
        mOriginText = content;
        mIsCollapse = isCollapse;
        // Plain text is set first so layout can count its lines before init swaps in the shortened
        // variant.
        setText(content);
        init();
    }

    /**
     * 设置文字数据
     *
     * @param expandTextData 数据集合
     */
    public void setExpandTextData(ExpandTextData expandTextData) {
        // The bundle is kept by reference, so later clicks change its collapse flag too.
        mExpandTextData = expandTextData;

        mExpandSpannableString = expandTextData.getExpandSpannableString();
        mCollapseSpannableString = expandTextData.getCollapseSpannableString();
        mIsCollapse = mExpandTextData.isCollapse();
        setText(expandTextData.isCollapse() ? expandTextData.getCollapseSpannableString() : expandTextData.getExpandSpannableString());
    }

    public boolean isIgnoreClick() {
        return isIgnoreClick;
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener onExpandStateChangeListener) {
        mOnExpandStateChangeListener = onExpandStateChangeListener;
    }

    public interface OnExpandStateChangeListener {
        void onExpandStateChange(ExpandTextData expandTextDataExtend, WithoutAnimExpandTextView view);
    }

}
