/*
 * A mutable holder for one material-tool news item, whose six String fields pass through plain
 * getters and setters with no checks.
 */
package com.pelbelia.main.bean;

/**
 * 素材工具里的一条资讯：标题、封面、链接、阅读数与发布日期
 */
public class NewsToolsBean {

    private String id;
    private String title;
    private String thumbnail;
    private String url;
    /**
     * The view count is text, not a number, so a value such as "1200" needs parsing before any
     * sort or sum.
     */
    private String views;
    /**
     * The date is kept as the text received; nothing here parses it or applies a time zone.
     */
    private String create_date;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }
}
