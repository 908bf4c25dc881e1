/*
 * A mutable holder for one material-tool video, whose three String fields pass through plain
 * getters and setters; an unset field reads back as null.
 */
package com.pelbelia.main.bean;

/**
 * 素材工具里的一个视频：封面与视频地址
 */
public class VdoToolsBean {

    private String id;
    private String videoimg;
    private String videosrc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideoimg() {
        return videoimg;
    }

    public void setVideoimg(String videoimg) {
        this.videoimg = videoimg;
    }

    public String getVideosrc() {
        return videosrc;
    }

    public void setVideosrc(String videosrc) {
        this.videosrc = videosrc;
    }
}
