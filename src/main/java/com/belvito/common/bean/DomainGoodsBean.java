/*
 * A flat product listing record in which every field is a string named after its JSON key; name
 * and the two video fields have no key in the sample. Numeric values such as price and sale_nums
 * stay strings, so callers parse them first.
 */
package com.belvito.common.bean;

public class DomainGoodsBean {

    /**
     * id : 1
     * thumb : /public/upload/image/20200403/3652b3550064ea7612c8f96f76a98bf8.png
     * shop_name : 我的店铺
     * price : 100.0
     * sale_nums : 59
     * discounts_price : 0.0
     * sale_format : 1
     * shop_uid : 3a5c304e2a7b0f5c2e6b9eef
     * vip : 666
     * original_price : 0.0
     * postage : 0.0
     * xfyl_money : 1.00
     * min_price : 1.00
     * detail_pic_img : /public/upload/image/20200427/18ed53fe2a566845f2c4dc5478b7c169.jpeg
     * list_pic_img : /public/upload/image/20200403/3652b3550064ea7612c8f96f76a98bf8.png
     * sphere_price : 0.0
     * sphere_sale_nums : 10
     * title_img : /public/upload/image/20200518/00111095947ce8a0c42d8592df972b1a.jpeg
     * thumbs : /public/upload/image/20200403/3652b3550064ea7612c8f96f76a98bf8.png,/public/upload/image/20200403/b63e853bd107acf28ef610bc43816b1f.png
     * href : /sphere/goodsDetail?id=1
     * type : 0
     */

    public String id;
    public String thumb;
    public String shop_name;
    /**
     * price, discounts_price, original_price and min_price are separate decimal strings, for
     * example "100.0", "0.0", "0.0" and "1.00" in the sample.
     */
    public String price;
    public String sale_nums;
    public String discounts_price;
    public String sale_format;
    public String shop_uid;
    public String vip;
    public String original_price;
    public String postage;
    public String xfyl_money;
    public String min_price;
    public String detail_pic_img;
    public String list_pic_img;
    public String sphere_price;
    public String sphere_sale_nums;
    public String title_img;
    /**
     * One comma-separated string of image paths, holding two paths in the sample, which callers
     * split before use.
     */
    public String thumbs;
    /**
     * A relative path with an id query, such as "/sphere/goodsDetail?id=1".
     */
    public String href;
    public String type;
    public String name;
    public String video_url;
    public String video_thumb;
}
