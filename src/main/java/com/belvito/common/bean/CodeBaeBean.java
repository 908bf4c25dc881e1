package com.belvito.common.bean;

/**
 * Scanned code payload; the ids arrive as strings, with "0" in the sample.
 */
public class CodeBaeBean {

    /**
     * code : YinlianDefaultQRCode
     * shopId : 0
     * productId : 0
     * productSkuId : 0
     * productImg : img
     * productName : name
     * spec : spec
     */

    public String code;
    public String shopId;
    public String productId;
    public String productSkuId;
    public String productImg;
    public String productName;
    public String spec;
}
