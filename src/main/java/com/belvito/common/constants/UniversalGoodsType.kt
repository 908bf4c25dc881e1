/*
 * Enumerates the jump targets for going to the mall, pairing each with a private description and a
 * public string code in goodsType. Only goodsType is visible outside the enum. To turn a received
 * code back into an entry, scan values() for a matching goodsType, because the enum offers no
 * lookup of its own. The codes grow by tens with a gap between "110" and "160". Since they are
 * strings, sorting them as text misorders them, for example "100" sorts before "20".
 */
package com.belvito.common.constants

/**
 * 去往商城跳转的目标类型
 */

enum class UniversalGoodsType(
    private val desc: String,

    val goodsType: String
) {

    /**
     * 首页(APP首页)
     */
    GOODS_TYPE_HOME(
        "首页(APP首页)",
        "10"
    ),
    /**
     * 商城首页（菜单 - 定制首页）
     */
    GOODS_TYPE_SHOP(
        "商城首页（菜单 - 定制首页） ",
        "20"
    ),

    /**
     * 我的页面
     */
    GOODS_TYPE_MINE(
        "我的页面",
        "30"
    ),

    /**
     * 订单详情
     */
    GOODS_TYPE_ORDER_DETAIL(
        "订单详情",
        "40"
    ),

    /**
     * 我的钱包
     */
    GOODS_TYPE_MY_WALLET(
        "我的钱包",
        "50"
    ),
    /**
     * 购物车
     */
    GOODS_TYPE_SHOPPING_CART(
        "购物车",
        "60"
    ),
    /**
     * 钱包-养老金页面
     */
    GOODS_TYPE_WALLET_PENSION(
        "钱包-养老金页面 ",
        "70"
    ),
    /**
     * 定制专区首页（无答题测试/人气推荐下方的所有定制包）
     */
    GOODS_TYPE_SPECIAL(
        "定制专区首页（无答题测试/人气推荐下方的所有定制包）",
        "80"
    ),

    /**
     * 套餐包详情列表页
     */
    GOODS_TYPE_PACKAGE_DETAIL(
        "套餐包详情列表页",
        "90"
    ),

    /**
     * 钱包大品牌消费金详情列表页
     */
    GOODS_TYPE_CONSUMPTION_MONEY(
        "钱包大品牌消费金详情列表页",
        "100"
    ),

    /**
     * 钱包亲情关爱金详情列表页
     */
    GOODS_TYPE_CARE_MONEY_DETAIL(
        "钱包亲情关爱金详情列表页",
        "110"
    ),

    /**
     * 我的定制
     */
    GOODS_TYPE_MY_CUSTOM(
        "我的定制",
        "160"
    ),

    /**
     * 会员体系（会员套餐包）
     */
    GOODS_TYPE_MEMBERSHIP_SYSTEM(
        "会员体系（会员套餐包）",
        "170"
    ),

    /**
     * 复销预售
     */
    GOODS_TYPE_RESALE_PRE_SALE(
        "复销预售",
        "180"
    ),
    /**
     * 商户首页
     */
    GOODS_TYPE_STORE_HOME(
        "商户首页",
        "190"
    ),
    /**
     * 商户订单详情
     */
    GOODS_TYPE_STORE_DETAIL(
        "商户订单详情",
        "200"
    ),

    /**
     * The semicolon ends the entry list; Kotlin requires it only if members are later declared in
     * the enum body.
     */
    ;
}
