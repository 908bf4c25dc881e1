/** Stand-in for TUIKit's TUICore (not served): hides the soft keyboard of a window. */
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import com.tencent.qcloud.tuicore.TUILogin;

public class SoftKeyBoardUtil {
    public static void hideKeyBoard(IBinder windowToken) {
        Context context = TUILogin.getAppContext();
        if (context == null || windowToken == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }
}
