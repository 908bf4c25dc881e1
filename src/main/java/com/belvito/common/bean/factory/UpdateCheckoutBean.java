/*
 * Holds a checkout update: order id, store id, total and pension-return amounts as text, and cart
 * items. Each cart item nests concrete entries that repeat the product, SKU, spec and name fields.
 * Nothing here keeps the repeated values in step with the item's own fields.
 */
package com.belvito.common.bean.factory;

import java.util.List;

public class UpdateCheckoutBean {

    public String id;
    public String storeId;
    public String amountTotal;
    public String amountPensionReturn;
    /**
     * Cart items, each keyed by userOrderCartId and holding its quantity as text.
     */
    public List<UserOrderItemCartListBean> userOrderItemCartList;

    public static class UserOrderItemCartListBean {

        public String userOrderCartId;
        public String productId;
        public String productSkuId;
        public String quantity;
        public String specName;
        public String specImg;
        public String productName;
        /**
         * Concrete entries for this cart item, linked back through userOrderItemCartId and
         * userOrderCartId.
         */
        public List<UserOrderConcreteItemCartListBean> userOrderConcreteItemCartList;
    }

    /**
     * Repeats productId, productSkuId, specName, specImg and productName from the enclosing item,
     * so both levels must be set when building one.
     */
    public static class UserOrderConcreteItemCartListBean {

        public String id;
        public String userOrderCartId;
        public String userOrderItemCartId;
        public String containerCode;
        public String barCode;
        public String qrCode;
        public String concreteSkuId;
        public String productId;
        public String productSkuId;
        public String specName;
        public String specImg;
        public String productName;
    }
}
