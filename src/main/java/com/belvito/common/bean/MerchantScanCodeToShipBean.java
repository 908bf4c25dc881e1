package com.belvito.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable so it can be passed between screens; ConcreteSkusBean is Serializable too, so a
 * non-empty concreteSkus list can be serialized.
 */
public class MerchantScanCodeToShipBean implements Serializable {

    /**
     * productId : c24cc7d3ab5c20a57938bdc379
     * productSKUId : c24c403cdb8739e7de825613c1
     * productName : RE哺乳胸针
     * specName : 规格:M
     * concreteSkus : [{"id":"0","productId":"c24cc7d3ab5c20a57938bdc379","productSkuId":"c24c403cdb8739e7de825613c1","barCode":"AB00001","containerCode":"","qrCode":"VC0ac7e66f329f4eb88e3cd9db313a54e5","status":"InWeb","ownerType":"System","ownerId":"1101","shopId":"782735568958409"},{"id":"0","productId":"c24cc7d3ab5c20a57938bdc379","productSkuId":"c24c403cdb8739e7de825613c1","barCode":"PZ00001","containerCode":"","qrCode":"VCe463eaba5a5f46aaac127612734e27dd","status":"InWeb","ownerType":"System","ownerId":"1101","shopId":"782735568958409"},{"id":"0","productId":"c24cc7d3ab5c20a57938bdc379","productSkuId":"c24c403cdb8739e7de825613c1","barCode":"GW00001","containerCode":"","qrCode":"VCa54005cb28bb4b7c9484cf51f69a6a48","status":"InWeb","ownerType":"System","ownerId":"1101","shopId":"782735568958409"}]
     * containerCode :
     * code : LY
     * version : 2
     * priceSale : 20
     * priceMarket : 99.99
     * shopId : 782735568958409
     * status : Read
     */

    public String productId;
    public String productSKUId;
    public String productName;
    public String specName;
    public String containerCode;
    public String code;
    public String version;
    public String specImg;
    public String priceSale;
    public String priceMarket;
    public String shopId;
    public String skuBarCode;
    public String status;

    /**
     * Starts empty rather than null so callers can add scanned units or iterate before any server
     * data arrives.
     */
    public List<ConcreteSkusBean> concreteSkus = new ArrayList<>();

    public static class ConcreteSkusBean implements Serializable {
        /**
         * id : 0
         * productId : c24cc7d3ab5c20a57938bdc379
         * productSkuId : c24c403cdb8739e7de825613c1
         * barCode : AB00001
         * containerCode :
         * qrCode : VC0ac7e66f329f4eb88e3cd9db313a54e5
         * status : InWeb
         * ownerType : System
         * ownerId : 1101
         * shopId : 782735568958409
         */

        public String id;
        public String productId;
        public String productSkuId;
        public String barCode;
        public String containerCode;
        public String qrCode;
        public String status;
        public String ownerType;
        public String ownerId;
        public String shopId;
    }
}
