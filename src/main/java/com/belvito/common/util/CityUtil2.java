/*
 * A separate singleton that forwards both of its methods to CityUtil, so province data loaded
 * through either class lands in the same cache. It offers no village-level data.
 */
package com.belvito.common.util;

import com.belvito.common.interfaces.CommonCallback;

import java.util.ArrayList;

import cn.qqtheme.framework.entity.Province;

/**
 * 省市区数据，与 CityUtil 共用同一份
 */
public class CityUtil2 {

    private static CityUtil2 sInstance;

    private CityUtil2() {
    }

    public static synchronized CityUtil2 getInstance() {
        if (sInstance == null) {
            sInstance = new CityUtil2();
        }
        return sInstance;
    }

    public ArrayList<Province> getCityList() {
        return CityUtil.getInstance().getCityList();
    }

    public void getCityListFromAssets(CommonCallback<ArrayList<Province>> callback) {
        CityUtil.getInstance().getCityListFromAssets(callback);
    }
}
