/** Stand-in for GroMore's GMAdConfig (not served here): the app id and name the SDK starts with. */
package com.bytedance.msdk.api.v2;

/**
 * This stub keeps only the app id and name, while GroMore's own builder takes more settings.
 */
public class GMAdConfig {
    private final String mAppId;
    private final String mAppName;

    private GMAdConfig(Builder builder) {
        mAppId = builder.mAppId;
        mAppName = builder.mAppName;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAppName() {
        return mAppName;
    }

    public static class Builder {
        private String mAppId;
        private String mAppName;

        public Builder setAppId(String appId) {
            mAppId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            mAppName = appName;
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig(this);
        }
    }
}
