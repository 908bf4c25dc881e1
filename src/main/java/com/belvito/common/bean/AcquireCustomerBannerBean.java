/*
 * Data holder for a banner made of four int fields, bgRes, iconRes, imgRes and imgTagRes, plus a
 * tag flag and a time string.
 */
package com.belvito.common.bean;

public class AcquireCustomerBannerBean {

    public int bgRes;
    public int iconRes;
    public int imgRes;
    public int imgTagRes;

    public boolean isShowTag;
    public String time;

    /**
     * Leaves isShowTag false and time null; use the six-argument constructor to set them.
     */
    public AcquireCustomerBannerBean(int bgRes, int iconRes, int imgRes, int imgTagRes) {
        this.bgRes = bgRes;
        this.iconRes = iconRes;
        this.imgRes = imgRes;
        this.imgTagRes = imgTagRes;
    }
    public AcquireCustomerBannerBean(int bgRes, int iconRes, int imgRes, int imgTagRes,boolean isShowTag,String time) {
        this.bgRes = bgRes;
        this.iconRes = iconRes;
        this.imgRes = imgRes;
        this.imgTagRes = imgTagRes;
        this.isShowTag = isShowTag;
        this.time = time;
    }
}
