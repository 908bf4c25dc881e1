/*
 * Holds only the three product identifiers also found in AfterSalesGoodsBean.
 */
package com.belvito.common.bean;

public class AfterSalesGoodsParamBean {
    public String productId;
    public String barCode;
    public String productSkuId;
}
