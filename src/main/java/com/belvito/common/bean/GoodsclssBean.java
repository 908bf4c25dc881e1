/*
 * Holds one spec attribute of a goods item with its list of candidate values, plus an int position
 * for the selected value. Each ValBean carries its own id, an attribute id, a value id, the value
 * text and three boolean flags that all start false.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * 商品的一个规格属性和它的可选值
 */
public class GoodsclssBean {

    private String id;
    private String attr_name;//规格属性名
    /**
     * Starts at 0. Nothing in this class keeps it inside val's size or in step with the values'
     * is_choose flags, so code that changes one must update the other.
     */
    private int selcettype;//选中的值的位置
    private List<ValBean> val;//可选的值

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public int getSelcettype() {
        return selcettype;
    }

    public void setSelcettype(int selcettype) {
        this.selcettype = selcettype;
    }

    public List<ValBean> getVal() {
        return val;
    }

    public void setVal(List<ValBean> val) {
        this.val = val;
    }

    /**
     * 规格属性的一个可选值
     */
    public static class ValBean {

        private String id;
        private String attr_id;//属性 id
        private String attr_val_id;//值 id
        private String attr_value;//值
        /**
         * Each value keeps its own flag, read through isIs_choose; setting one value's flag does
         * not clear the others.
         */
        private boolean is_choose;//是否选中
        private boolean is_a;//是否为"自定义"按钮
        private boolean is_add;//是否为自己添加的值

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAttr_id() {
            return attr_id;
        }

        public void setAttr_id(String attr_id) {
            this.attr_id = attr_id;
        }

        public String getAttr_val_id() {
            return attr_val_id;
        }

        public void setAttr_val_id(String attr_val_id) {
            this.attr_val_id = attr_val_id;
        }

        public String getAttr_value() {
            return attr_value;
        }

        public void setAttr_value(String attr_value) {
            this.attr_value = attr_value;
        }

        public boolean isIs_choose() {
            return is_choose;
        }

        public void setIs_choose(boolean is_choose) {
            this.is_choose = is_choose;
        }

        public boolean isIs_a() {
            return is_a;
        }

        public void setIs_a(boolean is_a) {
            this.is_a = is_a;
        }

        public boolean isIs_add() {
            return is_add;
        }

        public void setIs_add(boolean is_add) {
            this.is_add = is_add;
        }

    }
}
