/*
 * Describes one banner in the home live section with an image, a text type, a web address and a
 * goods id, all null until set. Nothing here ties which field is filled to the type value.
 */
package com.belvito.common.bean;

/**
 * 商城首页直播区的轮播图
 */
public class HomeLiveBanner {

    private String img;//图片
    private String type;//1 打开网页 href
    private String href;
    private String goodsid;//商品 id

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

}
