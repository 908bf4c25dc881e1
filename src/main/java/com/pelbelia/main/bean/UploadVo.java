/*
 * A mutable holder for one feedback attachment, built either empty or with all three fields at
 * once.
 */
package com.pelbelia.main.bean;

/**
 * 意见反馈上传的一个附件：type 1 为图片（img），2 为视频（video_url），以 JSON 数组提交
 */
public class UploadVo {

    private int type;
    private String img;
    private String video_url;

    /**
     * The empty constructor leaves type at 0, which is neither the image code nor the video code.
     */
    public UploadVo() {
    }

    /**
     * Nothing checks the fields against type, so an image would be built as (1, path, null),
     * leaving video_url null.
     */
    public UploadVo(int type, String img, String video_url) {
        this.type = type;
        this.img = img;
        this.video_url = video_url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
