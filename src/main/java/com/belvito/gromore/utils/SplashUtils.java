/*
 * Creates a new PangleNetworkRequestInfo from a fixed app id and ad unit id on every call.
 */
package com.belvito.gromore.utils;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class SplashUtils {

    public static GMNetworkRequestInfo getGMNetworkRequestInfo() {
        return new PangleNetworkRequestInfo("YOUR_PANGLE_APP_ID", "YOUR_PANGLE_AD_UNIT_ID");
    }
}
