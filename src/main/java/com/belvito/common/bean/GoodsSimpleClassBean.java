/*
 * Groups a two-level category list used for filtering. The outer class has no fields of its own
 * and only hosts the nested ClassBean, whose list holds ListBean entries with a text classid and a
 * name. Because they are static, each nested class is created without an outer instance.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * 商品筛选用的分类（两级）
 */
public class GoodsSimpleClassBean {

    /**
     * 一级分类
     */
    public static class ClassBean {

        private String name;
        private List<ListBean> list;//二级分类

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 二级分类
         */
        public static class ListBean {

            private String classid;
            private String name;

            public String getClassid() {
                return classid;
            }

            public void setClassid(String classid) {
                this.classid = classid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        }
    }
}
