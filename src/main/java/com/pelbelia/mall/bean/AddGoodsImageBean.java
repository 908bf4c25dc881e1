package com.pelbelia.mall.bean;

import java.io.File;

/**
 * One picture cell: the local file picked for it and, after upload, the address the server
 * returned for it.
 */
public class AddGoodsImageBean {
    private File file;
    private String uploadResultUrl;
    private String imgUrl;
    private String videoUrl;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getUploadResultUrl() {
        return uploadResultUrl;
    }

    public void setUploadResultUrl(String uploadResultUrl) {
        this.uploadResultUrl = uploadResultUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * A picture already on the server (editing a goods): it counts as uploaded, so it is sent
     * again unless a new file replaces it.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        this.uploadResultUrl = imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
