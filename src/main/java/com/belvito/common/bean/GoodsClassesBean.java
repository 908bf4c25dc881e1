/*
 * Models a three-level category tree: the root holds first-level ClassesBean entries, each holds
 * second-level ListBeanX entries, and those hold third-level ListBean entries. Each level carries
 * an int classid, a name and an image, and the first two levels also carry a sel flag and their
 * child list. The nested classes are static, so each can be built and held on its own without an
 * outer instance. Every list starts null until its setter runs.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * 商品分类（三级）
 */
public class GoodsClassesBean {

    private List<ClassesBean> classes;//一级分类

    public List<ClassesBean> getClasses() {
        return classes;
    }

    public void setClasses(List<ClassesBean> classes) {
        this.classes = classes;
    }

    /**
     * 一级分类
     */
    public static class ClassesBean {

        /**
         * Starts at 0 until set. The same classid field name appears at each level, so code that
         * searches the tree has to know which level a value came from.
         */
        private int classid;
        private String name;
        private String img;
        /**
         * Each sel flag stands alone: setting one neither clears sibling flags nor changes any
         * child's flag, so single-choice behaviour is up to the caller.
         */
        private boolean sel;//是否选中
        private List<ListBeanX> list;//二级分类

        public int getClassid() {
            return classid;
        }

        public void setClassid(int classid) {
            this.classid = classid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * 二级分类
         */
        public static class ListBeanX {

            private int classid;
            private String name;
            private String img;
            private boolean sel;//是否选中
            private List<ListBean> list;//三级分类

            public int getClassid() {
                return classid;
            }

            public void setClassid(int classid) {
                this.classid = classid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public boolean isSel() {
                return sel;
            }

            public void setSel(boolean sel) {
                this.sel = sel;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * 三级分类
             */
            public static class ListBean {

                /**
                 * The third level has no sel flag and no children, so the tree ends here.
                 */
                private int classid;
                private String name;
                private String img;

                public int getClassid() {
                    return classid;
                }

                public void setClassid(int classid) {
                    this.classid = classid;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

            }
        }
    }
}
