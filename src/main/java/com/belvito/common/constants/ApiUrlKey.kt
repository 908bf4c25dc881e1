/*
 * Maps each backend operation to a description and a dot-separated service key, and turns that key
 * into a concrete address when asked. getApiKey fetches the map from AppUrlGlobal on every call
 * and looks up the constant's apiKey by exact, case-sensitive string equality. The map must be
 * filled before any constant is resolved, because the enum stores no resolved address and each
 * call looks it up again. Only apiKey affects the result, since getApiKey never reads the private
 * apiDesc. The comment banners group entries for readers only and have no effect on lookup.
 */
package com.belvito.common.constants

import com.belvito.common.global.AppUrlGlobal

/**
 * api地址参数集合，只提示 url名称
 */
enum class ApiUrlKey(private val apiDesc: String, private val apiKey: String) {

    //=====================================fdt广场=====================================
    // 秀圈推荐
    XQTJLB("秀圈推荐列表", "Social.Moment.MomentListRecommend"),

    // 社区 - 关注 - 热门动态
    HOT_DYNAMIC("秀圈-关注-热门动态", "Social.Moment.MomentListHot"),

    // 社区 - 关注 - 推荐用户
    SC_ATTENTION_RECOMMEND("秀圈-关注-推荐用户", "Social.User.Recommends"),
    /**
     * Three constants share the "Social.Moment." prefix, but each resolves by its full key, so the
     * shared prefix creates no grouping or fallback at runtime.
     */
    SC_ATTENTION_DYNAMIC("秀圈-关注-关注动态", "Social.Moment.MomentListFollow"),

    // 社区 - 关注 - 匹配过谁
    MATCH_WHO("匹配过谁", "Social.User.Matchs"),

    // 社区 - 顶部消息数据
    SOCIAL_INDEX_MESSAGES("社交首页消息数据", "Social.Message"),

    /**
     * The key must match the map entry character for character. A different case or a trailing
     * space makes getApiKey return an empty string.
     */
    TOPIC_DYNAMIC("话题动态", "Social.Moment.MomentListByTopicName"),

    // 社区 - 主话题
    MAIN_TOPIC("主话题", "Social.Topic.TopicList"),

    /**
     * "Social.User.Tags" is a prefix of UPDATE_TAG's "Social.User.Tags.Update". Exact lookup keeps
     * them apart, so a map holding only the longer key still returns an empty string here.
     */
    TAG_CATEGORY("根据分类分组获取标签列表", "Social.User.Tags"),
    UPDATE_TAG("更新用户标签", "Social.User.Tags.Update"),


    //=====================================xy首页=====================================
    // 匹配（开始、取消、轮循、上报匹配成功、上报匹配失败、上报匹配结束）
    // 开始匹配
    START_MATCH("开始匹配", "Social.Match.StartMatch"),
    // 取消匹配
    CANCEL_MATCH("取消匹配", "Social.Match.CancelMatch"),
    // 轮循匹配
    POLLING_MATCH("轮循匹配", "Social.Match.GetMatchSuccessUser"),
    // 上报匹配成功
    REPORT_MATCH_SUCCESS("上报匹配成功", "Social.Match.MatchSuccess"),
    // 上报匹配失败
    REPORT_MATCH_FAILURE("上报匹配失败", "Social.Match.MatchFailure"),
    // 上报匹配结束
    REPORT_MATCH_END("上报匹配结束", "Social.Match.MatchEnd"),
    // 获取主叫人信息
    START_CALL_USER_INFO("获取主叫人信息", "Social.Match.GetLaunchUser"),


