/**
 * Stand-in for Toaster's ToastUtils (Toaster is not served here): shows an android.widget.Toast
 * on the main thread, in the view of the style given to init() when there is one; a new toast
 * replaces the one still showing.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.style.IToastStyle;

public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Application sApplication;
    private static IToastStyle sStyle;
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void init(Application application, IToastStyle style) {
        sApplication = application;
        sStyle = style;
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int id) {
        if (sApplication != null) {
            show(sApplication.getText(id), Toast.LENGTH_SHORT);
        }
    }

    private static void show(CharSequence text, int duration) {
        // Before init this returns and shows nothing, with no error; Toaster's own ToastUtils
        // throws IllegalStateException when it has not been initialized.
        if (sApplication == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> show(text, duration));
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = makeToast(text, duration);
        sToast.show();
    }

    @SuppressWarnings("deprecation")
    private static Toast makeToast(CharSequence text, int duration) {
        View view = sStyle != null ? sStyle.createView(sApplication) : null;
        TextView message = view instanceof TextView ? (TextView) view
                : view != null ? view.findViewById(android.R.id.message) : null;
        if (message == null) {
            return Toast.makeText(sApplication, text, duration);
        }
        message.setText(text);
        Toast toast = new Toast(sApplication);
        toast.setView(view);
        toast.setDuration(duration);
        return toast;
    }
}
