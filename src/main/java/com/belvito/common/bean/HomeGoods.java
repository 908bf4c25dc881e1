/*
 * Holds the image address of one recommended goods entry, null until set.
 */
package com.belvito.common.bean;

/**
 * 商城首页推荐区的商品
 */
public class HomeGoods {

    private String img;//图片

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

}
