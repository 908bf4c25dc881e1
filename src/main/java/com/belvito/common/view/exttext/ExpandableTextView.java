/*
 * When the text runs longer than four lines, shows it collapsed to four lines with a trailing
 * "…展开" link, or in full with a "收起" link when expanded. updateText measures the text with
 * StaticLayout at the view's content width to decide which form to show. It runs on setContent, on
 * width changes and on each link click, and a click also tells the listener the new state.
 */
package com.belvito.common.view.exttext;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.belvito.common.view.exttext.app.StatusType;

/**
 * 可展开 / 收起的文字：超过 4 行时收起成 4 行并在末尾加“展开”，展开后末尾是“收起”，
 * 点这两个字切换并回调 OnExpandOrContractClickListener。
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int MAX_COLLAPSED_LINES = 4;
    private static final String ELLIPSIS = "…";
    private static final String TEXT_EXPAND = "展开";
    private static final String TEXT_CONTRACT = "收起";

    /**
     * The plain text is kept here, because the displayed text holds the cut and the link.
     */
    private String mContent = "";
    private StatusType mStatus = StatusType.STATUS_CONTRACT;
    private OnExpandOrContractClickListener mListener;
    private final int mLinkColor = Color.parseColor("#5C7AA6");

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // LinkMovementMethod routes taps to the ClickableSpan links; the transparent highlight
        // stops a tapped link from flashing a background.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        mListener = listener;
    }

    /**
     * 设置正文，回到收起状态
     */
    public void setContent(String content) {
        mContent = content == null ? "" : content;
        mStatus = StatusType.STATUS_CONTRACT;
        updateText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            // Posted so setText runs after the current layout pass instead of inside it.
            post(this::updateText);
        }
    }

    private int contentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @SuppressWarnings("deprecation")
    private StaticLayout makeLayout(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    private void updateText() {
        int width = contentWidth();
        // Before the first layout the width is 0, so the text is shown as-is until onSizeChanged
        // triggers a real measurement.
        if (width <= 0 || mContent.isEmpty()) {
            setText(mContent);
            return;
        }
        StaticLayout layout = makeLayout(mContent, width);
        if (layout.getLineCount() <= MAX_COLLAPSED_LINES) {
            setText(mContent);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (mStatus == StatusType.STATUS_EXPAND) {
            builder.append(mContent).append(" ");
            appendLink(builder, TEXT_CONTRACT, StatusType.STATUS_CONTRACT);
        } else {
            // End offset of the fourth line: the longest prefix that can fit before the tail is
            // added.
            int end = layout.getLineEnd(MAX_COLLAPSED_LINES - 1);
            String tail = ELLIPSIS + TEXT_EXPAND;
            // 从第 4 行末尾往前删字，直到“…展开”也能放进 4 行
            while (end > 0) {
                String cut = mContent.substring(0, end);
                // A prefix ending in a line break would push the ellipsis onto a fifth line, so
                // the break is dropped.
                if (cut.endsWith("\n")) {
                    cut = cut.substring(0, cut.length() - 1);
                }
                if (makeLayout(cut + tail, width).getLineCount() <= MAX_COLLAPSED_LINES) {
                    builder.append(cut).append(ELLIPSIS);
                    break;
                }
                // Shortens one character at a time: for text whose fourth line ends at 120, this
                // tries 120, 119 and so on until the prefix plus "…展开" fits in four lines.
                end--;
            }
            // If no prefix fits, end reaches 0 and only the link is shown.
            appendLink(builder, TEXT_EXPAND, StatusType.STATUS_EXPAND);
        }
        setText(builder);
    }

    private void appendLink(SpannableStringBuilder builder, String text, StatusType target) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The state switches before the rebuild, so the listener receives the state that
                // is now shown.
                mStatus = target;
                updateText();
                if (mListener != null) {
                    mListener.onClick(target);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(mLinkColor);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface OnExpandOrContractClickListener {
        /**
         * @param type 点完后的状态
         */
        void onClick(StatusType type);
    }
}
