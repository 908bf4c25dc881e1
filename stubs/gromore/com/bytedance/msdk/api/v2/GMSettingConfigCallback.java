/** Stand-in for GroMore (not served here): told when the mediation config has loaded. */
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
