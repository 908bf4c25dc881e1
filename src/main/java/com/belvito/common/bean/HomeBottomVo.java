/*
 * Holds one home product section: a numeric id, a title, a right-side title and a list of
 * HomeGoods, each behind a plain getter and setter pair.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * 首页产品
 */
public class HomeBottomVo {

    /**
     * The only int field, so it reads 0 when unset, while the others stay null.
     */
    private int home_id;
    private String home_title;
    private String home_right_title;
    private List<HomeGoods> home_goods;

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

    /**
     * Stores the given list itself, so later changes to it show through getHome_goods.
     */
    public void setHome_goods(List<HomeGoods> home_goods) {
        this.home_goods = home_goods;
    }
}
