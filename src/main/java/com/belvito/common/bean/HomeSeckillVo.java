/*
 * Holds a section's title, a label, an ing string and a list of HomeSeckillGoods, each private
 * behind a plain getter and setter pair.
 */
package com.belvito.common.bean;

import java.util.List;

public class HomeSeckillVo {

    private String home_seckill_title;
    /**
     * A long, unlike the other scalar fields, which are Strings, so an unset value reads as 0
     * rather than null.
     */
    private long home_seckill_label;
    private String home_seckill_ing;
    private List<HomeSeckillGoods> home_seckill_goods;

    public String getHome_seckill_title() {
        return home_seckill_title;
    }

    public void setHome_seckill_title(String home_seckill_title) {
        this.home_seckill_title = home_seckill_title;
    }

    public long getHome_seckill_label() {
        return home_seckill_label;
    }

    public void setHome_seckill_label(long home_seckill_label) {
        this.home_seckill_label = home_seckill_label;
    }

    public String getHome_seckill_ing() {
        return home_seckill_ing;
    }

    public void setHome_seckill_ing(String home_seckill_ing) {
        this.home_seckill_ing = home_seckill_ing;
    }

    public List<HomeSeckillGoods> getHome_seckill_goods() {
        return home_seckill_goods;
    }

    /**
     * The list is stored as passed, so later edits to it show through getHome_seckill_goods.
     */
    public void setHome_seckill_goods(List<HomeSeckillGoods> home_seckill_goods) {
        this.home_seckill_goods = home_seckill_goods;
    }
}
