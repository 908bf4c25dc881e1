/*
 * Data holder for one place result, using Tencent map LatLng and AdInfo types alongside its text
 * fields and a distance string.
 */
package com.belvito.common.bean;

import com.tencent.lbssearch.httpresponse.AdInfo;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class AddressSearchBean {
    public String id;
    public String title;
    public String address;
    public String category;
    public LatLng latLng;
    public AdInfo ad_info;
    public String type;
    public String distance;

    public boolean isChecked; // 默认不选中
}
