/*
 * Describes one banner entry and hands it to the XBanner library through BaseBannerInfo.
 */
package com.belvito.common.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class CommonAdBean implements BaseBannerInfo {
    /**
     * id : 48
     * type : 1
     * href : sphere/goodsDetail?id=21
     * title : 
     * img :
     * thumbnail :
     */

    public String primary_id;
    public String type;
    public String path;
    public String href;
    public String title;
    public String img;
    public String thumbnail;
    public String sub_title;
    /**
     * Reuses the share block type from GoodsHomeBean.
     */
    public GoodsHomeBean.ShareBean share_info;

    /**
     * The banner loads path, not img or thumbnail, so whatever path holds is what gets shown.
     */
    @Override
    public Object getXBannerUrl() {
        return path;
    }

    /**
     * The sample title is empty, so the banner may show no caption.
     */
    @Override
    public String getXBannerTitle() {
        return title;
    }
}
