/*
 * Holds one order line for write-off: ids, prices with ...Format siblings, name and an int
 * quantity. Two lists start out empty: userOrderConcreteItemList holds full concrete entries with
 * their ids, and userOrderConcreteList holds only codes, product and SKU.
 */
package com.belvito.common.bean.factory;

import java.util.ArrayList;
import java.util.List;

public class WriteOffBean {

    public String userOrderId;
    public String userOrderNo;
    public String productId;
    public String productSkuId;
    /**
     * The only numeric field; it starts at 0, unlike the String prices and ids, which start null.
     */
    public int quantity;
    public String specImg;
    public String specName;
    public String priceSale;
    public String priceSaleFormat;
    public String pricePay;
    public String pricePayFormat;
    public String pricePensionReturn;
    public String pricePensionReturnFormat;
    public String productName;

    /**
     * Both lists begin as empty ArrayLists, so callers can add to them or iterate them at once
     * without a null check, unless something assigns null over them.
     */
    public List<UserOrderConcreteListItemBean> userOrderConcreteItemList = new ArrayList<>();
    public List<UserOrderConcreteListBean> userOrderConcreteList = new ArrayList<>();

    public static class UserOrderConcreteListItemBean {

        public String id;
        public String userOrderId;
        public String userOrderItemId;
        public String containerCode;
        public String barCode;
        public String qrCode;
        public String concreteSkuId;
        public String productSkuId;
    }

    public static class UserOrderConcreteListBean {

        public String containerCode;
        public String barCode;
        public String qrCode;
        public String productId;
        public String productSkuId;
    }
}
