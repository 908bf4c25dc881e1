/*
 * Builds styled CharSequence values for Android text by joining fixed or caller-supplied strings
 * into a SpannableString and styling one segment with color, absolute-size or bold spans. The
 * methods are static and independent, sharing no state. Span offsets come from the Java char
 * lengths of the pieces, so each styled range lines up with where its piece lands in the joined
 * text. Colors are read from this module's resources through ContextCompat, and pixel sizes come
 * from DensityUtil.dip2px.
 */
package com.belvito.common.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.utils.DensityUtil;
import com.belvito.common.R;

public class StringConvert {
    /**
     * Colors only the leading subString opaque red (ARGB 0xffff0000) and leaves mfont plain; for
     * "ab" and "cd" the span covers [0,2).
     */
    public static CharSequence convertSpannable(String subString, String mfont) {
        SpannableString ss = new SpannableString(subString + mfont);
        ss.setSpan(new ForegroundColorSpan(0xffff0000), 0, subString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static CharSequence convertSpannable(Context context, String subString) {
        // The fixed prefix is four chars, so the colored range starts at 4 and covers exactly
        // subString; for "3" the span is [4,5), leaving the trailing char plain.
        SpannableString ss = new SpannableString("今日剩余" + subString + "次");
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF2A1D)), 4,
                4 + subString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static CharSequence convertSpannable3(Context context, String mfont) {
        // Uses the same four-char prefix offset, coloring only mfont while the trailing phrase
        // keeps default styling.
        SpannableString ss = new SpannableString("你关注的" + mfont + "，正在热聊");
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FCCD01)), 4,
                4 + mfont.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static CharSequence convertSpannable4(Context context, String mfont) {
        SpannableString ss = new SpannableString("匹配度 " + mfont + "%");
        // The prefix, counting its space, is four chars and the end stops before the trailing "%",
        // so for mfont "85" the 12dp size and bold cover [4,6). INCLUSIVE_EXCLUSIVE lets text
        // inserted at the range start take the size.
        ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, 12)), 4, ("匹配度 " + mfont + "%").length() - 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 4, ("匹配度 " + mfont + "%").length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static CharSequence convertSpannable5(Context context) {
        // Colors only index 0, the leading asterisk.
        SpannableString ss = new SpannableString("*注：秀员专柜商品仅支持到店自提，请选择自提点");
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF2A1D)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static CharSequence convertSpannable6(Context context, String subString, String mfont) {
        SpannableString ss = new SpannableString(subString + mfont);
        // Size, bold and color share one range, the mfont tail starting at subString.length(); "x"
        // plus "12" styles [1,3).
        ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, 18)), subString.length(), subString.length() + mfont.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), subString.length(), subString.length() + mfont.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FC5B01)), subString.length(), subString.length()
                + mfont.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static CharSequence convertSpannable7(Context context, String subString, String mfont) {
        SpannableString ss = new SpannableString(subString + mfont);
        // Like the method above, but only colors the tail, with no size or bold change.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FC5B01)), subString.length(),
                subString.length() + mfont.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static CharSequence convertSpannable8(Context context, String subString, String mfont) {
        SpannableString ss = new SpannableString(subString + mfont);
        // Same range as the previous method, with a different color resource.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FC9801)), subString.length(),
                subString.length() + mfont.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static CharSequence convertSpannable9(Context context, String subString1, String subString2, String mfont) {
        // Only the middle piece is styled and mfont after it stays default; "a", "bc", "d" styles
        // [1,3).
        SpannableString ss = new SpannableString(subString1 + subString2 + mfont);
        ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, 18)), subString1.length(), subString1.length() + subString2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), subString1.length(), subString1.length() + subString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FC5B01)), subString1.length(), subString1.length() + subString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static CharSequence convertSpannableCreatePartyRoom(Context context, String mfont) {
        // The two-char prefix keeps its default size while everything from index 2 to the end is
        // drawn at 12dp.
        SpannableString ss = new SpannableString("创建" + mfont);
        ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, 12)), 2, ("创建" + mfont).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
