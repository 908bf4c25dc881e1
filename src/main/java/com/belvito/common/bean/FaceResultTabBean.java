/*
 * Maps a tab's status code to a drawable resource for display, next to plain selection, title and
 * state fields.
 */
package com.belvito.common.bean;

import android.text.TextUtils;

import com.belvito.common.R;

public class FaceResultTabBean {
    public boolean isSelect;
    public String status;
    public String title;
    public String state;

    /**
     * Matches status against the exact strings "0" through "10". For example, "4" returns
     * icon_face_tab_dd, while "11", " 4" or "04" match no case and return 0, which Android never
     * uses as a valid resource ID.
     */
    public int getImgRes() {
        // TextUtils.isEmpty is true for null as well as "", and a switch on a null String would
        // throw NullPointerException, so this guard is required.
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "0":
                    return R.mipmap.icon_face_tab_zhfx;
                case "1":
                    return R.mipmap.icon_face_tab_hyq;
                case "2":
                    return R.mipmap.icon_face_tab_sf;
                case "3":
                    return R.mipmap.icon_face_tab_zw;
                case "4":
                    return R.mipmap.icon_face_tab_dd;
                case "5":
                    return R.mipmap.icon_face_tab_yd;
                case "6":
                    return R.mipmap.icon_face_tab_sc;
                case "7":
                    return R.mipmap.icon_face_tab_yg;
                case "8":
                    return R.mipmap.icon_face_tab_mk;
                case "9":
                    return R.mipmap.icon_face_tab_ht;
                case "10":
                    return R.mipmap.icon_face_tab_mgzt;
            }
        }
        return 0;
    }
}
