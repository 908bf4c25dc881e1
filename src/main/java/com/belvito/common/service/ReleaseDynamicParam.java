/*
 * Carries everything needed to publish one post: the author, the selected local media, topics,
 * text, type, a linked item, a time, a location and cover paths. Private fields go through getters
 * and setters, while the title, location parts and friend-finding texts are public fields that
 * callers set directly. Every field starts as null or 0 until set, and the setters store list
 * references as given without copying them.
 */
package com.belvito.common.service;

import com.belvito.common.topic.bean.FormatItemResult;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布动态的参数：发布页填写后保存（Gson 序列化到缓存），由 {@link UploadService} 上传文件并提交
 */
public class ReleaseDynamicParam {

    /** 发布者 */
    private String userId;
    /** 选择的图片（图文动态）或视频（视频动态） */
    private ArrayList<LocalMedia> imageFileList;
    /** 话题 */
    private List<FormatItemResult> topicList;
    /** 内容 */
    private String content;
    /** 类型:1-图文动态 2-视频动态 */
    private int dynamicType;
    /** 关联的商品 */
    private String skuId;
    /**
     * Name and image of the item whose id is kept in skuId, stored next to it.
     */
    private String skuName;
    private String skuImg;
    /** 发布时间（UTC 秒） */
    private long publishTimeUtc;
    /** 位置 */
    private String address;
    /** 动态封面（本地路径） */
    private String dynamicCover;
    /** 视频封面（本地路径） */
    private String videoCover;
    /** 视频宽高 */
    private int width;
    /**
     * Both stay 0 until their setters are called.
     */
    private int height;

    /** 标题 */
    public String title;
    /** 省、市、区和经纬度 */
    public String province;
    public String city;
    public String area;
    /**
     * Latitude and longitude are kept as strings, exactly as the caller supplies them, not as
     * numbers.
     */
    public String lat;
    public String lng;
    /** 交友动态：想要、寻找、匹配描述 */
    public String want;
    public String seek;
    /**
     * matching_desc keeps its snake_case name, and that is the key Gson writes when serializing by
     * field name.
     */
    public String matching_desc;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this parameter
     * object.
     */
    public ArrayList<LocalMedia> getImageFileList() {
        return imageFileList;
    }

    public void setImageFileList(ArrayList<LocalMedia> imageFileList) {
        this.imageFileList = imageFileList;
    }

    /**
     * Topics have only a setter, and the list reference is kept as given.
     */
    public void setTopicList(List<FormatItemResult> topicList) {
        this.topicList = topicList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDynamicType() {
        // 0 when never set, which is neither type 1 nor type 2.
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    /**
     * In seconds, so a value from System.currentTimeMillis() must be divided by 1000 first.
     */
    public long getPublishTimeUtc() {
        return publishTimeUtc;
    }

    public void setPublishTimeUtc(long publishTimeUtc) {
        this.publishTimeUtc = publishTimeUtc;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * A local file path; it is null until the setter is called.
     */
    public String getDynamicCover() {
        return dynamicCover;
    }

    public void setDynamicCover(String dynamicCover) {
        this.dynamicCover = dynamicCover;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
