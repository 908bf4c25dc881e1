/*
 * Groups everything one after-sale screen shows into nested beans. The outer class holds the work
 * order's own fields. ActionInfoBean holds the current step's texts, GoodsInfoBean and
 * OrderInfoBean describe what was bought, and LogisticsInfoBean and AddressBean cover the return
 * trip. LineListBean holds the progress line, and HistoryBean with UserinfoBean holds the message
 * thread. Each nested object or list stays null when its key is missing, so a screen must check
 * each one before filling its part. Only action and the ischoose flags are primitives; every other
 * value is text.
 */
package com.pelbelia.mall.bean;

import java.util.List;

/**
 * Detail of one after-sale work order, as read by both the buyer and the seller screens.
 */
public class RefunDtBean {
    /**
     * id, ogid and workno are three separate identifiers. None of them is derived from another
     * here.
     */
    private String id;
    private String ogid;
    private String workno;
    /**
     * action is an int while status and type are strings. When the key is absent, action reads 0,
     * so a real 0 cannot be told apart from no value.
     */
    private int action;
    /**
     * status is text, so compare it with a string, and expect null when the reply leaves it out.
     */
    private String status;
    private String type;
    private String type_name;
    /**
     * nums and price stay as the text received. Parse them before any arithmetic; for example, a
     * price of "12.50" must become a number before it is multiplied by nums.
     */
    private String nums;
    private String price;
    private String reason;
    /**
     * createTime is kept as received text, with no parsing or time zone applied here.
     */
    private String createTime;
    /**
     * fail_reason holds only what the reply sends. Nothing here ties it to status, so it may be
     * null or empty on any work order.
     */
    private String fail_reason;
    /**
     * The three consignee fields sit flat on the outer bean, whereas the seller's return address
     * arrives nested in address.
     */
    private String consignee;
    private String consignee_phone;
    private String consignee_address;
    private ActionInfoBean action_info;
    private GoodsInfoBean goods_info;
    private OrderInfoBean order_info;
    private LogisticsInfoBean logistics_info;
    private AddressBean address;
    /**
     * line_list keeps its nodes in the order received, so the progress line is only as well
     * ordered as the reply.
     */
    private List<LineListBean> line_list;
    /**
     * Each history entry nests its writer and a picture list. Either of them may be null.
     */
    private List<HistoryBean> history;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOgid() {
        return ogid;
    }

    public void setOgid(String ogid) {
        this.ogid = ogid;
    }

    public String getWorkno() {
        return workno;
    }

    public void setWorkno(String workno) {
        this.workno = workno;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsignee_phone() {
        return consignee_phone;
    }

    public void setConsignee_phone(String consignee_phone) {
        this.consignee_phone = consignee_phone;
    }

    public String getConsignee_address() {
        return consignee_address;
    }

    public void setConsignee_address(String consignee_address) {
        this.consignee_address = consignee_address;
    }

    public ActionInfoBean getAction_info() {
        return action_info;
    }

    public void setAction_info(ActionInfoBean action_info) {
        this.action_info = action_info;
    }

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(GoodsInfoBean goods_info) {
        this.goods_info = goods_info;
    }

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfoBean order_info) {
        this.order_info = order_info;
    }

    public LogisticsInfoBean getLogistics_info() {
        return logistics_info;
    }

    public void setLogistics_info(LogisticsInfoBean logistics_info) {
        this.logistics_info = logistics_info;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<LineListBean> getLine_list() {
        return line_list;
    }

    public void setLine_list(List<LineListBean> line_list) {
        this.line_list = line_list;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    /**
     * Texts for the current step of the work order.
     */
    public static class ActionInfoBean {
        /**
         * name, title, desc_title and desc are four independent texts for the current step. None
         * is filled from another, so each can be null on its own.
         */
        private String name;
        private String title;
        private String desc_title;
        private String desc;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc_title() {
            return desc_title;
        }

        public void setDesc_title(String desc_title) {
            this.desc_title = desc_title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

    }
    /**
     * The goods the work order is about.
     */
    public static class GoodsInfoBean {
        private String goods_name;
        private String spec_name;
        private String spec_thumb;
        private String price;
        private String postage;
        private String shop_uid;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getSpec_thumb() {
            return spec_thumb;
        }

        public void setSpec_thumb(String spec_thumb) {
            this.spec_thumb = spec_thumb;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPostage() {
            return postage;
        }

        public void setPostage(String postage) {
            this.postage = postage;
        }

        public String getShop_uid() {
            return shop_uid;
        }

        public void setShop_uid(String shop_uid) {
            this.shop_uid = shop_uid;
        }

    }
    /**
     * The order the goods came from.
     */
    public static class OrderInfoBean {
        private String orderno;

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

    }
    /**
     * The return parcel sent back by the buyer.
     */
    public static class LogisticsInfoBean {
        /**
         * Name and tracking number of the return parcel. Both are null when the reply carries no
         * logistics object.
         */
        private String express_name;
        private String express_number;

        public String getExpress_name() {
            return express_name;
        }

        public void setExpress_name(String express_name) {
            this.express_name = express_name;
        }

        public String getExpress_number() {
            return express_number;
        }

        public void setExpress_number(String express_number) {
            this.express_number = express_number;
        }

    }
    /**
     * The seller's return address offered when agreeing to a return.
     */
    public static class AddressBean {
        private String receiver;
        private String receiver_phone;
        /**
         * The return address is a single string field, add, with no separate region parts.
         */
        private String add;

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getReceiver_phone() {
            return receiver_phone;
        }

        public void setReceiver_phone(String receiver_phone) {
            this.receiver_phone = receiver_phone;
        }

        public String getAdd() {
            return add;
        }

        public void setAdd(String add) {
            this.add = add;
        }

    }
    /**
     * One node of the progress line; ischoose marks the nodes already reached.
     */
    public static class LineListBean {
        private String name;
        /**
         * The getter is isIschoose, so by JavaBeans naming the property is ischoose. Renaming the
         * getter or setter changes the key that a name-based mapper binds.
         */
        private boolean ischoose;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isIschoose() {
            return ischoose;
        }

        public void setIschoose(boolean ischoose) {
            this.ischoose = ischoose;
        }

    }
    /**
     * The writer of a history entry.
     */
    public static class UserinfoBean {
        private String avatar;
        /**
         * Only the avatar and nickname are held for the writer. Both are text and null when
         * absent.
         */
        private String user_nicename;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

    }
    /**
     * One message of the after-sale talk, with its pictures.
     */
    public static class HistoryBean {
        /**
         * userinfo is null if the entry carries no writer, so check it before reading its avatar
         * or name.
         */
        private UserinfoBean userinfo;
        private String content;
        /**
         * This createTime is the time of one message, separate from the work order's own
         * createTime.
         */
        private String createTime;
        /**
         * picture holds one string per attached image. It may be null or empty when the message
         * has no pictures.
         */
        private List<String> picture;

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<String> getPicture() {
            return picture;
        }

        public void setPicture(List<String> picture) {
            this.picture = picture;
        }

    }
}
