/*
 * A mutable holder for one material-tool image, whose four String fields pass through plain
 * getters and setters with no checks.
 */
package com.pelbelia.main.bean;

/**
 * 素材工具里的一张图片：缩略图、原图与推广码链接
 */
public class ImgToolsBean {

    private String id;
    /**
     * Each setter stores its argument as is, so a field left unset reads back as null.
     */
    private String imgthumb;
    private String imgsrc;
    private String agent_code_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgthumb() {
        return imgthumb;
    }

    public void setImgthumb(String imgthumb) {
        this.imgthumb = imgthumb;
    }

    public String getImgsrc() {
        return imgsrc;
    }

    public void setImgsrc(String imgsrc) {
        this.imgsrc = imgsrc;
    }

    public String getAgent_code_url() {
        return agent_code_url;
    }

    public void setAgent_code_url(String agent_code_url) {
        this.agent_code_url = agent_code_url;
    }
}
