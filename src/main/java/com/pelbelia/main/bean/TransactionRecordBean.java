/*
 * Pairs a total amount with a list of record entries; the setter stores the list reference as
 * given and the getter returns that same reference.
 */
package com.pelbelia.main.bean;

import java.util.List;

public class TransactionRecordBean {

    /**
     * A double, so it reads 0.0 until set.
     */
    private double total_money;
    private List<TransactionRecordVo> lists;

    public double getTotal_money() {
        return total_money;
    }

    public void setTotal_money(double total_money) {
        this.total_money = total_money;
    }

    public List<TransactionRecordVo> getLists() {
        return lists;
    }

    public void setLists(List<TransactionRecordVo> lists) {
        this.lists = lists;
    }

}
