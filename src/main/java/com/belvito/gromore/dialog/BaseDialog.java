package com.belvito.gromore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog whose window gravity and size are set before show: sizes in dp, or the negative
 * MATCH_PARENT (-1) / WRAP_CONTENT (-2) values as they are.
 */
public class BaseDialog extends Dialog {
    /** setGravityLayout values */
    private static final int GRAVITY_TOP = 1;
    private static final int GRAVITY_CENTER = 2;
    private static final int GRAVITY_BOTTOM = 3;

    private int mGravity = GRAVITY_CENTER;
    private float mWidthDp = WindowManager.LayoutParams.WRAP_CONTENT;
    private float mHeightDp = WindowManager.LayoutParams.WRAP_CONTENT;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setGravityLayout(int gravity) {
        mGravity = gravity;
    }

    public void setWidthDialogdp(float widthDp) {
        mWidthDp = widthDp;
    }

    public void setHeightDialogdp(float heightDp) {
        mHeightDp = heightDp;
    }

    /**
     * Applies the gravity and size to the window; call after the setters and before show.
     */
    public void initOnCreate() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = mGravity == GRAVITY_TOP ? Gravity.TOP
                : mGravity == GRAVITY_BOTTOM ? Gravity.BOTTOM : Gravity.CENTER;
        params.width = toPx(mWidthDp);
        params.height = toPx(mHeightDp);
        window.setAttributes(params);
    }

    private int toPx(float dp) {
        if (dp < 0) {
            return (int) dp;
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }
}