    //=====================================xy广场=====================================
    // party 列表
    PARTY_RECOMMEND_LIST("party-推荐列表", "Social.PartyRoom.Recommends"),
    /**
     * Hot, latest and search each have their own key under "Social.PartyRoom.", and each needs its
     * own map entry.
     */
    PARTY_HOT_LIST("party-热门列表", "Social.PartyRoom.Hot"),
    PARTY_NEWEST_LIST("party-最新列表", "Social.PartyRoom.Latest"),
    PARTY_SEARCH_LIST("party-搜索列表", "Social.PartyRoom.Search"),
    /**
     * VIDEO_LIST belongs to the "Social.Moment." family even though it is declared in this
     * section. Placement in the file changes neither its key nor its lookup.
     */
    VIDEO_LIST("视频列表", "Social.Moment.MomentListVideo"),

    /**
     * "Social.Strangers" is also the prefix of HOME_NEARBY's "Social.Strangers.NearBy". The two
     * resolve independently.
     */
    SOCIAL_INDEX_USER_LIST("社交首页-交友-用户列表", "Social.Strangers"),
    SOCIAL_USER_CARD("资料卡", "Social.User.Card"),


    //=====================================xy趴t（party）=====================================
    // 主题列表
    PARTY_THEMES("趴T- 主题列表", "Social.PartyTheme.PartyThemes"),
    // 随机
    PARTY_RANDOM("趴T- 获取随机趴T房信息", "Social.PartyRoom.GetRandom"),
    // 创建趴T
    PARTY_CREATE("趴T- 创建趴T", "Social.PartyRoom.Create"),
    // 关闭趴T房
    PARTY_CLOSE("趴T- 关闭趴T房", "Social.PartyRoom.Close"),
    // 进入趴T房
    PARTY_ENTER_CHECK("趴T- 进入趴T房检查", "Social.PartyRoom.EnterCheck"),
    /**
     * Declaration order does not sequence calls. Nothing in this enum requires PARTY_ENTER_CHECK
     * to be resolved or called before PARTY_ENTER.
     */
    PARTY_ENTER("趴T- 进入趴T房", "Social.PartyRoom.Enter"),
    // 退出趴T房
    PARTY_EXIT("趴T- 退出趴T房", "Social.PartyRoom.Exit"),
    // 踢人
    PARTY_KICKING("趴T- 踢人", "Social.PartyRoom.Kicking"),
    // 获取趴T房信息
    PARTY_ROOM_INFO("趴T- 获取趴T房信息", "Social.PartyRoom"),
    // 获取趴T房参加者
    PARTY_GET_PARTICIPATE("趴T- 获取趴T房参加者", "Social.PartyRoom.GetParticipate"),
    // 更新/获取公告
    PARTY_CHANGE_ANNOUNCEMENT("趴T- 更新公告", "Social.PartyRoom.ChangeAnnouncement"),
    /**
     * The get and change announcement entries use separate keys, so both must be present in the
     * map for each to resolve.
     */
    PARTY_GET_ANNOUNCEMENT("趴T- 获取公告", "Social.PartyRoom.GetAnnouncement"),
    // 开启/关闭趴T提醒
    PARTY_OPEN_NOTIFY("趴T- 开启趴T提醒", "Social.PartyRemind.Open"),
    PARTY_CLOSE_NOTIFY("趴T- 关闭趴T提醒", "Social.PartyRemind.Close"),

    // 访问主页-打开聊天窗口
    SOCIAL_OPEN_CHAT_FRAME("访问主页-打开聊天窗口", "Social.Interact.OpenChatFrame"),

    // 用户 和 趴T
    // 检测用户是否需要完善信息
    PARTY_IS_COMPLETE("检测用户是否需要完善信息", "Account.IsComplete"),
    // 编辑用户资料
    PARTY_USER_EDIT("编辑用户资料", "Account.UserEdit"),
    // 获取随机昵称和随机图片
    PARTY_GET_DEFAULT_NICK("获取随机昵称和随机图片", "Account.GetDefaultNickBySex"),


    //=====================================fdt商城=====================================
    // 虚拟礼物
    SOCIAL_GIFT_LIST("趴T房主题虚拟礼物", "Social.PartyTheme.Gifts"),
    /**
     * Same family as GIFT_DETAIL's "Catalog.Gift". Because lookup is exact, a map holding only
     * "Catalog.Gift" gives this constant an empty string, not the parent address.
     */
    IM_GIFT_LIST("IM虚拟礼物", "Catalog.Gift.IM"),

