/*
 * Holds an index String and a list of ListBean entries. Each entry carries title, image, card and
 * button fields as Strings, plus one isSelect flag.
 */
package com.belvito.common.bean;

import java.util.List;

public class OperatingEquityBean {

    public String index;
    public List<ListBean> list;

    public static class ListBean {
        public String id_type;
        public String remark;
        public String title;
        public String desc;
        public String background_img;
        public String level_img;
        public String top;
        public String bottom_img;
        public String to_href;
        public String card_title;
        public String card_desc;
        public String card_money;
        public String card_icon;
        public String card_top;
        public String card_top_color;
        public String card_bottom_color;
        public String card_bottom;
        /**
         * card_progress and the colour fields are Strings, so numeric or colour use needs parsing
         * first.
         */
        public String card_progress;
        public String btn;
        public String card_background;
        /**
         * isSelect is the only field that is not a String, and it starts false.
         */
        public boolean isSelect;
        public String icon_max;
        public String icon_min;
        public String card_san;
    }
}
