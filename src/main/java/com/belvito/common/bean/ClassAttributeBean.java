/*
 * Describes one attribute of a goods category as a form field: its name, how it is filled in,
 * whether it is required, the current text and the options to pick from. The nested SelectBean
 * carries either an attribute value or a brand, and its is_choose flag marks a picked option.
 * Nothing in these classes keeps text and the flags in agreement, so code that changes one must
 * update the other.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * 商品分类的一个属性
 */
public class ClassAttributeBean {

    private String attr_name;//属性名
    private String attr_type;//填写方式
    /**
     * Held as a String, so the required check is a text comparison, not a number test.
     */
    private String is_require;//是否必填 1 是
    private String text;//填写或选中的值
    private List<SelectBean> select;//可选的值

    public String getAttr_name() {
        return attr_name;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public String getAttr_type() {
        return attr_type;
    }

    public void setAttr_type(String attr_type) {
        this.attr_type = attr_type;
    }

    public String getIs_require() {
        return is_require;
    }

    public void setIs_require(String is_require) {
        this.is_require = is_require;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<SelectBean> getSelect() {
        return select;
    }

    public void setSelect(List<SelectBean> select) {
        this.select = select;
    }

    /**
     * 一个可选的属性值或品牌
     */
    public static class SelectBean {

        private String id;//品牌 id
        private String attr_value;//属性值
        private String pp_name;//品牌名
        /**
         * Starts false; the accessor is named isIs_choose so that, under the JavaBeans is-prefix
         * rule, its property name stays is_choose.
         */
        private boolean is_choose;//是否选中

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAttr_value() {
            return attr_value;
        }

        public void setAttr_value(String attr_value) {
            this.attr_value = attr_value;
        }

        public String getPp_name() {
            return pp_name;
        }

        public void setPp_name(String pp_name) {
            this.pp_name = pp_name;
        }

        public boolean isIs_choose() {
            return is_choose;
        }

        public void setIs_choose(boolean is_choose) {
            this.is_choose = is_choose;
        }

    }
}
