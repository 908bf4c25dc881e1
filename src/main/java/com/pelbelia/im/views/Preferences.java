/*
 * Opens one static SharedPreferences handle named im_preferences, in private mode, from the
 * application context when init is called.
 */
package com.pelbelia.im.views;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * IM 的本地设置，存于 SharedPreferences；应用启动时 init
 */
public class Preferences {

    private static final String NAME = "im_preferences";

    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        sPreferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