    // 实物礼物
    REAL_GIFT_CATEGORY_LIST("实物礼物分类", "Catalog.Categorys"),
    /**
     * The three real-gift list variants differ only in their last key segment. Each one is
     * resolved on its own.
     */
    REAL_GIFT_LIST_LIKES("实物礼物列表-Ta喜欢的", "Catalog.Gift.TaLikes"),
    REAL_GIFT_LIST_RECOMMENDS("实物礼物列表-推荐", "Catalog.Gift.Recommends"),
    REAL_GIFT_LIST_GIFTS("实物礼物列表-选品", "Catalog.Gift.Gifts"),

    // 我的背包（礼物背包）
    ORDER_BAG_LIST("我的背包", "Order.Bag.BagList"),

    // 赠送礼物
    PAY_GIFT_VIRTUAL_PAY("赠送礼物", "Pay.Gift.VirtualPay"),

    // 用户地理位置坐标更新
    SOCIAL_UPDATE_USER_LOCATION("更新当前登录用户位置", "Social.User.UpdateUserLocation"),

    // 获取房主趴T房信息
    SOCIAL_HOST_PARTY_ROOM("获取房主趴T房信息", "Social.PartyRoom.HostPartyRoom"),

    // 更新未读消息计数
    SOCIAL_UPDATE_MSG_COUNT("desc", "Social.PartyRoom.UpdateMsgCount"),

    // 趴T推荐
    PARTY_RECOMMEND("party-推荐", "Social.PartyRoom.Recommend"),


    //=====================================fdt工厂=====================================
    // 工厂首页
    CATALOG_FACTORY_HOME("工厂首页", "Catalog.Factory.FactoryScanIndex"),

    // 工厂扫码-列表
    CATALOG_FACTORY_SHOP_LIST("工厂Skus列表", "Catalog.Factory.Skus"),

    // 工厂扫码-详情
    CATALOG_FACTORY_DETAIL("工厂SkuScan详情", "Catalog.Factory.SkuScan"),

    // 工厂扫码
    CATALOG_FACTORY_SCAN("扫描瓶码箱码", "Catalog.Factory.Scan"),

    // 工厂 删除码
    CATALOG_FACTORY_DELETE_CODE("删除Sku实物", "Catalog.Factory.DeleteSkuObj"),

    // 工厂 封箱
    CATALOG_FACTORY_SEAL_BOX("封箱", "Catalog.Factory.SealContainer"),

    // 工厂 累计扫码
    CATALOG_FACTORY_SCAN_SUMMARY("工厂累计扫码", "Catalog.Factory.ScanSummary"),

    // 工厂 累计扫码-SKU列表
    CATALOG_FACTORY_SCAN_PRODUCT_SKUS("工厂累计扫码Sku列表", "Catalog.Factory.ScanProductSkus"),

    // 首页-专区列表
    CATALOG_HOME_SPECIAL_LIST("专区列表", "Catalog.Category.Specials"),
    // 专区列表-详情
    CATALOG_HOME_SPECIAL_DETAIL("专区详情", "Catalog.Category.Detail"),

    // 专区商品列表
    CATALOG_HOME_SPECIAL_SHOP_LIST("专区商品列表", "Catalog.Products.Special"),

    // 优惠券列表
    USER_COUPON_LIST("优惠券列表", "UserOrder.UserCouponList"),

    // 选中优惠券
    USER_COUPON_SELECT("优惠券选中", "UserOrder.UserCouponSelect"),

    /**
     * The description groups this constant with the factory entries, but its key sits under
     * "Catalog.Product", not "Catalog.Factory".
     */
    CATALOG_PRODUCT_DETAIL("工厂-商品详情", "Catalog.Product.Detail"),

