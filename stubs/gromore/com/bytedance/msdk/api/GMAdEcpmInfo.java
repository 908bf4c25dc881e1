/**
 * Stand-in for GroMore's GMAdEcpmInfo (not served here): the price info of a shown ad. The
 * stand-in never shows an ad, so no instance is ever handed out.
 */
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private String mPreEcpm;
    private String mAdNetworkRitId;
    private String mAdNetworkPlatformName;
    private String mAdnName;

    GMAdEcpmInfo() {
    }

    public String getPreEcpm() {
        return mPreEcpm;
    }

    public String getAdNetworkRitId() {
        return mAdNetworkRitId;
    }

    public String getAdNetworkPlatformName() {
        return mAdNetworkPlatformName;
    }

    public String getAdnName() {
        return mAdnName;
    }
}
