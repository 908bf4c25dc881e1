/*
 * Holds one help entry, with an id, a name, its content, two feedback figures and a category, all
 * as strings copied in and out without checks.
 */
package com.pelbelia.main.bean;

public class HelpBean {
    private String gc_id;
    private String gc_name;
    private String gc_content;
    /**
     * gc_useful and gc_unuseful are separate strings with no link kept between them, so a caller
     * must parse each before comparing or adding them.
     */
    private String gc_useful;
    private String gc_unuseful;
    private String gc_category;

    public String getGc_id() {
        return gc_id;
    }

    public void setGc_id(String gc_id) {
        this.gc_id = gc_id;
    }

    public String getGc_name() {
        return gc_name;
    }

    public void setGc_name(String gc_name) {
        this.gc_name = gc_name;
    }

    public String getGc_content() {
        return gc_content;
    }

    public void setGc_content(String gc_content) {
        this.gc_content = gc_content;
    }

    public String getGc_useful() {
        return gc_useful;
    }

    public void setGc_useful(String gc_useful) {
        this.gc_useful = gc_useful;
    }

    public String getGc_unuseful() {
        return gc_unuseful;
    }

    public void setGc_unuseful(String gc_unuseful) {
        this.gc_unuseful = gc_unuseful;
    }

    public String getGc_category() {
        return gc_category;
    }

    public void setGc_category(String gc_category) {
        this.gc_category = gc_category;
    }
}
