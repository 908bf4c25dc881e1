/*
 * Adds to the base row a date, a list position and the day's item rows, and derives an all-checked
 * state from those items.
 */
package com.belvito.common.bean;

import java.util.List;

/**
 * 浏览记录里的日期标题行
 */
public class GoodsRecordTitleBean extends GoodsRecordBean {

    private String date;//日期
    private int position;//在列表中的位置
    private List<GoodsRecordItemBean> itemList;//这一天的商品

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<GoodsRecordItemBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<GoodsRecordItemBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * 这一天的商品是否都选中了；没有商品时为 false
     */
    public boolean isItemAllChecked() {
        if (itemList == null || itemList.isEmpty()) {
            return false;
        }
        // Stops at the first unchecked item: with three items where the second is unchecked, the
        // loop returns false after two checks, and only a full pass returns true.
        for (GoodsRecordItemBean bean : itemList) {
            if (!bean.isChecked()) {
                return false;
            }
        }
        return true;
    }

}