    /**
     * NEARBY_STORE_LIST and NEARBY_STORE_LIST_SHOP both end in "StoreList" and differ only in the
     * first segment (Account vs Catalog). Swapping them silently points a caller at the other
     * service.
     */
    NEARBY_STORE_LIST("附近门店列表", "Account.StoreList"),

    NEARBY_STORE_LIST_SHOP("商品附近店铺列表", "Catalog.StoreList"),


    //=====================================fdt用户=====================================
    // 福利订单
    ORDER_USER_ORDER_INCENTIVE_CONFIRM("福利订单 确认页", "UserOrder.UserOrderIncentiveConfirm"),
    /**
     * Pairs with the confirm entry above. As with the consumption and exchange pairs below, each
     * step has its own key.
     */
    ORDER_USER_ORDER_INCENTIVE_ADD("福利订单 添加 自提和快递", "UserOrder.UserOrderIncentiveAdd"),

    // 消费卡下单
    ORDER_USER_ORDER_CONSUMPTION_CONFIRM("消费卡订单 确认页", "UserOrder.UserOrderConsumptionConfirm"),
    ORDER_USER_ORDER_CONSUMPTION_ADD("消费卡订单 添加", "UserOrder.UserOrderConsumptionAdd"),

    // 到店兑换
    ORDER_USER_ORDER_EXCHANGE_ONLINE_ADD("到店兑换商品下单", "UserOrder.UserOrderExchangeOnlineAdd"),
    /**
     * Here the confirm entry is declared after its add entry. The order within each pair carries
     * no meaning for lookup.
     */
    ORDER_USER_ORDER_EXCHANGE_ONLINE_CONFIRM("到店兑换商品确认", "UserOrder.UserOrderExchangeOnlineConfirm"),

    // 获取验证码
    IDENTIFY_GET_CAPTCHA("获取验证码", "Identify.GetCaptcha"),
    // 余额支付 / 设置支付密码
    ACCOUNT_BALANCE_PAY("余额支付", "Account.Balance.BalancePay"),
    /**
     * Shares the "Account.Balance." prefix with ACCOUNT_BALANCE_PAY but resolves separately.
     */
    ACCOUNT_SET_PASSWORD("设置支付密码", "Account.Balance.SetPassword"),

    // 商户 售后
    // 卖家签收
    ORDER_AFTER_SALES_RECEIVE("卖家签收", "Order.AfterSales.Receive"),

    // 商家拒绝申请
    ORDER_AFTER_SALES_REJECT("商家拒绝申请", "Order.AfterSales.Reject"),

    // 商家同意申请
    ORDER_AFTER_SALES_APPROVE("商家同意申请", "Order.AfterSales.Approve"),

    // 商家未收到货
    ORDER_AFTER_SALES_NOT_RECEIVED("商家未收到货", "Order.AfterSales.NotReceived"),

    // 获取专柜(线下店)退货地址列表
    ACCOUNT_STORE_RETURN_ADDRESSES("获取专柜(线下店)退货地址列表", "Account.Store.ReturnAddresses"),

    // 获取商家退货地址列表
    ACCOUNT_SHOP_RETURN_ADDRESSES("获取商家退货地址列表", "Account.Shop.ReturnAddresses"),

    // 到店退货扫码
    ORDER_AFTER_SALES_SCAN_AT_STORE("到店退货扫码", "Order.AfterSales.ScanAtStore"),

    // 到店退货
    ORDER_AFTER_SALES_RETURN_AT_STORE("到店退货", "Order.AfterSales.ReturnAtStore"),

    // 社交首页配置数据获取
    SOCIAL_INDEX_SETTING("社交首页配置数据", "Social.Index.Setting"),

