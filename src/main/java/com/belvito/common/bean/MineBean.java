/*
 * Holds the data for a personal page as public fields grouped into nested holder classes: a popup,
 * shop and user order counters, shop top entries, wallet entries, button entries and member role
 * entries. The class has no behaviour; callers read and write the fields directly. Every counter
 * is kept as a String rather than a number, so code that compares or sums them must parse them
 * first. The tips field reuses the holder nested in MineWalletBean, and AllBtnBean is also used by
 * MineToolsBean, so changing either shape affects both classes.
 */
package com.belvito.common.bean;

import java.util.List;

public class MineBean {

    public PopBean pop_obj;
    public String is_shop;
    public ShopOrderBean shop_order;
    public List<ShopTopArrBean> shop_top_arr;
    public UserOrderBean user_order;
    public MineWalletBean.TipsBean tips;
    public List<WalletBean> wallet;
    public List<AllBtnBean> bottom_btn;
    public List<MemberRoleArrBean> member_role_arr;

    public static class PopBean {
        public String pop_title;
        public String pop_path;
    }

    public static class ShopOrderBean {
        public String num_shop_wait_pay;
        public String num_shop_wait_deliver;
        public String num_shop_wait_receive;
        public String num_shop_wait_comment;
        public String num_shop_wait_settlement;
        public String num_shop_settlement;
        public String num_shop_refund;
        public String num_shop_ok_refund;
        public String num_shop_closed;
        public String deliver_type;
    }

    public static class ShopTopArrBean {
        public String path;
        public String title;
        public String num;
        public String yesterday_num;
    }

    public static class AllBtnBean {
        public String id;
        /**
         * isShowEdit is the only field in this holder that is not a String, and it starts as
         * false.
         */
        public boolean isShowEdit;

        public String title;
        public String icon;
        public String path;
    }

    public static class UserOrderBean {
        public String num_wait_pay;
        public String num_wait_deliver;
        public String num_wait_receive;
        public String num_wait_comment;
        public String num_refund;
        public SendGoodsInfoBean send_goods_info;

        public static class SendGoodsInfoBean {
            public String state_name;
            public String desc;
            public String orderid;
            public String spec_thumb;
            public String time;
        }
    }

    public static class WalletBean {
        public String money;
        public String title;
        public String path;
    }

    public static class MemberRoleArrBean {
        public String href;
        public String path;
        public String title;
        public String thumb;
    }
}
