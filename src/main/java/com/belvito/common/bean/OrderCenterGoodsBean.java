/*
 * Holds a list of GoodsBean entries; each has String item fields, a label list and an isSelect
 * flag that starts false.
 */
package com.belvito.common.bean;

import java.util.List;

public class OrderCenterGoodsBean {

    public List<GoodsBean> goods;

    public static class GoodsBean {
        public boolean isSelect;
        public String id;
        public String cover_image;
        public String price;
        public String name;
        public String title;
        public String sale_format;
        public List<String> label_row;
    }
}
