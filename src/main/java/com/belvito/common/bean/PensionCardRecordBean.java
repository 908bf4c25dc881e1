/*
 * Holds one card transaction as four public text fields with no logic.
 */
package com.belvito.common.bean;

public class PensionCardRecordBean {
    public String transcationDescription;//交易描述
    public String amount;//交易金额
    public String tradeNo;//交易单号
    public String businessTime;//交易时间
}
