/*
 * Holds one entry of the mall home list, either a live room or a shop goods video. Anchor, stream
 * and goods data sit behind getters and setters. A public TXVodPlayer field lets the list keep the
 * player for this entry's video next to its data, so whoever starts that player also has to stop
 * and release it.
 */
package com.belvito.common.bean;

import com.tencent.rtmp.TXVodPlayer;

/**
 * 商城首页的直播间 / 店铺商品视频条目
 */
public class ShopHomeDBean {

    private String name;//店铺名称
    private String uid;//主播 id
    private String user_nicename;//昵称
    private String avatar_thumb;//头像
    private String title;//直播标题
    private String stream;//流名
    /**
     * Playback address kept apart from the stream name; nothing here builds one from the other.
     */
    private String pull;//播放地址
    private String xycode;//邀请码
    /**
     * An int flag, unlike the String fields around it; this class does not define its values.
     */
    private int isshop;//是否开了小店
    /**
     * Kept as a String as given, so it can be shown as is but needs parsing before any arithmetic.
     */
    private String nums;//观看人数
    /**
     * Stays null until it is set, so callers check for null before they read goods fields.
     */
    private GoodsSBean goods;//商品

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public String getAvatar_thumb() {
        return avatar_thumb;
    }

    public void setAvatar_thumb(String avatar_thumb) {
        this.avatar_thumb = avatar_thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getPull() {
        return pull;
    }

    public void setPull(String pull) {
        this.pull = pull;
    }

    public String getXycode() {
        return xycode;
    }

    public void setXycode(String xycode) {
        this.xycode = xycode;
    }

    public int getIsshop() {
        return isshop;
    }

    public void setIsshop(int isshop) {
        this.isshop = isshop;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public GoodsSBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsSBean goods) {
        // The vodPlayer field below is public and has no accessor; it stays null until the list
        // assigns a player.
        this.goods = goods;
    }

    /**
     * 列表里正在播放这一条视频的播放器
     */
    public TXVodPlayer vodPlayer;

}
