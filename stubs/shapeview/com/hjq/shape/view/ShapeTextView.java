/**
 * Stand-in for ShapeView's ShapeTextView (com.hjq.shape, not served here): the project uses it
 * only as a TextView, so it is a plain TextView.
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShapeTextView extends TextView {

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
