/*
 * Holds the brand customer-service page data, filled by field name from the server's JSON. It
 * carries a title and banner, a list of service entries (id, name, desc, thumb) and a list of
 * question categories given as gc_id and gc_name. Every field is a plain string or list with a
 * getter and setter, and any key the response omits stays null.
 */
package com.pelbelia.im.bean;

import java.util.List;

/**
 * 品牌客服页数据：顶部 banner 与标题、客服入口列表 customer、常见问题列表 question
 */
public class BrandServerBean {

    private String title;
    private String banner;
    /**
     * Null when the response has no customer key, so check it before iterating.
     */
    private List<CustomerBean> customer;
    /**
     * Each entry carries only an id and a name.
     */
    private List<QuestionBean> question;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public List<CustomerBean> getCustomer() {
        return customer;
    }

    public void setCustomer(List<CustomerBean> customer) {
        this.customer = customer;
    }

    public List<QuestionBean> getQuestion() {
        return question;
    }

    public void setQuestion(List<QuestionBean> question) {
        this.question = question;
    }

    public static class CustomerBean {

        /**
         * The id is kept as the string sent and is not parsed to a number here.
         */
        private String id;
        private String name;
        private String desc;
        private String thumb;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    public static class QuestionBean {

        /**
         * The snake_case getter and setter names match the JSON keys gc_id and gc_name, which lets
         * a name-based JSON mapper fill them.
         */
        private String gc_id;
        private String gc_name;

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
    }
}
