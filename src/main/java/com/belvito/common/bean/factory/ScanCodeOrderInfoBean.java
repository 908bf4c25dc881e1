/*
 * Holds an order built from scanned codes: totals, pension-return and pay amounts as text beside
 * ...Format siblings, an optional coupon and two item lists. Both lists use the nested
 * UserOrderItemListBean. Each item carries its own list of UserOrderConcreteItemListBean entries
 * holding container, bar and QR codes. No field is checked or derived here; every value stays as
 * set.
 */
package com.belvito.common.bean.factory;

import java.util.List;

public class ScanCodeOrderInfoBean {

    public String userOrderNo;
    public String amountTotal;
    public String amountPensionReturn;
    public String amountPay;
    public String amountTotalFormat;
    public String amountPensionReturnFormat;
    public String amountPayFormat;
    public String id;
    /**
     * One coupon object that stays null until assigned, so callers must check it before reading
     * amount or expiry fields.
     */
    public UserCouponBean userCoupon;
    public List<UserOrderItemListBean> userOrderItemList;
    /**
     * Same element type as userOrderItemList; which list a given item belongs in is decided by
     * whoever fills this object.
     */
    public List<UserOrderItemListBean> userOrderItemCartList;

    public static class UserCouponBean {

        public String id;
        public String type;
        public String amount;
        public String amountFormat;
        public String expiryDateStart;
        public String expiryDateStartFormat;
        public String expiryDateEnd;
        public String expiryDateEndFormat;
        public String remark;
        public String status;
    }

    public static class UserOrderItemListBean {

        public String userOrderId;
        public String userOrderNo;
        public String productId;
        public String productSkuId;
        public String quantity;
        public String specName;
        public String specImg;
        public String productName;
        public String priceSale;
        public String priceSaleFormat;
        public String pricePay;
        public String pricePayFormat;
        public String pricePensionReturn;
        public String pricePensionReturnFormat;
        /**
         * Concrete entries for this item; each carries userOrderItemId, userOrderId and its own
         * container, bar and QR codes.
         */
        public List<UserOrderConcreteItemListBean> userOrderConcreteItemCartList;
    }

    /**
     * Lowest level of the nesting, holding the codes of one concrete entry along with its SKU and
     * ids.
     */
    public static class UserOrderConcreteItemListBean {

        public String userOrderId;
        public String userOrderItemId;
        public String containerCode;
        public String barCode;
        public String qrCode;
        public String concreteSkuId;
        public String id;
        public String productSkuId;
    }
}
