/*
 * Data holder grouping records under one date string; each ListBean is a goods entry with price,
 * thumbnail, link and status strings.
 */
package com.belvito.common.bean;

import java.util.List;

public class BrowsingRecordBean {

    public String date;
    public List<ListBean> list;

    public static class ListBean {

        public String addtime;
        public String id;
        public String uid;
        public String goodsid;
        public String goods_name;
        public String goods_price;
        public String goods_thumb;
        public String type;
        public String href;
        public String time_format;
        public String goods_status;
        public String original_price;

        /**
         * Local flags, both false until set, that are never part of the text fields above.
         */
        public boolean isSelect;
        public boolean isEdit;
    }
}
