/*
 * Maps a plan response into an item list and a tips block. Each ItemBean carries its own bottom
 * list of BottomBean rows with a title, an image path and a money text. BottomBean is nested at
 * the top level but is reached through ItemBean.bottom.
 */
package com.belvito.common.bean;

import java.util.List;

public class DividendPlanBean {

    public static class BottomBean {
        /**
         * title : 今日分红
         * path : /public/upload/image/20200729/7d6832a39cefc677d364c21f3f87c325.png
         * money : 0.01元
         */

        public String title;
        public String path;
        /**
         * Money arrives as display text with a unit appended, as in the sample, so it is not a
         * plain number.
         */
        public String money;
    }

    /**
     * Null when the key is missing.
     */
    public List<ItemBean> item;

    public static class ItemBean {
        /**
         * title : 测试套餐
         * path :
         * money : 1
         * default_title : 新增
         * default_money : 0
         * use_title : 已激活
         * use_path :
         * type : 19639
         * bottom : [{"title":"今日分红","path":"/public/upload/image/20200729/7d6832a39cefc677d364c21f3f87c325.png","money":"0.01元"}]
         */

        public String title;
        public String path;
        public String money;
        /**
         * default_title and default_money, and use_title and use_path, form two separate sets of
         * texts for one item.
         */
        public String default_title;
        public String default_money;
        public String use_title;
        public String use_path;
        public String type;
        public List<BottomBean> bottom;

    }

    public TipsBean tips;

    /**
     * Only title appears in the sample, so path may stay null.
     */
    public static class TipsBean {
        /**
         * title : 套餐说明
         */

        public String title;
        public String path;
    }
}
