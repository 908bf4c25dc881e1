/*
 * Colours its text with color_FCCD01 and drops the underline a ClickableSpan draws by default; its
 * click handler does nothing, so it only changes how the text looks.
 */
package com.pelbelia.main.views;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelbelia.main.R;

public class NoLineClickableSpan extends ClickableSpan {
    private Context mContext;

    public NoLineClickableSpan(Context context) {
        // The context is used only to resolve the colour each time the span is drawn.
        mContext = context;
    }

    @Override
    public void onClick(@NonNull View v) {
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ContextCompat.getColor(mContext, R.color.color_FCCD01));
        ds.setUnderlineText(false);
    }
}
