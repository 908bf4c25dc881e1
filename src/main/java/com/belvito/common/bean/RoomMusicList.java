/*
 * Holds one music entry, an id and a url, as listed in PartyThemeBean's music list; its accessors
 * only copy values.
 */
package com.belvito.common.bean;

public class RoomMusicList {
    private String musicId;
    private String musicUrl;

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getMusicId() {
        return musicId;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public String getMusicUrl() {
        return musicUrl;
    }
}
