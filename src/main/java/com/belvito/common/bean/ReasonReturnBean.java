package com.belvito.common.bean;

/**
 * The type codes are listed in the comment beside the field; isSelect is only UI state.
 */
public class ReasonReturnBean {
    public String type;//退货原因类型 0-未付款，1-已付款未发货，2-已发货
    public String description;//退货原因描述
    public boolean isSelect;//是否选中
}
