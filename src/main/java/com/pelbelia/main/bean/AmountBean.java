/*
 * Holds four summary figures, an income and three counts, as strings exactly as set; nothing is
 * parsed or checked, so each getter returns null until its setter has run.
 */
package com.pelbelia.main.bean;

public class AmountBean {
    /**
     * Kept as text, so a caller must convert it before any arithmetic.
     */
    private String income;
    private String user_num;
    private String goods_num;
    private String sale_num;

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getUser_num() {
        return user_num;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getSale_num() {
        return sale_num;
    }

    public void setSale_num(String sale_num) {
        this.sale_num = sale_num;
    }
}
