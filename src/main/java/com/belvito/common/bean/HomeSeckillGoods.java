/*
 * Holds one flash-sale goods entry: its id, image, sale price and earlier price. Both prices are
 * text, so showing a discount or comparing them needs a numeric parse, and the caller must handle
 * null or non-numeric values.
 */
package com.belvito.common.bean;

/**
 * 商城首页秒杀商品
 */
public class HomeSeckillGoods {

    private String id;//商品 id
    private String thumb;//图片
    private String min_price;//秒杀价
    private String old_min_price;//原价

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public String getOld_min_price() {
        return old_min_price;
    }

    public void setOld_min_price(String old_min_price) {
        this.old_min_price = old_min_price;
    }

}