    //代理商
    BACKEND_AGENT_DELIVERY_ORDERS("出库记录", "Backend.Agent.AgentDeliveryOrders"),
    /**
     * The agent entries split across two families, "Backend.Agent." for delivery orders and
     * "Backend.ConcreteSku." for stock.
     */
    BACKEND_CREATE_AGENT_DELIVERY_ORDER("创建出库单", "Backend.Agent.CreateAgentDeliveryOrder"),
    BACKEND_AGENT_DELIVERY_ORDER_DETAIL("出库单详情", "Backend.Agent.AgentDeliveryOrderDetail"),
    /**
     * The stock total and stock list are separate keys, so one can resolve while the other returns
     * an empty string.
     */
    BACKEND_AGENT_STOCK_TOTAL_COUNT_APP("代理商库存总数量", "Backend.ConcreteSku.AgentStockTotalCountApp"),
    BACKEND_AGENT_STOCK_APP("代理商库存App", "Backend.ConcreteSku.AgentStockApp"),
    BACKEND_AGENT_DELIVERY_ORDERS_COUNT("累计出库总数量", "Backend.Agent.AgentDeliveryOrdersCount"),

    // 丢件上报
    ORDER_LOSSES_REFUND_ADDRESS("报损丢件上报_获取退货地址", "Order.LossesOrder.LossesRefundAddress"),


    //=====================================fdt功能=====================================
    // 准备测评
    CUSTOMIZE_PREPARE_EVALUATE("准备评测", "BelviTo.Customize.PrepareEvaluate"),


    // =====================================fdt配置=====================================
    MATCH_USER_INFO("匹配用户信息", "Social.Match.GetMatchUser"),

    // xy首页-同城
    HOME_NEARBY("首页-附近", "Social.Strangers.NearBy"),

    // 话题详情
    TOPIC_DETAIL("话题详情", "Social.Topic.TopicDetail"),
    // 我的-礼物
    MY_GIFT("我收到的送出的礼物", "Order.Gift.GiftList"),
    /**
     * "Catalog.Gift" is the exact key. Entries like "Catalog.Gift.Like" or "Catalog.Gift.IM" never
     * match it, because the map lookup does not use prefixes.
     */
    GIFT_DETAIL("实物礼物详情", "Catalog.Gift"),

    ITEM_CARD("道具卡列表", "Order.ItemCardOrders"),

    // 我的-会员
    BUY_MEMBER("会员", "Catalog.VipItem.VipBuy"),

    GREET("打招呼", "Social.Interact.Greet"),
    /**
     * One key serves both like and unlike, as the description says, so the direction cannot come
     * from the key.
     */
    GIFT_LIKE("礼物喜欢,取消喜欢", "Catalog.Gift.Like"),
    DYNAMIC_UNREAD_NUM("动态未读数量", "Social.Moment.MomentNotReadQty"),
    /**
     * BUY_MEMBER ("Catalog.VipItem.VipBuy") and BUY_VIP ("Catalog.VipItem.VipPay") differ only in
     * the final segment.
     */
    BUY_VIP("购买vip", "Catalog.VipItem.VipPay"),
    BUY_ITEM_CARD("购买道具卡", "Pay.ItemCard.AppPay"),
    CAN_USED_ITEM_CARD("获取用户可使用的道具卡", "Order.Cards.Validity"),

    // 获取用户状态
    GET_USER_STATUS("获取用户状态", "Account.GetStatus"),

    // 获取系统推荐数据
    SYSTEM_RECOMMEND("系统推荐匹配", "Social.Match.GetSysRecommendMatch"),
    // 获取 缘分列表
    SYSTEM_RECOMMEND_FATE("系统推荐缘分", "Social.User.Recommend"),

    // 获取会员支付订单状态
    QUERY_VIP_PAY_STATUS("查询vip支付状态", "Order.MembershipCardOrder.IsPay"),

    //查询是否vip
    QUERY_VIP_STATUS("查询vip状态", "Account.IsVip"),

    // 退出挽留
    QUIT_TO_STAY("退出挽留", "Social.User.Detainer"),

    //广告
    AD_VERIFY("广告", "Main.Pangolin.GetCaptcha"),

    // 缘分
    TODAY_FATE("今日缘分", "Social.User.Lucks"),

