/*
 * Holds a warehouse's id, name and enter, exit and inventory counts as text, plus content entries
 * with path, name, icon and num. The outer class and ContentBean both implement Serializable, so a
 * whole object can be serialized, provided the List instance assigned to content is serializable
 * too.
 */
package com.belvito.common.bean.factory;

import java.io.Serializable;
import java.util.List;

public class WareHouseListBean implements Serializable {

    public String id;
    public String name;
    public String house_enter_num;
    public String house_exit_num;
    public String house_inventory_num;
    public List<ContentBean> content;

    /**
     * Also Serializable; without it, serializing a WareHouseListBean with a non-empty content list
     * would fail on these elements.
     */
    public static class ContentBean implements Serializable {

        public String path;
        public String name;
        public String icon;
        public String num;
    }
}
