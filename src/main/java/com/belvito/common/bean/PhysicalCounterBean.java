/*
 * Holds a yinxingguo_num value plus a list of entries whose totals, now, lack and own counts are
 * all kept as unparsed text.
 */
package com.belvito.common.bean;

import java.util.List;

public class PhysicalCounterBean {
    public String yinxingguo_num;//印形果
    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String type;
        public String addtime;
        public String total;
        public String name;
        public String address;
        public String now_total;
        public String lack_total;
        public String my_total;
    }
}
