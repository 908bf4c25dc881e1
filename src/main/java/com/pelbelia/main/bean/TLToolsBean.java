/*
 * A mutable holder for one material-tool topic; all seven fields are Strings behind plain getters
 * and setters, and none is checked or converted.
 */
package com.pelbelia.main.bean;

/**
 * 素材工具的一个专题：标题、日期、阅读数与所含视频/图片/文章数
 */
public class TLToolsBean {

    private String id;
    private String title;
    private String create_date;
    private String views;
    /**
     * videos, imgs and articles are counts kept as text. A caller adding "3", "5" and "2" into 10
     * must parse each first, and an unset count reads as null, not 0.
     */
    private String videos;
    private String imgs;
    private String articles;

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

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getArticles() {
        return articles;
    }

    public void setArticles(String articles) {
        this.articles = articles;
    }
}