    /**
     * "Social.Message" (SOCIAL_INDEX_MESSAGES) is a prefix of this key. The two resolve to
     * separate map entries.
     */
    ONLINE_NOTICE("上线提醒", "Social.Message.OnlineHints"),

    H5_AD("H5广告", "Social.UserTask.AchieveWatchADTask"),

    FACTORY_ORDER_LIST("工厂订单列表", "UserOrder.UserOrderList"),
    FACTORY_ORDER_DETAIL("工厂订单详情", "UserOrder.UserOrderDetail"),

    /**
     * The three verify entries match three described steps: scan the write-off code, scan the
     * goods code, then confirm. Each is resolved independently, and the enum enforces no order
     * among them.
     */
    FACTORY_SCAN_WRITE_OFF_CODE("商家扫码核销-扫描核销码", "UserOrder.UserOrderVerifyDetailByUserOrderNo"),
    FACTORY_SCAN_GOODS_CODE("商家扫码核销-扫描品码", "UserOrder.UserOrderStoreExchangeBarCodeVerify"),
    FACTORY_CONFIRM_WRITE_OFF("商家扫码核销-确认核销", "UserOrder.UserOrderStoreExchangeVerify"),

    /**
     * The checkout entries mostly share the "UserOrder.UserOrderExchangeOffline" prefix. Their
     * full keys differ, so each must be present in the map.
     */
    CHECKOUT_GOODS_DETAIL("收银台-商品详情", "UserOrder.UserOrderExchangeOfflineDetail"),
    CHECKOUT_ADD_GOODS("收银台-添加商品", "UserOrder.UserOrderExchangeOfflineBarCodeAdd"),
    CHECKOUT_DELETE_GOODS("收银台-删除商品", "UserOrder.UserOrderExchangeOfflineBarCodeDelete"),
    CHECKOUT_MERCHANT_CREATE_ORDER("收银台-商家创建订单", "UserOrder.UserOrderExchangeOfflineConfirm"),
    CHECKOUT_CLOSE_ORDER("收银台-关闭订单,清空购物车", "UserOrder.UserOrderCloseByUserOrderNo"),
    /**
     * This entry and CHECKOUT_CANCEL_ORDER_USER have identical descriptions but different keys
     * (ByStore vs ByUser). Only the key decides the resolved address.
     */
    CHECKOUT_CANCEL_ORDER_STORE("收银台-取消订单返回购物车", "UserOrder.UserOrderCancelByStore"),
    CHECKOUT_CANCEL_ORDER_USER("收银台-取消订单返回购物车", "UserOrder.UserOrderCancelByUser"),
    CHECKOUT_QUERY_CHECKOUT_PAY_STATUS("收银台-查询用户支付状态", "UserOrder.GetUserOrderCartStatusByUserOrderNo"),
    CHECKOUT_SUCCESS_ORDER_INFO("收银台-商家收银成功详情页", "UserOrder.UserOrderDetailByUserOrderNo"),

    //养老卡消费记录
    PENSION_CARD_RECORD("养老卡消费记录", "Account.GetConsumptionList"),
    /**
     * Both pension-card entries live under "Account." with different final segments.
     */
    PENSION_CARD_CARD_HOLDER("养老卡卡包", "Account.GetCardList"),

    //用户扫码获取订单信息
    ORDER_INFO_BY_SCAN_CODE("用户扫码获取订单信息", "UserOrder.UserOrderExchangeOfflineScan"),

    FACTORY_SHOP_INFO("商家服务", "Account.StoreHome"),

    //收款流水
    COLLECTION_FLOW_TYPE("商家收款流水类型", "UserOrder.GetOrderTypeList"),
    /**
     * The three collection-flow entries each resolve their own key, so a partial map can leave
     * some of them empty.
     */
    COLLECTION_FLOW_LIST("商家收款流水列表", "UserOrder.StoreOrderLists"),
    COLLECTION_FLOW_INFO("商家收款流水信息", "UserOrder.StoreOrderTotal"),

