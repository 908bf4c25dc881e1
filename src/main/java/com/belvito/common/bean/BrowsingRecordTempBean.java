/*
 * Groups a TitleBean date header, with its own select and edit flags, over a list of
 * UniversalGoodsBean entries.
 */
package com.belvito.common.bean;

import java.util.List;

public class BrowsingRecordTempBean {

    public TitleBean date;
    public List<UniversalGoodsBean> list;

    public static class TitleBean {
        public String date;

        public boolean isSelect;
        public boolean isEdit;
    }
}
