/*
 * Looks up string resources through application Resources captured once when the class loads,
 * turning resource id 0 into an empty string.
 */
package com.belvito.common.util;

import android.content.res.Resources;

import com.belvito.common.CommonAppContext;

public class WordUtil {
    private static final Resources sResources;

    static {
        // Class initialization reads CommonAppContext.sInstance, so it must already be set when
        // WordUtil is first used.
        sResources = CommonAppContext.sInstance.getResources();
    }

    public static String getString(int resId) {
        if (resId == 0) {
            return "";
        }
        return sResources.getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        if (resId == 0) {
            return "";
        }
        return sResources.getString(resId, formatArgs);
    }
}
