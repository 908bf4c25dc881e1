/*
 * Plain holder for app configuration: each field has one getter and one setter that store and
 * return the value as is, with no checks or conversion. Fields never set stay null, except
 * forceUpdate, which stays 0.
 */
package com.belvito.common;

import java.util.List;

/**
 * App 配置（Home.getConfig）
 */
public class ConfigBean {

    private String version;//最新版本号
    private String downloadApkUrl;//安装包下载地址
    private String updateDes;//更新说明
    /**
     * An unset value is 0, which reads as no forced update.
     */
    private int forceUpdate;//是否强制更新 0 否
    /**
     * Kept as a String, so codes such as 1, 3 or 4 must be compared as text, and a missing value
     * is null.
     */
    private String apk_up_action;//更新方式 1 应用内下载 3 打开下载页 4 应用商店
    /**
     * Also a String: compare with "1" as text; null when missing.
     */
    private String maintainSwitch;//维护开关 1 维护中
    private String maintainTips;//维护提示
    private String name_coin;//虚拟币名称
    private String name_votes;//收益名称
    private String scoreName;//积分名称
    private String shopSystemName;//商城名称
    /**
     * Lists are held by reference; getters return the same list and setters store the one passed
     * in, so changes through either show in this bean.
     */
    private List<String> allow_url;//网页中允许打开的地址
    private List<String> videoShareTypes;//短视频分享方式
    private String videoShareTitle;//短视频分享标题
    private List<LiveClassBean> liveClass;//直播分类
    /**
     * level and levelanchor share the LevelBean type but are separate lists, set independently.
     */
    private List<LevelBean> level;//用户等级
    private List<LevelBean> levelanchor;//主播等级

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownloadApkUrl() {
        return downloadApkUrl;
    }

    public void setDownloadApkUrl(String downloadApkUrl) {
        this.downloadApkUrl = downloadApkUrl;
    }

    public String getUpdateDes() {
        return updateDes;
    }

    public void setUpdateDes(String updateDes) {
        this.updateDes = updateDes;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getApk_up_action() {
        return apk_up_action;
    }

    public void setApk_up_action(String apk_up_action) {
        this.apk_up_action = apk_up_action;
    }

    /**
     * Returns the raw string; the caller decides what counts as maintenance.
     */
    public String getMaintainSwitch() {
        return maintainSwitch;
    }

    public void setMaintainSwitch(String maintainSwitch) {
        this.maintainSwitch = maintainSwitch;
    }

    public String getMaintainTips() {
        return maintainTips;
    }

    public void setMaintainTips(String maintainTips) {
        this.maintainTips = maintainTips;
    }

    public String getName_coin() {
        return name_coin;
    }

    public void setName_coin(String name_coin) {
        this.name_coin = name_coin;
    }

    public String getName_votes() {
        return name_votes;
    }

    public void setName_votes(String name_votes) {
        this.name_votes = name_votes;
    }

    public String getScoreName() {
        return scoreName;
    }

    public void setScoreName(String scoreName) {
        this.scoreName = scoreName;
    }

    public String getShopSystemName() {
        return shopSystemName;
    }

    public void setShopSystemName(String shopSystemName) {
        this.shopSystemName = shopSystemName;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<String> getAllow_url() {
        return allow_url;
    }

    public void setAllow_url(List<String> allow_url) {
        this.allow_url = allow_url;
    }

    public List<String> getVideoShareTypes() {
        return videoShareTypes;
    }

    public void setVideoShareTypes(List<String> videoShareTypes) {
        this.videoShareTypes = videoShareTypes;
    }

    public String getVideoShareTitle() {
        return videoShareTitle;
    }

    public void setVideoShareTitle(String videoShareTitle) {
        this.videoShareTitle = videoShareTitle;
    }

    /**
     * Null until setLiveClass is called; no empty list is created.
     */
    public List<LiveClassBean> getLiveClass() {
        return liveClass;
    }

    public void setLiveClass(List<LiveClassBean> liveClass) {
        this.liveClass = liveClass;
    }

    public List<LevelBean> getLevel() {
        return level;
    }

    public void setLevel(List<LevelBean> level) {
        this.level = level;
    }

    public List<LevelBean> getLevelanchor() {
        return levelanchor;
    }

    public void setLevelanchor(List<LevelBean> levelanchor) {
        this.levelanchor = levelanchor;
    }

}
