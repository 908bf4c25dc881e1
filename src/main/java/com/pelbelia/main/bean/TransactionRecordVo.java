/*
 * A mutable holder for one transaction record, with fields behind plain getters and setters. The
 * class neither chooses which order number to show nor checks the status.
 */
package com.pelbelia.main.bean;

/**
 * 交易记录：消费养老金、订单金额、订单号（nums 为 1 时用 orderno，多个订单用 t_orderno）、状态 status（0 待结算，1 可领取，2 已领取，3 受理中）
 */
public class TransactionRecordVo {

    private String orderid;
    private String orderno;
    /**
     * Choosing between orderno and t_orderno rests on nums, which is a String, so telling one
     * order from many means comparing or parsing text such as "1".
     */
    private String t_orderno;
    private String nums;
    private String total;
    /**
     * total and xfyl_money are text amounts and must be parsed by any caller that adds them.
     */
    private String xfyl_money;
    private String addtime;
    /**
     * The only int field; it defaults to 0, so a record whose status is never set reads as pending
     * settlement.
     */
    private int status;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getT_orderno() {
        return t_orderno;
    }

    public void setT_orderno(String t_orderno) {
        this.t_orderno = t_orderno;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getXfyl_money() {
        return xfyl_money;
    }

    public void setXfyl_money(String xfyl_money) {
        this.xfyl_money = xfyl_money;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
