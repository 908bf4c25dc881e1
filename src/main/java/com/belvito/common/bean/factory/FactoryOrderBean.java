/*
 * Serializable order model with three levels of nesting: flat order fields, an address object, and
 * a list of order items that each hold a list of concrete items. Money, times and counts are
 * strings, often paired with a Format variant, and some times also with a Utc variant. The can and
 * is flags are booleans that start false.
 */
package com.belvito.common.bean.factory;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every non-null field, so each nested type below also implements
 * Serializable. Without that, writing an order that has an address or items would throw
 * NotSerializableException.
 */
public class FactoryOrderBean implements Serializable {

    public String amountPayFormat;
    public String buyerId;
    public String amountPensionPayFormat;
    public String amountDeliveryFormat;
    public String creationTimeFormat;
    public String orderVerifyTimeFormat;
    public String paymentTimeFormat;
    public String storeIMId;
    public String expressName;
    public String expressNo;
    public String paymentTypeName;
    public String expressCode;
    public String amountConsumptionCardPayFormat;
    public String expireTime;
    public String amountConsumptionCardPay;
    public String paymentTimeUtc;
    public String paymentTime;
    public String buyerNickName;
    public String orderVerifyTime;
    public String orderMemo;
    public String buyerAvatar;
    public String storeVerifyTime;
    public String userOrderNo;
    public String creationTimeUtc;
    public String storePhone;
    /**
     * Starts null like every object field here, so check it before reading the city or phone.
     */
    public UserOrderAddressBean userOrderAddress;
    public String quantityTotal;
    public String creationTime;
    public String expireTimeUtc;
    /**
     * expireTimeSeconds sits beside expireTime and expireTimeUtc. Nothing here derives one from
     * another, so all three are read as given.
     */
    public String expireTimeSeconds;
    public String barCodes;
    public String paymentNo;
    public String storeId;
    public String pensionStatusName;
    public String amountSaveFormat;
    public String id;
    public String storeName;
    public String deliveryType;
    public String orderStatusName;
    public String orderType;
    public String orderVerifyQRCode;
    public String paymentStatus;
    public String remark;
    public String pensionStatus;
    public String amountTotalFormat;
    public String amountPensionReturnFormat;
    public String storeVerifyTimeFormat;
    public boolean canCancelOrder;
    public boolean isPensionReturn;
    public boolean enableVerifyQRCode;
    public boolean isStoreOrder;
    public boolean canDeleteOrder;
    public boolean canReceiveOrder;
    public boolean canPay;
    public boolean isDelivery;
    public String paymentType;
    public boolean canAfterSale;
    public String amountSave;
    public String orderStatus;
    public String amountDelivery;
    public boolean canCommentAppend;
    public boolean isComment;
    public String amountTotal;
    public String amountPay;
    public String amountPensionPay;
    public boolean canComment;
    public String amountPensionReturn;

    /**
     * Each item owns its own list of concrete items, so an order's concrete entries are found by
     * walking the items first.
     */
    public List<UserOrderItemListBean> userOrderItemList;

    /**
     * Keeps the address parts separately as text, from province down to street.
     */
    public static class UserOrderAddressBean implements Serializable {

        public String cityName;
        public String address;
        public String name;
        public String districtName;
        public String phone;
        public String provinceName;
        public String street;
    }

    /**
     * One order line with price and amount strings and their Format variants. Quantity is text
     * too, so multiplying price by quantity needs parsing first.
     */
    public static class UserOrderItemListBean implements Serializable {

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
     * One concrete unit of an item, linked back by the userOrderId and userOrderItemId strings and
     * carrying its bar, QR and container codes.
     */
    public static class UserOrderConcreteItemListBean implements Serializable {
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
