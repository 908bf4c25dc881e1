/*
 * Data holder for one received gift message. It holds the sender's identity and level, the gift's
 * identity, count and icon, the animation flag, url, play time and type, a running combo total,
 * the linked chat message and two PK totals. Each field is read and written through a getter and
 * setter pair.
 */
package com.belvito.common.gift;

import com.belvito.common.bean.LiveChatBean;

/**
 * 收到的礼物（直播间 / 派对房间的送礼消息），由 {@link PartyGiftAnimPresenter} 播放
 */
public class LiveReceiveGiftBean {

    private String uid;
    private String avatar;
    private String userNiceName;
    private int level;
    private String giftId;
    /**
     * Number of gifts in this message. PartyGiftAnimPresenter prints it in the tip line between
     * the sender's nickname and the gift name.
     */
    private int giftCount;
    private String giftName;
    private String giftIcon;
    /** 是否是动画礼物：1 是 */
    private int gif;
    /** 动画礼物的地址（gif 或 svga） */
    private String gifUrl;
    /** 动画播放时长（秒） */
    private float playTime;
    /** 动画礼物类型 */
    private int gitType;
    /** 连送总数 */
    private int totalNum;
    /** 对应的聊天消息 */
    private LiveChatBean liveChatBean;
    /** PK 中双方的礼物总数 */
    private long pktotal1;
    /**
     * Both PK totals are longs, so they can hold values beyond the int range.
     */
    private long pktotal2;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    /**
     * PartyGiftAnimPresenter plays an animation only when this value is 1 and gifUrl is not empty.
     * Any other value shows just the tip.
     */
    public int getGif() {
        return gif;
    }

    public void setGif(int gif) {
        this.gif = gif;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    /**
     * A url ending in .svga is played as SVGA. Any other url is loaded into the gif view with
     * Glide.
     */
    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    /**
     * The value is in seconds. The presenter multiplies it by 1000, so 2.5 gives 2500 ms. Zero or
     * a negative value falls back to 3000 ms.
     */
    public float getPlayTime() {
        return playTime;
    }

    public void setPlayTime(float playTime) {
        this.playTime = playTime;
    }

    public int getGitType() {
        return gitType;
    }

    public void setGitType(int gitType) {
        this.gitType = gitType;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public LiveChatBean getLiveChatBean() {
        return liveChatBean;
    }

    public void setLiveChatBean(LiveChatBean liveChatBean) {
        this.liveChatBean = liveChatBean;
    }

    public long getPktotal1() {
        return pktotal1;
    }

    public void setPktotal1(long pktotal1) {
        this.pktotal1 = pktotal1;
    }

    public long getPktotal2() {
        return pktotal2;
    }

    public void setPktotal2(long pktotal2) {
        this.pktotal2 = pktotal2;
    }
}
