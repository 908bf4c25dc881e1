/*
 * Serializable holder for one product in an after-sales request: ids, name, spec, image and three
 * amount strings, plus a selected flag that starts false.
 */
package com.belvito.common.bean;

import java.io.Serializable;

public class AfterSalesGoodsBean implements Serializable {

    public String productId;
    public String barCode;
    public String productSkuId;
    public String productName;
    public String specName;
    public String specImg;
    public String refundAmount;
    public String consumptionAmount;
    public String pensionAmount;
    public boolean selected;
}
