/*
 * Holds one viewer entry: identity, nickname, avatar and level as public fields, plus contribution
 * and follow state behind getters and setters.
 */
package com.pelbelia.live.bean;

/**
 * 直播间观众：按送礼贡献（秀钻）排序的观众列表中的一人
 */
public class LiveUserGiftBean {

    public String id;
    public String user_nicename;
    public String avatar;
    /**
     * The level arrives as text and is not parsed here.
     */
    public String level;
    private String contribution;//贡献的秀钻
    private int isattent;//是否已关注

    public String getContribution() {
        return contribution;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    public int getIsattent() {
        return isattent;
    }

    public void setIsattent(int isattent) {
        this.isattent = isattent;
    }
}
