/*
 * Holds the learning progress of the operations video as an int percentage plus an image url;
 * setProgress stores any int without clamping it.
 */
package com.belvito.common.bean;

/**
 * 运营视频学习进度
 */
public class VideoProgress {

    private int progress;//运营视频学习进度 0~100
    private String gif_url;//学完后显示的动图

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getGif_url() {
        return gif_url;
    }

    public void setGif_url(String gif_url) {
        this.gif_url = gif_url;
    }

}
