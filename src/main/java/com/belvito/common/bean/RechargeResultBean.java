package com.belvito.common.bean;

public class RechargeResultBean {
    /**
     * Any value other than 1 is not a confirmed success.
     */
    public String state;// 0:确认中 1:成功
}
