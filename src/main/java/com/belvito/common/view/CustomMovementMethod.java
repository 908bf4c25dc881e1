/*
 * Lets a TextView react to taps on ClickableSpans while returning false for every other touch,
 * unlike LinkMovementMethod. One shared instance is created lazily by getInstance, which is not
 * synchronized.
 */
package com.belvito.common.view;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 只处理点在 ClickableSpan 上的触摸（如“展开/收起”），其余触摸不消费，
 * 交给 TextView 自身或父布局的点击处理
 */
public class CustomMovementMethod extends LinkMovementMethod {

    private static CustomMovementMethod sInstance;

    public static CustomMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new CustomMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        // Moves and cancels return false, so the scrolling and selection handling inherited from
        // LinkMovementMethod never runs.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // Converts the touch point to text-layout coordinates by removing padding and adding the
        // current scroll.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return false;
        }
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        // Spans are looked up at one character offset. A tap past the end of a line maps to that
        // line's nearest offset, so it can still hit a span at the line end.
        ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
        if (links.length == 0) {
            // Returning false leaves the touch to the TextView's own click handling or to its
            // parent.
            return false;
        }
        // DOWN on a span returns true so the TextView keeps receiving the gesture. The click fires
        // only on UP, on the first span found.
        if (action == MotionEvent.ACTION_UP) {
            links[0].onClick(widget);
        }
        return true;
    }
}