    //订单扫码支付
    FACTORY_ORDER_SCAN_PAY("工厂扫码订单支付选项", "UserOrder.UserOrderExchangeOfflinePay"),
    /**
     * FACTORY_ORDER_PAY_BALANCE uses "Pay.Trade.BalancePay", while ACCOUNT_BALANCE_PAY uses
     * "Account.Balance.BalancePay". The last segments match, but the keys are different.
     */
    FACTORY_ORDER_PAY("工厂订单支付选项", "UserOrder.UserOrderPay"),
    FACTORY_ORDER_PAY_BALANCE("工厂订单支付", "Pay.Trade.BalancePay"),

    //dao新支付
    DAO_NET_PAY("daoNet新版本支付", "Pay.Trade.Prepare"),
    /**
     * Pairs with DAO_NET_PAY above, and both sit under "Pay.Trade.".
     */
    DAO_NET_PAY_VERIFY("daoNet新版本支付验证", "Pay.Trade.Verify"),

    /*********************************售后*******************************************/
    // 退款理由列表
    AFTER_SALES_REASONS_LIST("退款理由列表", "Order.AfterSales.GetReasons"),

    // 售后单列表
    AFTER_SALES_ORDER_LIST("售后单列表", "Order.AfterSales.List"),

    // 售后单列表（商家端）
    AFTER_SALES_ORDER_LIST_FOR_STORE("售后单列表", "Order.AfterSales.ListForStore"),

    // 获取订单商品列表
    AFTER_SALES_ORDER_ITEM("获取订单商品列表", "Order.AfterSales.ListOrderItems"),

    // 申请售后
    AFTER_SALES_ORDER_APPLY("申请售后", "Order.AfterSales.Apply"),

    // 追加协商记录
    AFTER_SALES_ORDER_CONFER("追加协商记录", "Order.AfterSales.Confer"),

    // 取消申请
    AFTER_SALES_ORDER_CANCEL("取消申请", "Order.AfterSales.Cancel"),

    // 设置退回方式
    AFTER_SALES_RETURN_METHOD("设置退回方式", "Order.AfterSales.SetReturnMethod"),

    // 售后单详情
    AFTER_SALES_ORDER_DETAIL("售后单详情", "Order.AfterSales.Detail"),
    /*********************************售后*******************************************/

    USER_ACTION_ADD("用户行为", "Account.UserAction"),

    /*********************************研习*******************************************/
    //首页
    STUDY_HOME("学习首页", "Main.Learn.UserHome"),

    //考核列表
    STUDY_EXAM_LIST("学习首页考核列表", "Main.Exam.ExamList"),

    //证书列表
    STUDY_CERTIFICATE_LIST("证书列表", "Main.Learn.CertificateList"),
    //学习资料列表
    STUDY_MATERIAL_LIST("学习资料列表", "Main.Material.ListForUser"),

    //考试记录
    STUDY_ANALOG_RECORD_LIST("模拟考试历史记录", "Main.Exam.MockList"),

    //考试详情
    STUDY_EXAM_DETAIL("考试详情", "Main.Exam.Detail"),

    //开始考试
    STUDY_EXAM("开始考试", "Main.Exam.Start"),

    //回答单个题目
    STUDY_ANSWER("回答单个题目", "Main.Exam.Answer"),

    //交卷
    STUDY_COMMIT_TEST_PAPER("交卷", "Main.Exam.HandIn"),

    /*****************************fdt库存*************************************************/
    // 商户库存列表
    FACTORY_INVENTORY_LIST("商户库存列表", "Backend.ConcreteSku.StoreStockApp"),

    // 商户库存列表总数
    FACTORY_INVENTORY_NUM("商户库存列表", "Backend.ConcreteSku.StoreStockTotalCountApp"),

    // 商户库存箱码
    FACTORY_INVENTORY_BOX("商户库存箱码", "Backend.ConcreteSku.StoreStockContainersApp"),

