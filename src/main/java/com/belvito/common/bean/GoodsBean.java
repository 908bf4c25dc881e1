/*
 * Plain holder for a goods card in a live room, with id, image, name, current and original price
 * and a type, all as text and null until set. sale_format is a public field with no accessor, so
 * code reads and writes it directly.
 */
package com.belvito.common.bean;

/**
 * 直播间展示的商品
 */
public class GoodsBean {

    private String id;
    private String thumb;
    private String name;
    private String priceNow;
    private String type;
    private String originPrice;
    public String sale_format;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPriceNow() {
        return priceNow;
    }

    public void setPriceNow(String priceNow) {
        this.priceNow = priceNow;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
