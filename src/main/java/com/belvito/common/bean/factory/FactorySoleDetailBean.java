/*
 * Holds one order in full: status, amounts, buyer and store identifiers, payment, settlement,
 * delivery, express, verification and pension-return data. Money, times and counts are kept as
 * String, many paired with ...Format or ...Utc siblings, so no parsing or checking happens here
 * and callers convert values themselves. Nesting runs from the order to one UserOrderAddressBean
 * and a list of UserOrderItemListBean. Each item in turn holds a list of
 * UserOrderConcreteItemListBean. The item type is also used by FactorySoleBean's
 * userOrderItemList, so edits to it reach both classes.
 */
package com.belvito.common.bean.factory;

import java.util.List;

public class FactorySoleDetailBean {

    public String id;
    public String creationTime;
    public String creationTimeUtc;
    public String orderStatus;
    public String creationTimeFormat;
    public String orderStatusName;
    public String orderTypeName;
    public String paymentTimeFormat;
    public String pensionStatusName;
    public String amountTotal;
    public String amountPay;
    public String amountDelivery;
    public String amountSave;
    public String amountTotalFormat;
    public String amountPayFormat;
    public String amountDeliveryFormat;
    public String amountSaveFormat;
    public String buyerId;
    public String buyerNickName;
    public String buyerAvatar;
    public String buyerShowNumber;
    public String storeId;
    public String storeName;
    public String userOrderNo;
    public String remark;
    public String paymentType;
    public String paymentTypeName;
    public String paymentStatus;
    public String paymentTime;
    public String paymentTimeUtc;
    public String paymentNo;
    public String settlementStatus;
    public String settlementStatusDes;
    public String storePhone;
    public String deliveryType;
    /**
     * Kept apart from barCodes; nothing here keeps the flag and the string consistent, so callers
     * must check each on its own.
     */
    public boolean hasBarCode;
    public String barCodes;
    public String expireTime;
    public String expireTimeUtc;
    public String expireTimeSeconds;
    public String orderType;
    public String pensionStatus;
    public String expressNo;
    public String expressName;
    public String expressCode;
    public String quantityTotal;
    public String quantityCanAfterSale;
    public String orderMemo;
    /**
     * A primitive boolean, so it reads false until assigned, unlike the String fields, which read
     * null.
     */
    public boolean enableVerifyQRCode;
    public String orderVerifyTime;
    public String orderVerifyTimeFormat;
    public String storeVerifyTime;
    public String storeVerifyTimeFormat;
    public String orderVerifyQRCode;
    public String storeIMId;
    public String buyerIMId;
    public String settlementBalance;
    public String settlementBalanceFormat;
    public String amountPensionReturn;
    public String amountPensionReturnFormat;
    public String amountConsumptionCardPay;
    public String amountConsumptionCardPayFormat;
    /**
     * These four primitive flags, like hasBarCode and enableVerifyQRCode, read false until set. A
     * missing value therefore cannot be told apart from an explicit false.
     */
    public boolean isPensionReturn;
    public boolean isStoreOrder;
    public boolean canAfterSale;
    public boolean isDelivery;
    /**
     * A single nested object that stays null until assigned, so callers must check it before
     * reading any address part.
     */
    public UserOrderAddressBean userOrderAddress;
    /**
     * Order lines; each has its own status, prices with ...Format siblings, bar-code fields and a
     * list of concrete entries.
     */
    public List<UserOrderItemListBean> userOrderItemList;

    /**
     * Keeps both a combined address string and its separate province, city, district and street
     * parts.
     */
    public static class UserOrderAddressBean {

        public String address;
        public String name;
        public String phone;
        public String provinceName;
        public String cityName;
        public String districtName;
        public String street;
    }

    /**
     * One order line; userOrderId links it to its order, and productSkuId matches the concrete
     * entries beneath it.
     */
    public static class UserOrderItemListBean {

        public String productId;
        public String productSkuId;
        public String userOrderId;
        public String productName;
        public String quantity;
        public String specName;
        public String specImg;
        public String pricePay;
        public String pricePayFormat;
        public String priceConsumptionCardCanUse;
        public String priceConsumptionCardCanUseFormat;
        public String priceSale;
        public String priceSaleFormat;
        public String priceDelivery;
        public String pricePensionReturn;
        public String pricePensionReturnFormat;
        public String amountSale;
        public String amountSaleFormat;
        public boolean isFreePostage;
        public boolean isSelfSupport;
        public String orderItemStatus;
        public String orderItemStatusName;
        public boolean hasBarCode;
        public String barCodes;
        public String storeCode;
        public String userOrderNo;
        /**
         * Concrete entries for this line; each refers back through userOrderItemId and userOrderId
         * and carries its own container, bar and QR codes.
         */
        public List<UserOrderConcreteItemListBean> userOrderConcreteItemList;
        public String specImgFull;
    }

    /**
     * Lowest level of the nesting: userOrderItemId points at the owning line, and userOrderId at
     * the order.
     */
    public static class UserOrderConcreteItemListBean {

        public String id;
        public String userOrderId;
        public String userOrderItemId;
        public String containerCode;
        public String barCode;
        public String qrCode;
        public String concreteSkuId;
        public String creationTime;
        public String productSkuId;
    }
}
