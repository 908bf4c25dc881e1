package com.belvito.common.bean;

/**
 * @describe 线下提现二次确认
 */

public  class WithdrawTipBean {


    /**
     * title : 联系商家确认信息
     * tips : 为避免提现信息填写有误
     *     <br/>振款账户，请本人与商家协商确认提现信息。
     * balance : 0.00
     */

    public String title;
    /**
     * tips may contain HTML line breaks and should be rendered as HTML.
     */
    public String tips;
    public String balance;
}
