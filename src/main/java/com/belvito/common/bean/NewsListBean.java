/*
 * Holds one news list entry behind getters and setters over private String fields.
 */
package com.belvito.common.bean;

public class NewsListBean {

    private String id;
    private String thumbnail;
    /**
     * published_time is public as well as having a getter and setter, so it can be read or
     * assigned either way.
     */
    public String published_time;
    private String post_hits;
    private String post_title;
    private String href;
    private String post_excerpt;

    public String getPost_excerpt() {
        return post_excerpt;
    }

    public void setPost_excerpt(String post_excerpt) {
        this.post_excerpt = post_excerpt;
    }

    /**
     * post_title has this setter and a getter further down. post_excerpt, thumbnail, post_hits, id
     * and href likewise each pair one getter with one setter that assigns the value unchanged,
     * with no null or format checks.
     */
    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getPublished_time() {
        return published_time;
    }

    public void setPublished_time(String published_time) {
        this.published_time = published_time;
    }

    public String getPost_hits() {
        return post_hits;
    }

    public void setPost_hits(String post_hits) {
        this.post_hits = post_hits;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPost_title() {
        return post_title;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
