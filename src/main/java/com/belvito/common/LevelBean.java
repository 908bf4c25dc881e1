/*
 * Plain data holder pairing an int level with the string for its icon, read and written only
 * through getters and setters.
 */
package com.belvito.common;

/**
 * 用户/主播等级
 */
public class LevelBean {

    private int levelid;//等级
    private String thumb;//等级图标

    public int getLevelid() {
        return levelid;
    }

    public void setLevelid(int levelid) {
        this.levelid = levelid;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

}
