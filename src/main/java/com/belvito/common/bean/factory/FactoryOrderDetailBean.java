/*
 * Order detail model with the same three-level shape as the serializable order model: flat order
 * fields, an address, and items that each hold concrete items. Unlike that model, neither this
 * class nor its nested types implement Serializable, and it adds amountCoupon. Its nested types
 * share names with the order model's but are distinct classes, so values must be copied field by
 * field to move between them.
 */
package com.belvito.common.bean.factory;

import java.util.List;

/**
 * Not Serializable, so an instance cannot be written with Java serialization, and passing it where
 * a Serializable is required does not compile.
 */
public class FactoryOrderDetailBean {

    public String storeIMId;
    public String id;
    public String creationTime;
    public String creationTimeFormat;
    public String deliveryType;
    public String expressName;
    public String expressNo;
    public String expressCode;
    public String paymentTypeName;
    public String paymentTime;
    public String orderVerifyTime;
    public String storeVerifyTime;
    public String orderMemo;
    public String remark;
    public String barCodes;
    public String orderVerifyQRCode;
    public String quantityTotal;
    /**
     * expireTimeSeconds, expireTime and expireTimeUtc are separate strings, and nothing here keeps
     * them in step.
     */
    public String expireTimeSeconds;
    public String paymentTimeFormat;
    public String userOrderNo;
    public UserOrderAddressBean userOrderAddress;
    public String creationTimeUtc;
    public String orderVerifyTimeFormat;
    public String storeVerifyTimeFormat;
    public String expireTimeUtc;
    public boolean canReceiveOrder;
    public boolean canPay;
    public boolean enableVerifyQRCode;
    public String amountTotal;
    public String buyerId;
    public String buyerNickName;
    public String pensionStatus;
    public boolean isStoreOrder;
    public boolean isDelivery;
    public String amountPay;
    public boolean canDeleteOrder;
    public String orderStatus;
    public String paymentType;
    public String orderStatusName;
    public String amountConsumptionCardPayFormat;
    public boolean canAfterSale;
    public String amountSave;
    public String paymentStatus;
    public boolean isPensionReturn;
    public String paymentTimeUtc;
    public String amountTotalFormat;
    public String orderType;
    public boolean isComment;
    public String amountDeliveryFormat;
    public String paymentNo;
    public boolean canCancelOrder;
    public String storePhone;
    public String pensionStatusName;
    public String amountSaveFormat;
    public String buyerAvatar;
    public String amountConsumptionCardPay;
    /**
     * amountCoupon exists only in this detail model, not in the order model.
     */
    public String amountCoupon;
    public String amountDelivery;
    public String amountPensionPay;
    public boolean canCommentAppend;
    public String amountPensionReturn;
    public String storeId;
    public String amountPayFormat;
    public String storeName;
    public String amountPensionReturnFormat;
    public boolean canComment;
    public String expireTime;
    /**
     * Each item holds its own concrete item list, so it takes two loops to reach every concrete
     * unit of the order.
     */
    public List<UserOrderItemListBean> userOrderItemList;
    public String amountPensionPayFormat;

    /**
     * Has the same fields as the order model's address type, but is a separate class.
     */
    public static class UserOrderAddressBean {

        public String cityName;
        public String address;
        public String name;
        public String districtName;
        public String phone;
        public String provinceName;
        public String street;
    }

    /**
     * Price, amount and quantity values are strings with Format variants beside them, so any
     * arithmetic needs parsing first and must handle null.
     */
    public static class UserOrderItemListBean {

        public String priceDelivery;
        public boolean isSelfSupport;
        public String barCodes;
        public boolean isFreePostage;
        public String orderItemStatusName;
        public String priceConsumptionCardCanUseFormat;
        public String pricePayFormat;
        public String orderItemStatus;
        public String productSkuId;
        public String priceConsumptionCardCanUse;
        public String quantity;
        public String userOrderId;
        public String pricePensionReturn;
        public String pricePensionReturnFormat;
        public String productName;
        public String specName;
        public String specImg;
        public String amountSale;
        public String productId;
        public String pricePay;
        public String userOrderNo;
        public String priceSale;
        public String amountSaleFormat;
        public String priceSaleFormat;
        public List<UserOrderConcreteItemListBean> userOrderConcreteItemList;
    }

    /**
     * A concrete unit linked to its order and item by id strings, with its own bar, QR and
     * container codes.
     */
    public static class UserOrderConcreteItemListBean {
        public String barCode;
        public String concreteSkuId;
        public String containerCode;
        public String id;
        public String productSkuId;
        public String qrCode;
        public String userOrderId;
        public String userOrderItemId;
    }
}
