package com.belvito.common.bean;

import java.util.List;

public class LiveGiftListBean {
    /**
     * mark : 1             角标 Mark 值为1
     * type : 1             送礼样式 ：0，普通送礼（默认样式） ；  1，高级送礼
     * sticker_id : 4             商品ID
     * gifticon :                                      礼物图片
     * giftname : 口红                                                                               礼物名称
     * id : 33           bulkygiftinfo表的ID
     * swf :  动画地址
     * swftime : 5           动画时长
     * isplatgift : 0           显示平台
     * swftype : 1              动画类型，如果此字段为1显示svg动画
     * needcoin : 100                                                                         丰韵币数量
     */

    public String coin; // 带-是赚钱
    public List<ProplistBean> proplist; // 道具
    public List<GiftlistBean> giftlist; // 礼物

    /**
     * Values match the mark field, which arrives as a string and must be parsed to compare.
     */
    public static final int MARK_NORMAL = 0;
    public static final int MARK_HOT = 1; // 角标 Mark 值为1 - 礼物显示‘热’
    public static final int MARK_GUARD = 2; // 拥有守护者身份角标 Mark 值为2
    public static final int MARK_LUCK = 3; // 拥有经测士身份角标 Mark 值为3

    /**
     * Values match the type field string: 0 normal, 1 deluxe sending.
     */
    public static final int TYPE_NORMAL = 0; // 送礼样式：0 普通送礼
    public static final int TYPE_DELUXE = 1; // 送礼样式：1 高级送礼

    /**
     * nums and checked are set on the client; nums is the count sent with a gift.
     */
    public static class GiftlistBean {
        public int nums; // 客户端临时添加的，往服务器传递送礼数量
        public boolean checked;

        public String mark;
        public String type;
        public String sticker_id;
        public String gifticon;
        public String giftname;
        public String id;
        public String swf;
        public String swftime;
        public String isplatgift;
        public String swftype;
        public String needcoin;
    }

    /**
     * type : 0                                                             类型
     * isplatgift : 0                                                       标注此礼物是平台礼物
     * mark : 0                                                             是否MARK值
     * giftname : 推荐                                                      类型名称
     * needcoin : 0                                                         所需金额
     * sticker_id : 0                                                       商品iD值
     * swftype : 0                                                          类型无意义
     * swf :                                                                图片地址
     * swftime : 0                                                          图片时间无意义
     * gifticon :    图片地址
     * id : 0                                                                                  礼物列表ID，送礼时候对应的giftid
     */

    public static class ProplistBean {
        /**
         * Prop entry; id is the giftid used when sending.
         */
        public String type;
        public String isplatgift;
        public String mark;
        public String giftname;
        public String needcoin;
        public String sticker_id;
        public String swftype;
        public String swf;
        public String swftime;
        public String gifticon;
        public String id;
    }
}
