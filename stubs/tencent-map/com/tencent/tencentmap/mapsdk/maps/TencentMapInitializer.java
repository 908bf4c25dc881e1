/* Stand-in for the Tencent map SDK's TencentMapInitializer, which the served
 * tencent-map-vector-sdk 4.3.9.9 does not have (the rest of the map classes come from that AAR):
 * the user's answer to the map privacy policy. That SDK version has no privacy gate to pass the
 * answer to, so it has no effect. */
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {

    public static void setAgreePrivacy(boolean agree) {
    }
}
