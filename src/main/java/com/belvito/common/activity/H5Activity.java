/*
 * Opens a URL in this WebActivity subclass through the shared start helper.
 */
package com.belvito.common.activity;

import android.content.Context;

/**
 * H5 页面（如用户协议、隐私政策），原样加载地址，见 {@link WebActivity}
 */
public class H5Activity extends WebActivity {

    public static void forward(Context context, String url) {
        start(context, H5Activity.class, url);
    }
}
