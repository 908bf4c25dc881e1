package com.belvito.common.bean;

import java.util.List;

public class MerchantCashSuccessDetailBean {
    /**
     * id : 1101
     * userOrderNo : WLQB20200903103751871DD0C
     * orderType : PlatProduct
     * paymentType : ConsumptionCard
     * paymentNo :
     * orderStatus : Paying
     * creationTimeUtc : 2020-09-03T14:38:11
     * creationTime : 2020-09-03 22:38:11
     * creationTimeFormat : 09/03/2020 22:38:11
     * paymentTimeUtc : 2020-09-03T14:40:31
     * paymentStatus : Success
     * paymentTime : 2020-09-03 22:40:31
     * paymentTimeFormat : 09/03/2020 22:40:31
     * amountConsumptionCardPay : 33.0000
     * amountConsumptionCardPayFormat : 33.00元
     * amountPensionReturn : 2.2110
     * amountPensionReturnFormat : 2.21元
     * orderVerifyQRCode : VC664fc890fd7e44a38fe4d6e1e1d56d72
     * orderVerifyTime :
     * orderVerifyTimeFormat :
     * canAfterSale : true
     * isStoreOrder : false
     * deliveryType : Express
     * expressNo :
     * expressName :
     * storePhone :
     * remark:"备注信息"
     * storeId :
     * storeName :
     * storeIMId :
     * storeVerifyTime :
     * storeVerifyTimeFormat :
     * buyerId : 1
     * buyerNickName :
     * buyerAvatar :
     * quantityTotal : 2
     * amountTotal : 33.0000
     * amountTotalFormat : 33.00元
     * amountPay : 33.0000
     * amountPayFormat : 33.00元
     * amountSave : 0.0000
     * amountSaveFormat : 0.00元
     * amountPensionPay : 2.0000
     * amountPensionPayFormat : 2.00元
     * amountDelivery : 15.0000
     * amountDeliveryFormat : 15.00元
     * expireTimeUtc : 2020-09-03T14:53:11
     * expireTime : 2020-09-03 22:53:11
     * expireTimeSeconds : 450
     * userOrderAddress :
     * userOrderItemList :
     */

    public String id;
    public String userOrderNo;
    public String orderType;
    public String paymentType;
    public String paymentNo;
    public String orderStatus;
    public String creationTimeUtc;
    public String creationTime;
    public String creationTimeFormat;
    public String paymentTimeUtc;
    public String paymentStatus;
    public String paymentTime;
    public String paymentTimeFormat;
    /**
     * Amounts arrive as decimal strings with four places, for example "33.0000"; the matching
     * Format field is the display text such as "33.00元".
     */
    public String amountConsumptionCardPay;
    public String amountConsumptionCardPayFormat;
    public String amountPensionReturn;
    public String amountPensionReturnFormat;
    public String orderVerifyQRCode;
    public String orderVerifyTime;
    public String orderVerifyTimeFormat;
    public String remark;
    public String paymentTypeName;
    public String orderStatusName;

    /**
     * Booleans here are primitives, so a missing key reads as false rather than null.
     */
    public boolean canAfterSale;
    public boolean isStoreOrder;
    public String deliveryType;
    public String expressNo;
    public String expressName;
    public String storePhone;
    public String storeId;
    public String storeName;
    public String storeIMId;
    public String storeVerifyTime;
    public String storeVerifyTimeFormat;
    public String buyerId;
    public String buyerNickName;
    public String buyerAvatar;
    public String quantityTotal;
    public String amountTotal;
    public String amountTotalFormat;
    public String amountPay;
    public String amountPayFormat;
    public String amountSave;
    public String amountSaveFormat;
    public String amountPensionPay;
    public String amountPensionPayFormat;
    public String amountDelivery;
    public String amountDeliveryFormat;
    public String expireTimeUtc;
    public String expireTime;
    public String expireTimeSeconds;

    /**
     * Not in the sample payload; Gson leaves it false when the key is missing.
     */
    public boolean enableVerifyQRCode;

    public UserOrderAddressBean userOrderAddress;
    public List<UserOrderItemListBean> userOrderItemList;

    public static class UserOrderAddressBean {

        /**
         * name : Test
         * provinceName : 湖北
         * cityName : 武汉市
         * districtName : 东西湖区
         * address : aaaaa
         * street : 东西湖区
         */

        public String name;
        public String phone;
        public String provinceName;
        public String cityName;
        public String districtName;
        public String address;
        public String street;

    }

    public static class UserOrderItemListBean {
        /**
         * userOrderId : 1102
         * userOrderNo : WLQB20200915183646868DD8A
         * productId : 31221e6d91d37542da027a7299
         * productSkuId : 312220ffa85d5e47aaf74222aa
         * productName : 橙色套装面膜 A级
         * specName : 规格:橙色
         * barCodes : AC009,FB018
         * quantity : 2
         * isSelfSupport : true
         * orderItemStatus : Read
         * isFreePostage : false
         * priceSale : 0.1800
         * amountSale : 0.3600
         * priceConsumptionCardCanUse : 0
         * amountConsumptionCardCanUse : 0.0000
         * priceConsumptionCardCanUseFormat : 0.00元
         * pricePay : 0.1800
         * pricePayFormat : 0.18元
         * amountSaleFormat : 0.36元
         * priceSaleFormat : 0.18元
         * amountSavedFormat : 0.00元
         * pricePensionReturn : 0.0135
         * pricePensionReturnFormat : 0.01元
         * amountPensionReturn : 0.0270
         * amountPensionReturnFormat : 0.03元
         * orderItemStatusName : 开单
         */

        public String userOrderId;
        public String userOrderNo;
        public String productId;
        public String productSkuId;
        public String productName;
        public String specName;
        public String barCodes;
        public String quantity;
        public String specImg;
        public String orderItemStatus;
        public String priceSale;

        public String priceDelivery;
        public String pricePay;
        public String amountSale;
        public String amountSaleFormat;
        public String priceConsumptionCardCanUse;
        public String priceConsumptionCardCanUseFormat;
        public String pricePayFormat;
        public String pricePensionReturn;
        public String pricePensionReturnFormat;
        public String priceSaleFormat;
        public String orderItemStatusName;

        public boolean isSelfSupport;
        public boolean isFreePostage;

        /**
         * Each entry is one physical unit of this line item, so its size should match quantity
         * when the server fills it.
         */
        public List<UserOrderConcreteItemListBean> userOrderConcreteItemList;

    }

    public static class UserOrderConcreteItemListBean {
        /**
         * id : 0
         * userOrderId : 1100
         * userOrderItemId : 1
         * concreteSkuId : 2323510
         * qrCode : VC6313dd5aad3940b4600228838fb9
         * productSkuId : 1
         * barCode : A60001
         * containerCode : 666
         */

        public String id;
        public String userOrderId;
        public String userOrderItemId;
        public String concreteSkuId;
        public String qrCode;
        public String productSkuId;
        public String barCode;
        public String containerCode;

    }
}