    // 商户库存品码
    FACTORY_INVENTORY_GOODS_CODE("商户库存品码", "Backend.ConcreteSku.StoreStockBarCodesApp"),

    /***********************************fdt商家版 状态*******************************************/
    FACTORY_SALE_NUM("商家版已售商品数量", "UserOrder.UserOrderStoreSaleQty"),
    /**
     * These two merchant entries add a "Store" suffix to keys that otherwise echo the factory
     * order list and detail entries.
     */
    FACTORY_SALE_LIST("商家版订单列表", "UserOrder.UserOrderListStore"),
    FACTORY_SALE_DETAIL("商家版订单详情", "UserOrder.UserOrderDetailStore"),

    /***********************************fdt扫码 状态*******************************************/
    // 工厂首页-扫码记录
    FACTORY_HOME_RECORD("工厂首页扫码记录", "Catalog.Factory.FactoryScanStocks"),

    // 工厂首页-扫码-列表
    FACTORY_HOME_SCAN_LIST("工厂列表", "Catalog.Factory.FactoryScanDateStocks"),

    // 工厂首页-扫码-箱码管理
    FACTORY_HOME_SCAN_BOX("工厂箱码", "Catalog.Factory.DateStockContainers"),

    // 工厂首页-扫码-品码管理
    FACTORY_HOME_SCAN_GOODS_CODE("工厂品码", "Catalog.Factory.DateStockBarCodes"),

    // 工厂订单-取消订单
    FACTORY_ORDER_CANCEL("取消订单", "UserOrder.UserOrderCancel"),

    // 工厂订单-删除订单
    FACTORY_ORDER_DELETE("删除订单", "UserOrder.UserOrderSoftDelete"),

    // 工厂订单-确认收货
    FACTORY_ORDER_RECEIVED("确认收货", "UserOrder.UserOrderReceived"),

    // 工厂订单-取消原因
    FACTORY_ORDER_CANCEL_REASON("订单取消原因列表", "UserOrder.UserOrderCancelReasonList"),

    /***********************************fdt评价 状态*******************************************/
    EVALUATE_ADD("添加评价", "UserOrder.UserComment"),

    /**
     * The review entries share the "UserOrder.UserComment" prefix. EVALUATE_ADD's key is a prefix
     * of each of these, yet every one needs its own exact map entry.
     */
    EVALUATE_APPEND("追评", "UserOrder.UserCommentAppend"),
    EVALUATE_SUMMARY("评价列表汇总", "UserOrder.UserCommentListSummary"),
    EVALUATE_LIST("评价列表", "UserOrder.UserCommentList"),
    EVALUATE_DETAIL("评价详情", "UserOrder.UserCommentDetail"),
    EVALUATE_GOODS_LIST("订单可评价商品列表", "UserOrder.OrderCommentList"),

    USER_ORDER_LIST_HEAD_QTY("获取专区订单数量", "UserOrder.UserOrderListHeadQty"),

    /**
     * The last constant before the semicolon that ends the entry list. A constant added after it
     * needs a comma here. Its key "Social.Index" is a prefix of SOCIAL_INDEX_SETTING's key, and
     * the two resolve separately.
     */
    SOCIAL_INDEX("社交首页数据", "Social.Index")
    ;

    // 从全局地址表中查找对应地址，找不到时返回空串
    fun getApiKey(): String {
        // The safe-call chain gives null both when instance() returns null and when getAppUrlMap()
        // returns null, so both cases take the fallback below.
        val appUrlMap = AppUrlGlobal.instance()?.getAppUrlMap()
        if (appUrlMap != null) {
            // A missing key gives null from the map's get operator, which the elvis turns into an
            // empty string. For example, a map holding only "Social.Index" makes
            // SOCIAL_INDEX_SETTING return "".
            return appUrlMap[apiKey] ?: ""
        }
        // Reached only when no map is available. Callers get the same empty string as for a
        // missing key and cannot tell the two cases apart.
        return ""
    }
}
