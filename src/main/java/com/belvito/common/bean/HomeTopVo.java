/*
 * Holds a section's int id, two titles and a HomeGoods list through plain getter/setter pairs.
 * getHome_goods returns the stored list itself, not a copy, and that list is null until it is set.
 */
package com.belvito.common.bean;

import java.util.List;

public class HomeTopVo {

    /**
     * home_id : 0
     * home_title :
     * home_right_title :
     * home_goods : []
     */

    private int home_id;
    private String home_title;
    private String home_right_title;
    private List<HomeGoods> home_goods;

    /**
     * Returns 0 rather than null when no id was set, because home_id is a primitive int.
     */
    public int getHome_id() {
        return home_id;
    }

    public void setHome_id(int home_id) {
        this.home_id = home_id;
    }

    public String getHome_title() {
        return home_title;
    }

    public void setHome_title(String home_title) {
        this.home_title = home_title;
    }

    public String getHome_right_title() {
        return home_right_title;
    }

    public void setHome_right_title(String home_right_title) {
        this.home_right_title = home_right_title;
    }

    public List<HomeGoods> getHome_goods() {
        return home_goods;
    }

    public void setHome_goods(List<HomeGoods> home_goods) {
        this.home_goods = home_goods;
    }
}
