/*
 * Holds one selectable withdrawal amount: val is the amount value, money is the text shown for it,
 * and checked marks the current choice in a list.
 */
package com.belvito.common.bean;

/**
 * 可选的提现金额
 */
public class TxBean {

    private String val;//提现金额
    private String money;//显示的金额
    private boolean checked;//是否选中

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
