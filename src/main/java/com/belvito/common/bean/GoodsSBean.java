/*
 * Holds goods data with two styles of access. The image fields, xfyl_money, discounts_price,
 * label_row and sale_format are public. The rest are private behind getter and setter pairs, each
 * of which reads or writes its matching field with no conversion. Private fields are declared
 * between the methods, so the full field set is spread across the class. sale_format is the one
 * field with an initializer; every other field starts as null.
 */
package com.belvito.common.bean;

import java.util.List;

public class GoodsSBean {

    /**
     * These three image fields are public and have no accessors, so they are read and written
     * directly.
     */
    public String list_pic_img;
    public String detail_pic_img;
    public String title_img;
    /**
     * live_isshow, agent_price and is_agent are private; their getter and setter pairs further
     * down are the only way to reach them.
     */
    private String live_isshow;
    private String agent_price;
    private String is_agent;

    /**
     * These video accessors sit above their fields video_url and video_thumb, which are declared
     * further down.
     */
    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_thumb() {
        return video_thumb;
    }

    public void setVideo_thumb(String video_thumb) {
        this.video_thumb = video_thumb;
    }

    private String video_url;
    private String video_thumb;
    /**
     * setSpecs stores the list it is given, so a caller who changes that list afterwards changes
     * what getSpecs returns.
     */
    private List<GoodsChooseSpecBean> specs;

    public List<GoodsChooseSpecBean> getSpecs() {
        return specs;
    }

    public void setSpecs(List<GoodsChooseSpecBean> specs) {
        this.specs = specs;
    }

    private String vip;

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    private String thumb;
    private String id;
    private String name;
    private String min_price;
    private String sale_nums;
    private String postage;
    private String hits;
    private String type;
    private String issale;
    private String original_price;
    private String present_price;
    private String isofficial;

    /**
     * Public fields with no accessors; only sale_format starts as "", while the others start as
     * null.
     */
    public String xfyl_money;
    public String discounts_price;
    public List<String> label_row;
    public String sale_format = "";


    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public String getSale_nums() {
        return sale_nums;
    }

    public void setSale_nums(String sale_nums) {
        this.sale_nums = sale_nums;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getIssale() {
        return issale;
    }

    public void setIssale(String issale) {
        this.issale = issale;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getPresent_price() {
        return present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
    }

    /**
     * Accessors for private fields declared at the top of the class.
     */
    public String getLive_isshow() {
        return live_isshow;
    }

    public void setLive_isshow(String live_isshow) {
        this.live_isshow = live_isshow;
    }

    public String getIsofficial() {
        return isofficial;
    }

    public void setIsofficial(String isofficial) {
        this.isofficial = isofficial;
    }

    public String getAgent_price() {
        return agent_price;
    }

    public void setAgent_price(String agent_price) {
        this.agent_price = agent_price;
    }

    public String getIs_agent() {
        return is_agent;
    }

    public void setIs_agent(String is_agent) {
        this.is_agent = is_agent;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    /**
     * coupon_price and coupon_name back the accessor pairs just above them.
     */
    private String coupon_price;
    private String coupon_name;

    public String getIs_coupon() {
        return is_coupon;
    }

    public void setIs_coupon(String is_coupon) {
        this.is_coupon = is_coupon;
    }

    /**
     * Backs getIs_coupon and setIs_coupon, and stays null until set.
     */
    private String is_coupon;
}
