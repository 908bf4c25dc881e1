/*
 * Holds three parallel groups of fields, prefixed hdw, xy and wxx, plus a button list for each
 * group. The class only stores values: every getter returns its field as it is and every setter
 * replaces it, with no checks. Each group has content, headimg and title. hdw and xy also carry a
 * uid, and each has its own button type with a name, a value and an int type. The wxx buttons have
 * a name and a url instead.
 */
package com.pelbelia.im.bean;

import java.util.List;

public class OfficialServerBean {

    private String hdw_content;
    private String xy_content;
    private String wxx_content;
    private String hdw_headimg;
    private String hdw_title;
    /**
     * Only hdw and xy have a uid field; there is no wxx uid.
     */
    private String hdw_uid;
    private String xy_headimg;
    private String xy_title;
    private String xy_uid;
    private String wxx_headimg;
    private String wxx_title;
    /**
     * The three lists stay null until a setter assigns them, so callers must handle null.
     */
    private List<HdwBtnsBean> hdw_btns;
    private List<XyBtnsBean> xy_btns;
    private List<WxxBtnsBean> wxx_btns;

    public String getHdw_content() {
        return hdw_content;
    }

    public void setHdw_content(String hdw_content) {
        this.hdw_content = hdw_content;
    }

    public String getXy_content() {
        return xy_content;
    }

    public void setXy_content(String xy_content) {
        this.xy_content = xy_content;
    }

    public String getWxx_content() {
        return wxx_content;
    }

    public void setWxx_content(String wxx_content) {
        this.wxx_content = wxx_content;
    }

    public String getHdw_headimg() {
        return hdw_headimg;
    }

    public void setHdw_headimg(String hdw_headimg) {
        this.hdw_headimg = hdw_headimg;
    }

    public String getHdw_title() {
        return hdw_title;
    }

    public void setHdw_title(String hdw_title) {
        this.hdw_title = hdw_title;
    }

    public String getHdw_uid() {
        return hdw_uid;
    }

    public void setHdw_uid(String hdw_uid) {
        this.hdw_uid = hdw_uid;
    }

    public String getXy_headimg() {
        return xy_headimg;
    }

    public void setXy_headimg(String xy_headimg) {
        this.xy_headimg = xy_headimg;
    }

    public String getXy_title() {
        return xy_title;
    }

    public void setXy_title(String xy_title) {
        this.xy_title = xy_title;
    }

    public String getXy_uid() {
        return xy_uid;
    }

    public void setXy_uid(String xy_uid) {
        this.xy_uid = xy_uid;
    }

    public String getWxx_headimg() {
        return wxx_headimg;
    }

    public void setWxx_headimg(String wxx_headimg) {
        this.wxx_headimg = wxx_headimg;
    }

    public String getWxx_title() {
        return wxx_title;
    }

    public void setWxx_title(String wxx_title) {
        this.wxx_title = wxx_title;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it also changes this
     * bean.
     */
    public List<HdwBtnsBean> getHdw_btns() {
        return hdw_btns;
    }

    public void setHdw_btns(List<HdwBtnsBean> hdw_btns) {
        this.hdw_btns = hdw_btns;
    }

    public List<XyBtnsBean> getXy_btns() {
        return xy_btns;
    }

    public void setXy_btns(List<XyBtnsBean> xy_btns) {
        this.xy_btns = xy_btns;
    }

    public List<WxxBtnsBean> getWxx_btns() {
        return wxx_btns;
    }

    public void setWxx_btns(List<WxxBtnsBean> wxx_btns) {
        this.wxx_btns = wxx_btns;
    }

    /**
     * Button entry for hdw_btns. btn_type is a primitive, so it reads 0 until it is set.
     */
    public static class HdwBtnsBean {

        private String btn_name;
        private String btn_value;
        private int btn_type;

        public String getBtn_name() {
            return btn_name;
        }

        public void setBtn_name(String btn_name) {
            this.btn_name = btn_name;
        }

        public String getBtn_value() {
            return btn_value;
        }

        public void setBtn_value(String btn_value) {
            this.btn_value = btn_value;
        }

        /**
         * Returns the stored int; an unset type reads as 0, not null.
         */
        public int getBtn_type() {
            return btn_type;
        }

        public void setBtn_type(int btn_type) {
            this.btn_type = btn_type;
        }
    }

    /**
     * Has the same fields as HdwBtnsBean but is a separate class, so a List<XyBtnsBean> cannot be
     * passed where a List<HdwBtnsBean> is expected.
     */
    public static class XyBtnsBean {

        private String btn_name;
        private String btn_value;
        private int btn_type;

        public String getBtn_name() {
            return btn_name;
        }

        public void setBtn_name(String btn_name) {
            this.btn_name = btn_name;
        }

        public String getBtn_value() {
            return btn_value;
        }

        public void setBtn_value(String btn_value) {
            this.btn_value = btn_value;
        }

        /**
         * Like the hdw button, an unset type reads as 0.
         */
        public int getBtn_type() {
            return btn_type;
        }

        public void setBtn_type(int btn_type) {
            this.btn_type = btn_type;
        }
    }

    /**
     * Button entry for wxx_btns. Unlike the other two button types it holds only a name and a url,
     * with no value and no type.
     */
    public static class WxxBtnsBean {

        private String btn_name;
        private String btn_url;

        public String getBtn_name() {
            return btn_name;
        }

        public void setBtn_name(String btn_name) {
            this.btn_name = btn_name;
        }

        /**
         * Returns null until setBtn_url assigns a url.
         */
        public String getBtn_url() {
            return btn_url;
        }

        public void setBtn_url(String btn_url) {
            this.btn_url = btn_url;
        }
    }
}
