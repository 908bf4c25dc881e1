/*
 * Holds a live section's title, image, image URL, label, one ShopHomeDBean and a list of
 * HomeLiveBanner entries. Each of these is private behind a getter and setter pair that reads or
 * writes the field with no checks.
 */
package com.belvito.common.bean;

import java.util.List;

public class HomeLiveVo {

    private String home_live_title;
    private String home_live_img_url;
    private String home_live_img;
    /**
     * A nested object rather than text, and null until set, so callers must check it before
     * reading its contents.
     */
    private ShopHomeDBean home_live;
    private String home_live_label;
    private List<HomeLiveBanner> home_live_banner;

    public String getHome_live_title() {
        return home_live_title;
    }

    public void setHome_live_title(String home_live_title) {
        this.home_live_title = home_live_title;
    }

    public String getHome_live_img_url() {
        return home_live_img_url;
    }

    public void setHome_live_img_url(String home_live_img_url) {
        this.home_live_img_url = home_live_img_url;
    }

    public String getHome_live_img() {
        return home_live_img;
    }

    public void setHome_live_img(String home_live_img) {
        this.home_live_img = home_live_img;
    }

    public ShopHomeDBean getHome_live() {
        return home_live;
    }

    public void setHome_live(ShopHomeDBean home_live) {
        this.home_live = home_live;
    }

    public String getHome_live_label() {
        return home_live_label;
    }

    public void setHome_live_label(String home_live_label) {
        this.home_live_label = home_live_label;
    }

    public List<HomeLiveBanner> getHome_live_banner() {
        return home_live_banner;
    }

    /**
     * Keeps the passed list itself, so later edits to that list are visible through
     * getHome_live_banner.
     */
    public void setHome_live_banner(List<HomeLiveBanner> home_live_banner) {
        this.home_live_banner = home_live_banner;
    }


}
