/*
 * Registers every destination of the home route group with the ARouter library. Each entry maps a
 * path string to a RouteMeta that names the target class, its route type, and the names and kinds
 * of the extras it accepts. The router passes its shared route table into loadInto the first time
 * a path whose first segment is home is requested, and after that it resolves home paths straight
 * from that table. Every RouteMeta here carries the same group, priority and extra values. Entries
 * differ only in path, target class, route type and parameter map, and the map passed in is the
 * only thing written.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belvito.phonelive.activity.AIAssistantActivity;
import com.belvito.phonelive.activity.AIAutoShareActivity;
import com.belvito.phonelive.activity.AIRecordActivity;
import com.belvito.phonelive.activity.AIRecordDetailActivity;
import com.belvito.phonelive.activity.AISearchActivity;
import com.belvito.phonelive.activity.AcquireCustomersActivity;
import com.belvito.phonelive.activity.AddFriendActivity;
import com.belvito.phonelive.activity.AddFriendSearchResultActivity;
import com.belvito.phonelive.activity.AddressBookActivity;
import com.belvito.phonelive.activity.AffinityRulesExplainedActivity;
import com.belvito.phonelive.activity.AgentInputCustomerInfoActivity;
import com.belvito.phonelive.activity.AgentInventoryDetailActivity;
import com.belvito.phonelive.activity.AgentInventoryListActivity;
import com.belvito.phonelive.activity.AgentSelectShopListActivity;
import com.belvito.phonelive.activity.AgentStockOutListActivity;
import com.belvito.phonelive.activity.AgentStockOutSuccessActivity;
import com.belvito.phonelive.activity.ApplyAfterSalesActivity;
import com.belvito.phonelive.activity.ApplyAfterSalesDetailActivity;
import com.belvito.phonelive.activity.ApplyAgentActivity;
import com.belvito.phonelive.activity.ApplyOperationHousekeeperActivity;
import com.belvito.phonelive.activity.AwaitConfirmActivity;
import com.belvito.phonelive.activity.BigImgActivity;
import com.belvito.phonelive.activity.BigQrCodeActivity;
import com.belvito.phonelive.activity.BlackListActivity;
import com.belvito.phonelive.activity.BossAfterSalesDetailActivity;
import com.belvito.phonelive.activity.BossAfterSalesListActivity;
import com.belvito.phonelive.activity.BossScanReturnGoodsActivity;
import com.belvito.phonelive.activity.BossScanReturnGoodsSuccessActivity;
import com.belvito.phonelive.activity.BrowseUserActivity;
import com.belvito.phonelive.activity.BuyActivationCodeActivity;
import com.belvito.phonelive.activity.CheckMapActivity;
import com.belvito.phonelive.activity.CheckoutCounterActivity;
import com.belvito.phonelive.activity.ChooseTagActivity;
import com.belvito.phonelive.activity.CirActivity;
import com.belvito.phonelive.activity.ConfirmationCommitteeActivity;
import com.belvito.phonelive.activity.ContributionValueRecordActivity;
import com.belvito.phonelive.activity.CreatePartyRoomActivity;
import com.belvito.phonelive.activity.CustomizePrepareEvaluatedActivity;
import com.belvito.phonelive.activity.DiscountPointsExchangeActivity;
import com.belvito.phonelive.activity.DividendPlanActivity;
import com.belvito.phonelive.activity.ElementEffectActivity;
import com.belvito.phonelive.activity.ExchangePackActivity;
import com.belvito.phonelive.activity.FaceBigImgActivity;
import com.belvito.phonelive.activity.FaceEvaluationActivity;
import com.belvito.phonelive.activity.FaceIdentityResultActivity;
import com.belvito.phonelive.activity.FactoryAdditionalEvaluateActivity;
import com.belvito.phonelive.activity.FactoryAllEvaluateActivity;
import com.belvito.phonelive.activity.FactoryCollectionFlowActivity;
import com.belvito.phonelive.activity.FactoryConsumerPensionActivity;
import com.belvito.phonelive.activity.FactoryEvaluateActivity;
import com.belvito.phonelive.activity.FactoryEvaluateSuccessActivity;
import com.belvito.phonelive.activity.FactoryExchangeAreaActivity;
import com.belvito.phonelive.activity.FactoryHomeActivity;
import com.belvito.phonelive.activity.FactoryInventorySoldActivity;
import com.belvito.phonelive.activity.FactoryNearbyStoreActivity;
import com.belvito.phonelive.activity.FactoryOrderDetailActivity;
import com.belvito.phonelive.activity.FactoryOrderListActivity;
import com.belvito.phonelive.activity.FactoryPayFailedActivity;
import com.belvito.phonelive.activity.FactoryPaySuccessActivity;
import com.belvito.phonelive.activity.FactoryScanDetailActivity;
import com.belvito.phonelive.activity.FactoryShopDetailActivity;
import com.belvito.phonelive.activity.FactoryShopHomeActivity;
import com.belvito.phonelive.activity.FactoryShopListActivity;
import com.belvito.phonelive.activity.FactoryShowmanCounterActivity;
import com.belvito.phonelive.activity.FactorySoldDetailActivity;
import com.belvito.phonelive.activity.FactoryUserCouponListActivity;
import com.belvito.phonelive.activity.FactoryViewEvaluateActivity;
import com.belvito.phonelive.activity.FamilyActivity;
import com.belvito.phonelive.activity.FansListActivity;
import com.belvito.phonelive.activity.FollowListActivity;
import com.belvito.phonelive.activity.FrontPageActivity;
import com.belvito.phonelive.activity.GiftDetailActivity;
import com.belvito.phonelive.activity.GinkgoRecordsActivity;
import com.belvito.phonelive.activity.GraphicDetailActivity;
import com.belvito.phonelive.activity.ItemCardActivity;
import com.belvito.phonelive.activity.LinkAccountActivity;
import com.belvito.phonelive.activity.LiveRobotActivity;
import com.belvito.phonelive.activity.MallCustomizedPackageActivity;
import com.belvito.phonelive.activity.MallEvaluationActivity;
import com.belvito.phonelive.activity.MallEvaluationResultActivity;
import com.belvito.phonelive.activity.MallRecommendPackageActivity;
import com.belvito.phonelive.activity.MatchResultActivity;
import com.belvito.phonelive.activity.MeetActivity;
import com.belvito.phonelive.activity.MemberActivity;
import com.belvito.phonelive.activity.MemberManagerActivity;
import com.belvito.phonelive.activity.MerchantCashFailedActivity;
import com.belvito.phonelive.activity.MerchantCashRegisterSuccessActivity;
import com.belvito.phonelive.activity.MerchantOrderDetailActivity;
import com.belvito.phonelive.activity.MerchantOrderListActivity;
import com.belvito.phonelive.activity.MerchantScanCodeToShipActivity;
import com.belvito.phonelive.activity.MineToolsActivity;
import com.belvito.phonelive.activity.MineVerifiedNowActivity;
import com.belvito.phonelive.activity.MineWalletActivity;
import com.belvito.phonelive.activity.MyActivationCodeActivity;
import com.belvito.phonelive.activity.MyCounterActivity;
import com.belvito.phonelive.activity.MyCustomActivity;
import com.belvito.phonelive.activity.MyGiftActivity;
import com.belvito.phonelive.activity.MyInfoActivity;
import com.belvito.phonelive.activity.MyPackageListActivity;
import com.belvito.phonelive.activity.MySkinProfileActivity;
import com.belvito.phonelive.activity.NearbyActivity;
import com.belvito.phonelive.activity.OpenCountActivity;
import com.belvito.phonelive.activity.OperatingEquityActivity;
import com.belvito.phonelive.activity.OrderCenterActivity;
import com.belvito.phonelive.activity.OrderCenterFirstActivity;
import com.belvito.phonelive.activity.OrderCenterRecordActivity;
import com.belvito.phonelive.activity.OrderCenterSecondActivity;
import com.belvito.phonelive.activity.OrderListActivity;
import com.belvito.phonelive.activity.PVActivity;
import com.belvito.phonelive.activity.PartyListActivity;
import com.belvito.phonelive.activity.PartySearchActivity;
import com.belvito.phonelive.activity.PensionCardActivity;
import com.belvito.phonelive.activity.PerformanceDetailListActivity;
import com.belvito.phonelive.activity.PersonCenterActivity1;
import com.belvito.phonelive.activity.PhysicalCounterActivity;
import com.belvito.phonelive.activity.PlaceOrderSuccessActivity;
import com.belvito.phonelive.activity.PrivilegeListActivity;
import com.belvito.phonelive.activity.RealGiftActivity;
import com.belvito.phonelive.activity.RealGiftSearchActivity;
import com.belvito.phonelive.activity.RechargeActivity1;
import com.belvito.phonelive.activity.RechargeInternalActivity;
import com.belvito.phonelive.activity.RechargeRecordActivity;
import com.belvito.phonelive.activity.RedemptionCalendarActivity;
import com.belvito.phonelive.activity.ScanCodeOrderInfoActivity;
import com.belvito.phonelive.activity.SelectCoverActivity;
import com.belvito.phonelive.activity.SelectServiceActivity;
import com.belvito.phonelive.activity.SellerHomeActivity;
import com.belvito.phonelive.activity.ShoppingCardListActivity;
import com.belvito.phonelive.activity.SignScanActivity;
import com.belvito.phonelive.activity.SignWriteOffActivity;
import com.belvito.phonelive.activity.SingleGoodsScanCodeActivity;
import com.belvito.phonelive.activity.SingleGoodsScanDetailActivity;
import com.belvito.phonelive.activity.SingleGoodsWarehouseHomeActivity;
import com.belvito.phonelive.activity.SpeedDatingActivity;
import com.belvito.phonelive.activity.SwitchAccountActivity;
import com.belvito.phonelive.activity.TechHomeActivity;
import com.belvito.phonelive.activity.TeenGetBackPwdActivity;
import com.belvito.phonelive.activity.TeenMainActivity;
import com.belvito.phonelive.activity.TeenModeDescActivity;
import com.belvito.phonelive.activity.TeenPwdActivity;
import com.belvito.phonelive.activity.TeenVideoDetailActivity;
import com.belvito.phonelive.activity.TestListPageActivity;
import com.belvito.phonelive.activity.TestPageActivity;
import com.belvito.phonelive.activity.TongueDiagnosisActivity;
import com.belvito.phonelive.activity.TopicDetailActivity;
import com.belvito.phonelive.activity.TransactionDetailsActivity;
import com.belvito.phonelive.activity.TransactionDetailsListActivity;
import com.belvito.phonelive.activity.TransferActivity;
import com.belvito.phonelive.activity.UserOrderDetailActivity;
import com.belvito.phonelive.activity.VideoDetailActivity;
import com.belvito.phonelive.activity.VisitorRecordActivity;
import com.belvito.phonelive.activity.VisitorRegistrationActivity;
import com.belvito.phonelive.activity.WriteOffActivity;
import com.belvito.phonelive.activity.bear.AddressSearchActivity;
import com.belvito.phonelive.activity.bear.AlarmActivity;
import com.belvito.phonelive.activity.bear.DriverActivity;
import com.belvito.phonelive.activity.bear.SlideActivity;
import com.belvito.phonelive.activity.domain.DomainActivity;
import com.belvito.phonelive.activity.domain.DomainAdherentsActivity;
import com.belvito.phonelive.activity.domain.DomainCarefullySelectedActivity;
import com.belvito.phonelive.activity.domain.DomainGoodsDetailActivity;
import com.belvito.phonelive.activity.domain.DomainPrepareActivity;
import com.belvito.phonelive.activity.domain.DomainRankListActivity;
import com.belvito.phonelive.activity.fangsheng.TechManagerActivity;
import com.belvito.phonelive.activity.fangsheng.TechRecommendActivity;
import com.belvito.phonelive.activity.fangsheng.TechRecordActivity;
import com.belvito.phonelive.activity.fangsheng.TechVerifyActivity;
import com.belvito.phonelive.dialog.FactorySpecDialog;
import com.belvito.phonelive.dialog.GIftSpecDialog;
import com.belvito.phonelive.dialog.H5ScanBarCodeDialog;
import com.belvito.phonelive.dialog.H5ScanCodeDialog;
import com.belvito.phonelive.dialog.VideoCommentDialog;
import com.belvito.phonelive.dialog.VideoInputDialog;
import com.belvito.phonelive.party.ui.room.VoiceRoomAnchorActivity;
import com.belvito.phonelive.party.ui.room.VoiceRoomAudienceActivity;
import com.belvito.phonelive.ui.main.FaceFragment;
import com.belvito.phonelive.ui.main.HomeActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares no fields and keeps no state between calls. Each call to loadInto builds new RouteMeta
 * objects and new parameter maps, so loading twice into the same table only swaps entries for
 * equal ones. The router relies solely on this class implementing IRouteGroup, so loadInto is the
 * whole contract.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * Writes one entry per route into atlas, the router's table keyed by full path. HashMap.put
   * replaces an existing entry with the same key, so if a path were written twice, only the later
   * registration would survive. The arguments to RouteMeta.build are, in order: route type, target
   * class, path, group name, parameter-kind map, priority and extra flags. A null parameter map
   * means the route declares no typed extras for the router to convert.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its capital letters while the path stored in the RouteMeta is all lower
    // case. Since HashMap lookup is case sensitive, asking the table for "/home/selleractivity"
    // would not find this entry; only "/home/SellerActivity" does. Every other entry below uses
    // the same string for the key and for the path argument.
    atlas.put("/home/SellerActivity", RouteMeta.build(RouteType.ACTIVITY, SellerHomeActivity.class, "/home/selleractivity", "home", null, -1, Integer.MIN_VALUE));
    // The last two arguments, -1 and Integer.MIN_VALUE, are the priority and the int extra flags,
    // and every entry in this method passes the same pair, which are the library's defaults. The
    // router copies the extra value onto the postcard during completion, so an interceptor reading
    // getExtra for any home route sees Integer.MIN_VALUE.
    atlas.put("/home/activity_acquire_customers", RouteMeta.build(RouteType.ACTIVITY, AcquireCustomersActivity.class, "/home/activity_acquire_customers", "home", null, -1, Integer.MIN_VALUE));
    // The group argument "home" has to equal the first path segment, because the router derives a
    // path's group from the text between the first and second slash. For
    // "/home/activity_add_friend" that text is home, which is how this class is reached. A route
    // registered here under another group name would not be found through its path.
    atlas.put("/home/activity_add_friend", RouteMeta.build(RouteType.ACTIVITY, AddFriendActivity.class, "/home/activity_add_friend", "home", null, -1, Integer.MIN_VALUE));
    // Each parameter map records, for every extra name, an ordinal of the library's TypeKind enum,
    // and 8 is STRING. All four filters here, min_age and max_age included, are therefore strings.
    // If this route is opened from a URI such as
    // /home/activity_add_friend_result?min_age=18&max_age=30, the router puts "18" and "30" into
    // the extras as String values, not as ints.
    atlas.put("/home/activity_add_friend_result", RouteMeta.build(RouteType.ACTIVITY, AddFriendSearchResultActivity.class, "/home/activity_add_friend_result", "home", new HashMap<String, Integer>() {{put("max_age", 8); put("sex", 8); put("keyword", 8); put("min_age", 8); }}, -1, Integer.MIN_VALUE));
    // A null parameter map leaves the router with nothing to convert for this route. Extras put on
    // the postcard in code still travel to the target, but no query value is turned into a typed
    // extra by name.
    atlas.put("/home/activity_address_book", RouteMeta.build(RouteType.ACTIVITY, AddressBookActivity.class, "/home/activity_address_book", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_address_search", RouteMeta.build(RouteType.ACTIVITY, AddressSearchActivity.class, "/home/activity_address_search", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_affinity_rules_explained", RouteMeta.build(RouteType.ACTIVITY, AffinityRulesExplainedActivity.class, "/home/activity_affinity_rules_explained", "home", null, -1, Integer.MIN_VALUE));
    // Each non-null parameter map is an anonymous HashMap subclass filled by an instance
    // initializer block. A new one is created on every loadInto call and then held by its
    // RouteMeta. The map's iteration order does not follow the order of the put calls, so the
    // order in which names are listed carries no meaning.
    atlas.put("/home/activity_after_sales_detail", RouteMeta.build(RouteType.ACTIVITY, ApplyAfterSalesDetailActivity.class, "/home/activity_after_sales_detail", "home", new HashMap<String, Integer>() {{put("afterSalesOrderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_after_sales_list", RouteMeta.build(RouteType.ACTIVITY, BossAfterSalesListActivity.class, "/home/activity_after_sales_list", "home", null, -1, Integer.MIN_VALUE));
    // The single extra storeId is a STRING (8). The same name is also a STRING on
    // /home/activity_agent_inventory_list, /home/activity_agent_stock_out_list,
    // /home/activity_agent_select_shop_list and /home/activity_inventory_sold, so a store id
    // passed as text works the same way on all of them.
    atlas.put("/home/activity_agent_input_customer_info", RouteMeta.build(RouteType.ACTIVITY, AgentInputCustomerInfoActivity.class, "/home/activity_agent_input_customer_info", "home", new HashMap<String, Integer>() {{put("storeId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_agent_inventory_detail", RouteMeta.build(RouteType.ACTIVITY, AgentInventoryDetailActivity.class, "/home/activity_agent_inventory_detail", "home", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_agent_inventory_list", RouteMeta.build(RouteType.ACTIVITY, AgentInventoryListActivity.class, "/home/activity_agent_inventory_list", "home", new HashMap<String, Integer>() {{put("storeId", 8); }}, -1, Integer.MIN_VALUE));
    // Four STRING extras. Names such as mobilephone and customerName are matched exactly, and
    // Bundle keys are case sensitive, so a link using customername would not fill customerName.
    atlas.put("/home/activity_agent_select_shop_list", RouteMeta.build(RouteType.ACTIVITY, AgentSelectShopListActivity.class, "/home/activity_agent_select_shop_list", "home", new HashMap<String, Integer>() {{put("mobilephone", 8); put("remark", 8); put("storeId", 8); put("customerName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_agent_stock_out_list", RouteMeta.build(RouteType.ACTIVITY, AgentStockOutListActivity.class, "/home/activity_agent_stock_out_list", "home", new HashMap<String, Integer>() {{put("storeId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_agent_stock_out_success", RouteMeta.build(RouteType.ACTIVITY, AgentStockOutSuccessActivity.class, "/home/activity_agent_stock_out_success", "home", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_ai_assistant", RouteMeta.build(RouteType.ACTIVITY, AIAssistantActivity.class, "/home/activity_ai_assistant", "home", null, -1, Integer.MIN_VALUE));
    // wantTo, wantGet and wantTalk are all STRING, so any text the caller supplies reaches the
    // target unchanged. When the route is opened from a URI, the router converts only the names
    // present in the query and skips empty values, so a link carrying only wantTo leaves the other
    // two extras absent.
    atlas.put("/home/activity_ai_auto_share", RouteMeta.build(RouteType.ACTIVITY, AIAutoShareActivity.class, "/home/activity_ai_auto_share", "home", new HashMap<String, Integer>() {{put("wantTo", 8); put("wantGet", 8); put("wantTalk", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_ai_record", RouteMeta.build(RouteType.ACTIVITY, AIRecordActivity.class, "/home/activity_ai_record", "home", null, -1, Integer.MIN_VALUE));
    // record_id and ai_user_id are both STRING. ai_user_id is also the only extra of
    // /home/activity_tongue_diagnosis, again as a STRING, so both routes expect the same textual
    // id under the same key.
    atlas.put("/home/activity_ai_record_detail", RouteMeta.build(RouteType.ACTIVITY, AIRecordDetailActivity.class, "/home/activity_ai_record_detail", "home", new HashMap<String, Integer>() {{put("record_id", 8); put("ai_user_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_ai_search", RouteMeta.build(RouteType.ACTIVITY, AISearchActivity.class, "/home/activity_ai_search", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_alarm", RouteMeta.build(RouteType.ACTIVITY, AlarmActivity.class, "/home/activity_alarm", "home", null, -1, Integer.MIN_VALUE));
    // Six STRING extras, including reasonType and method. Even values that look numeric, such as
    // reasonType=2 in a link, arrive as the String "2". goodsInfo is also STRING, so any
    // structured goods data has to be encoded as text before it is passed.
    atlas.put("/home/activity_apply_after_sales", RouteMeta.build(RouteType.ACTIVITY, ApplyAfterSalesActivity.class, "/home/activity_apply_after_sales", "home", new HashMap<String, Integer>() {{put("afterSalesOrderId", 8); put("reason", 8); put("method", 8); put("orderId", 8); put("reasonType", 8); put("goodsInfo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_apply_agent", RouteMeta.build(RouteType.ACTIVITY, ApplyAgentActivity.class, "/home/activity_apply_agent", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_apply_operation_housekeeper", RouteMeta.build(RouteType.ACTIVITY, ApplyOperationHousekeeperActivity.class, "/home/activity_apply_operation_housekeeper", "home", null, -1, Integer.MIN_VALUE));
    // Five STRING extras describing a location and a confirmation record. On this route type is a
    // STRING, unlike /home/activity_front_page, where an extra of the same name is an INT.
    atlas.put("/home/activity_await_confirm", RouteMeta.build(RouteType.ACTIVITY, AwaitConfirmActivity.class, "/home/activity_await_confirm", "home", new HashMap<String, Integer>() {{put("area", 8); put("province", 8); put("city", 8); put("confirm_id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    // qr_code_content is a STRING, so the full content to be shown is handed over as text in the
    // extras rather than as an image or object.
    atlas.put("/home/activity_big_code", RouteMeta.build(RouteType.ACTIVITY, BigQrCodeActivity.class, "/home/activity_big_code", "home", new HashMap<String, Integer>() {{put("qr_code_content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_big_img", RouteMeta.build(RouteType.ACTIVITY, BigImgActivity.class, "/home/activity_big_img", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_black_list", RouteMeta.build(RouteType.ACTIVITY, BlackListActivity.class, "/home/activity_black_list", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_boss_after_sales_detail", RouteMeta.build(RouteType.ACTIVITY, BossAfterSalesDetailActivity.class, "/home/activity_boss_after_sales_detail", "home", new HashMap<String, Integer>() {{put("afterSalesOrderId", 8); }}, -1, Integer.MIN_VALUE));
    // Mixes kinds: dynamicId is STRING (8) and isShowInvite is 0, the BOOLEAN ordinal. From a URI,
    // the value "true" in any letter case becomes boolean true. Any other text, such as "1" or
    // "yes", becomes false, because the conversion uses Boolean.parseBoolean.
    atlas.put("/home/activity_browse_user", RouteMeta.build(RouteType.ACTIVITY, BrowseUserActivity.class, "/home/activity_browse_user", "home", new HashMap<String, Integer>() {{put("dynamicId", 8); put("isShowInvite", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_buy_activation_code", RouteMeta.build(RouteType.ACTIVITY, BuyActivationCodeActivity.class, "/home/activity_buy_activation_code", "home", null, -1, Integer.MIN_VALUE));
    // latitude and longitude are STRING, so a URI value like 39.9 stays the String "39.9" and is
    // not converted to a number by the router. address, city and storeName are strings as well.
    atlas.put("/home/activity_check_map", RouteMeta.build(RouteType.ACTIVITY, CheckMapActivity.class, "/home/activity_check_map", "home", new HashMap<String, Integer>() {{put("address", 8); put("city", 8); put("latitude", 8); put("storeName", 8); put("longitude", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_checkout_counter", RouteMeta.build(RouteType.ACTIVITY, CheckoutCounterActivity.class, "/home/activity_checkout_counter", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_choose_tag", RouteMeta.build(RouteType.ACTIVITY, ChooseTagActivity.class, "/home/activity_choose_tag", "home", new HashMap<String, Integer>() {{put("tags", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_cir", RouteMeta.build(RouteType.ACTIVITY, CirActivity.class, "/home/activity_cir", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_collection_flow", RouteMeta.build(RouteType.ACTIVITY, FactoryCollectionFlowActivity.class, "/home/activity_collection_flow", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_confirmation_committee", RouteMeta.build(RouteType.ACTIVITY, ConfirmationCommitteeActivity.class, "/home/activity_confirmation_committee", "home", null, -1, Integer.MIN_VALUE));
    // id and categoryID are STRING. The identical pair of names and kinds also appears on
    // /home/activity_exchange_area and /home/activity_showman_counter, but each route gets its own
    // map instance, so editing one map does not affect the others.
    atlas.put("/home/activity_consumer_pension", RouteMeta.build(RouteType.ACTIVITY, FactoryConsumerPensionActivity.class, "/home/activity_consumer_pension", "home", new HashMap<String, Integer>() {{put("id", 8); put("categoryID", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_contribution_value_record", RouteMeta.build(RouteType.ACTIVITY, ContributionValueRecordActivity.class, "/home/activity_contribution_value_record", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_create_party_room", RouteMeta.build(RouteType.ACTIVITY, CreatePartyRoomActivity.class, "/home/activity_create_party_room", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_discount_points_exchange", RouteMeta.build(RouteType.ACTIVITY, DiscountPointsExchangeActivity.class, "/home/activity_discount_points_exchange", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_dividend_plan", RouteMeta.build(RouteType.ACTIVITY, DividendPlanActivity.class, "/home/activity_dividend_plan", "home", null, -1, Integer.MIN_VALUE));
    // Both URL extras are STRING. billboardUrl also appears alone on
    // /home/activity_domain_rank_list with the same kind.
    atlas.put("/home/activity_domain", RouteMeta.build(RouteType.ACTIVITY, DomainActivity.class, "/home/activity_domain", "home", new HashMap<String, Integer>() {{put("billboardUrl", 8); put("introduceUrl", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_domain_adherents", RouteMeta.build(RouteType.ACTIVITY, DomainAdherentsActivity.class, "/home/activity_domain_adherents", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_domain_carefully_selected", RouteMeta.build(RouteType.ACTIVITY, DomainCarefullySelectedActivity.class, "/home/activity_domain_carefully_selected", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_domain_goods_detail", RouteMeta.build(RouteType.ACTIVITY, DomainGoodsDetailActivity.class, "/home/activity_domain_goods_detail", "home", new HashMap<String, Integer>() {{put("goodsId", 8); }}, -1, Integer.MIN_VALUE));
    // 9 is the SERIALIZABLE ordinal, so DomainPrepareData is expected as a Serializable object. A
    // plain URI query string cannot carry such an object, so the value has to be set on the
    // postcard in code, for example with withSerializable, rather than passed in a link.
    atlas.put("/home/activity_domain_prepare", RouteMeta.build(RouteType.ACTIVITY, DomainPrepareActivity.class, "/home/activity_domain_prepare", "home", new HashMap<String, Integer>() {{put("DomainPrepareData", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_domain_rank_list", RouteMeta.build(RouteType.ACTIVITY, DomainRankListActivity.class, "/home/activity_domain_rank_list", "home", new HashMap<String, Integer>() {{put("billboardUrl", 8); }}, -1, Integer.MIN_VALUE));
    // from is 3, the INT ordinal, while latitude and longitude stay STRING. Opening this route
    // from a URI with from=2 gives an int extra of 2. A non-numeric from value cannot be read by
    // Integer.parseInt, which the router uses for INT.
    atlas.put("/home/activity_driving", RouteMeta.build(RouteType.ACTIVITY, DriverActivity.class, "/home/activity_driving", "home", new HashMap<String, Integer>() {{put("latitude", 8); put("from", 3); put("longitude", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_element_effect", RouteMeta.build(RouteType.ACTIVITY, ElementEffectActivity.class, "/home/activity_element_effect", "home", new HashMap<String, Integer>() {{put("goodsId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_exchange_area", RouteMeta.build(RouteType.ACTIVITY, FactoryExchangeAreaActivity.class, "/home/activity_exchange_area", "home", new HashMap<String, Integer>() {{put("id", 8); put("categoryID", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_face_ai", RouteMeta.build(RouteType.ACTIVITY, FaceFragment.class, "/home/activity_face_ai", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_face_big_img", RouteMeta.build(RouteType.ACTIVITY, FaceBigImgActivity.class, "/home/activity_face_big_img", "home", null, -1, Integer.MIN_VALUE));
    // faceId is the only extra and is a STRING. It is looked up by exact name, so faceid or
    // face_id would not reach this route's field.
    atlas.put("/home/activity_face_evaluate", RouteMeta.build(RouteType.ACTIVITY, FaceEvaluationActivity.class, "/home/activity_face_evaluate", "home", new HashMap<String, Integer>() {{put("faceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_face_identity_result", RouteMeta.build(RouteType.ACTIVITY, FaceIdentityResultActivity.class, "/home/activity_face_identity_result", "home", new HashMap<String, Integer>() {{put("face_result_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_factory_additional_evaluate", RouteMeta.build(RouteType.ACTIVITY, FactoryAdditionalEvaluateActivity.class, "/home/activity_factory_additional_evaluate", "home", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_factory_all_evaluate", RouteMeta.build(RouteType.ACTIVITY, FactoryAllEvaluateActivity.class, "/home/activity_factory_all_evaluate", "home", new HashMap<String, Integer>() {{put("orderId", 8); put("goodsId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_factory_evaluate", RouteMeta.build(RouteType.ACTIVITY, FactoryEvaluateActivity.class, "/home/activity_factory_evaluate", "home", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    // orderId is STRING and isReview is BOOLEAN (0). A link ending in ?orderId=A1&isReview=true
    // yields the String "A1" and boolean true, while isReview=1 yields false.
    atlas.put("/home/activity_factory_evaluate_success", RouteMeta.build(RouteType.ACTIVITY, FactoryEvaluateSuccessActivity.class, "/home/activity_factory_evaluate_success", "home", new HashMap<String, Integer>() {{put("orderId", 8); put("isReview", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_factory_home", RouteMeta.build(RouteType.ACTIVITY, FactoryHomeActivity.class, "/home/activity_factory_home", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_factory_order_detail", RouteMeta.build(RouteType.ACTIVITY, FactoryOrderDetailActivity.class, "/home/activity_factory_order_detail", "home", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_factory_order_list", RouteMeta.build(RouteType.ACTIVITY, FactoryOrderListActivity.class, "/home/activity_factory_order_list", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_factory_pay_failed", RouteMeta.build(RouteType.ACTIVITY, FactoryPayFailedActivity.class, "/home/activity_factory_pay_failed", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_factory_pay_success", RouteMeta.build(RouteType.ACTIVITY, FactoryPaySuccessActivity.class, "/home/activity_factory_pay_success", "home", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    // creationTime and counter are both STRING. A timestamp or count sent in a link therefore
    // arrives as text, exactly as written, without any numeric conversion.
    atlas.put("/home/activity_factory_scan_detail", RouteMeta.build(RouteType.ACTIVITY, FactoryScanDetailActivity.class, "/home/activity_factory_scan_detail", "home", new HashMap<String, Integer>() {{put("creationTime", 8); put("counter", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_factory_shop_detail", RouteMeta.build(RouteType.ACTIVITY, FactoryShopDetailActivity.class, "/home/activity_factory_shop_detail", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_factory_shop_list", RouteMeta.build(RouteType.ACTIVITY, FactoryShopListActivity.class, "/home/activity_factory_shop_list", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_factory_view_evaluate", RouteMeta.build(RouteType.ACTIVITY, FactoryViewEvaluateActivity.class, "/home/activity_factory_view_evaluate", "home", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    // titleStr and type are STRING. titleStr also appears alone on
    // /home/activity_redemption_calendar and, together with from_type, on
    // /home/activity_redemption_pack, always as STRING.
    atlas.put("/home/activity_family", RouteMeta.build(RouteType.ACTIVITY, FamilyActivity.class, "/home/activity_family", "home", new HashMap<String, Integer>() {{put("titleStr", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_fans_list", RouteMeta.build(RouteType.ACTIVITY, FansListActivity.class, "/home/activity_fans_list", "home", new HashMap<String, Integer>() {{put("userId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_follow_list", RouteMeta.build(RouteType.ACTIVITY, FollowListActivity.class, "/home/activity_follow_list", "home", new HashMap<String, Integer>() {{put("userId", 8); }}, -1, Integer.MIN_VALUE));
    // Here type is an INT (3). /home/activity_family, /home/activity_await_confirm,
    // /home/activity_performance_detail_list, /home/activity_visitor_record and
    // /home/activity_video_detail all record type as STRING (8). Kinds are set per route, so the
    // same extra name can need different value types depending on the target.
    atlas.put("/home/activity_front_page", RouteMeta.build(RouteType.ACTIVITY, FrontPageActivity.class, "/home/activity_front_page", "home", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_gift_detail", RouteMeta.build(RouteType.ACTIVITY, GiftDetailActivity.class, "/home/activity_gift_detail", "home", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_ginkgo_records", RouteMeta.build(RouteType.ACTIVITY, GinkgoRecordsActivity.class, "/home/activity_ginkgo_records", "home", null, -1, Integer.MIN_VALUE));
    // momentId is STRING and isShowInputView is BOOLEAN. momentId is STRING on every route in this
    // group that declares it: the video comment and input dialogs, both video detail routes and
    // this one.
    atlas.put("/home/activity_graphic_detail", RouteMeta.build(RouteType.ACTIVITY, GraphicDetailActivity.class, "/home/activity_graphic_detail", "home", new HashMap<String, Integer>() {{put("momentId", 8); put("isShowInputView", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_internal_recharge", RouteMeta.build(RouteType.ACTIVITY, RechargeInternalActivity.class, "/home/activity_internal_recharge", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_inventory_sold", RouteMeta.build(RouteType.ACTIVITY, FactoryInventorySoldActivity.class, "/home/activity_inventory_sold", "home", new HashMap<String, Integer>() {{put("storeId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_inventory_sold_detail", RouteMeta.build(RouteType.ACTIVITY, FactorySoldDetailActivity.class, "/home/activity_inventory_sold_detail", "home", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_item_card", RouteMeta.build(RouteType.ACTIVITY, ItemCardActivity.class, "/home/activity_item_card", "home", null, -1, Integer.MIN_VALUE));
    // data is a STRING, so any payload for this route is passed as text.
    // /home/activity_merchant_scan_code_ship also declares a STRING named data.
    atlas.put("/home/activity_link_account", RouteMeta.build(RouteType.ACTIVITY, LinkAccountActivity.class, "/home/activity_link_account", "home", new HashMap<String, Integer>() {{put("data", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_live_robot", RouteMeta.build(RouteType.ACTIVITY, LiveRobotActivity.class, "/home/activity_live_robot", "home", null, -1, Integer.MIN_VALUE));
    // zoneId, shopId and vip are all STRING. zoneId reappears as a STRING on the mall evaluate,
    // evaluate result, recommend package and prepare evaluated routes, so one text value can be
    // carried through that sequence of screens unchanged.
    atlas.put("/home/activity_mall_customized_package", RouteMeta.build(RouteType.ACTIVITY, MallCustomizedPackageActivity.class, "/home/activity_mall_customized_package", "home", new HashMap<String, Integer>() {{put("zoneId", 8); put("shopId", 8); put("vip", 8); }}, -1, Integer.MIN_VALUE));
    // nextTopicBean is SERIALIZABLE (9) and sits beside two STRING extras. Only the strings can
    // come from a link; the bean must be put on the postcard in code.
    atlas.put("/home/activity_mall_evaluate", RouteMeta.build(RouteType.ACTIVITY, MallEvaluationActivity.class, "/home/activity_mall_evaluate", "home", new HashMap<String, Integer>() {{put("evaluateTitle", 8); put("nextTopicBean", 9); put("zoneId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_mall_evaluate_result", RouteMeta.build(RouteType.ACTIVITY, MallEvaluationResultActivity.class, "/home/activity_mall_evaluate_result", "home", new HashMap<String, Integer>() {{put("zoneId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_mall_recommend_package", RouteMeta.build(RouteType.ACTIVITY, MallRecommendPackageActivity.class, "/home/activity_mall_recommend_package", "home", new HashMap<String, Integer>() {{put("zoneId", 8); }}, -1, Integer.MIN_VALUE));
    // Twelve search filters, all STRING, including the ages and the constellation. The router
    // converts only the names present in a query, so a link that sets just sex and min_age leaves
    // the other ten extras absent.
    atlas.put("/home/activity_match_result", RouteMeta.build(RouteType.ACTIVITY, MatchResultActivity.class, "/home/activity_match_result", "home", new HashMap<String, Integer>() {{put("max_age", 8); put("permanent_area", 8); put("home_city", 8); put("home_province", 8); put("home_area", 8); put("sex", 8); put("permanent_province", 8); put("keyword", 8); put("min_age", 8); put("job", 8); put("permanent_city", 8); put("user_constellation", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_meet", RouteMeta.build(RouteType.ACTIVITY, MeetActivity.class, "/home/activity_meet", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_member", RouteMeta.build(RouteType.ACTIVITY, MemberActivity.class, "/home/activity_member", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_member_manager", RouteMeta.build(RouteType.ACTIVITY, MemberManagerActivity.class, "/home/activity_member_manager", "home", null, -1, Integer.MIN_VALUE));
    // user_avatar and user_name are STRING. The avatar is therefore passed as text, not as an
    // image.
    atlas.put("/home/activity_merchant_failed", RouteMeta.build(RouteType.ACTIVITY, MerchantCashFailedActivity.class, "/home/activity_merchant_failed", "home", new HashMap<String, Integer>() {{put("user_avatar", 8); put("user_name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_merchant_order_detail", RouteMeta.build(RouteType.ACTIVITY, MerchantOrderDetailActivity.class, "/home/activity_merchant_order_detail", "home", new HashMap<String, Integer>() {{put("mallOrderId", 8); }}, -1, Integer.MIN_VALUE));
    // index is an INT (3). From a URI, index=1 becomes int 1. The same name is also INT on
    // /home/activity_order_list and /home/activity_tech_home.
    atlas.put("/home/activity_merchant_order_list", RouteMeta.build(RouteType.ACTIVITY, MerchantOrderListActivity.class, "/home/activity_merchant_order_list", "home", new HashMap<String, Integer>() {{put("index", 3); }}, -1, Integer.MIN_VALUE));
    // data and orderId are STRING and is_replenishment_code is BOOLEAN. A link with
    // is_replenishment_code=false and one without it both leave the target without a true value.
    atlas.put("/home/activity_merchant_scan_code_ship", RouteMeta.build(RouteType.ACTIVITY, MerchantScanCodeToShipActivity.class, "/home/activity_merchant_scan_code_ship", "home", new HashMap<String, Integer>() {{put("data", 8); put("orderId", 8); put("is_replenishment_code", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_merchant_success", RouteMeta.build(RouteType.ACTIVITY, MerchantCashRegisterSuccessActivity.class, "/home/activity_merchant_success", "home", new HashMap<String, Integer>() {{put("order_no", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_mine_tools", RouteMeta.build(RouteType.ACTIVITY, MineToolsActivity.class, "/home/activity_mine_tools", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_mine_wallet", RouteMeta.build(RouteType.ACTIVITY, MineWalletActivity.class, "/home/activity_mine_wallet", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_my_activation_code", RouteMeta.build(RouteType.ACTIVITY, MyActivationCodeActivity.class, "/home/activity_my_activation_code", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_my_counter", RouteMeta.build(RouteType.ACTIVITY, MyCounterActivity.class, "/home/activity_my_counter", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_my_custom", RouteMeta.build(RouteType.ACTIVITY, MyCustomActivity.class, "/home/activity_my_custom", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_my_gift", RouteMeta.build(RouteType.ACTIVITY, MyGiftActivity.class, "/home/activity_my_gift", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_my_info", RouteMeta.build(RouteType.ACTIVITY, MyInfoActivity.class, "/home/activity_my_info", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_my_package", RouteMeta.build(RouteType.ACTIVITY, MyPackageListActivity.class, "/home/activity_my_package", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_nearby", RouteMeta.build(RouteType.ACTIVITY, NearbyActivity.class, "/home/activity_nearby", "home", null, -1, Integer.MIN_VALUE));
    // productSkuId and productId are STRING while from and productNum are INT. For example,
    // ?productNum=3&from=1 gives the ints 3 and 1, and ?productNum=three cannot be parsed as an
    // int.
    atlas.put("/home/activity_nearby_store", RouteMeta.build(RouteType.ACTIVITY, FactoryNearbyStoreActivity.class, "/home/activity_nearby_store", "home", new HashMap<String, Integer>() {{put("productSkuId", 8); put("productId", 8); put("from", 3); put("productNum", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_open_count", RouteMeta.build(RouteType.ACTIVITY, OpenCountActivity.class, "/home/activity_open_count", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_operating_equity", RouteMeta.build(RouteType.ACTIVITY, OperatingEquityActivity.class, "/home/activity_operating_equity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_order_center", RouteMeta.build(RouteType.ACTIVITY, OrderCenterActivity.class, "/home/activity_order_center", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_order_center_first", RouteMeta.build(RouteType.ACTIVITY, OrderCenterFirstActivity.class, "/home/activity_order_center_first", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_order_center_record", RouteMeta.build(RouteType.ACTIVITY, OrderCenterRecordActivity.class, "/home/activity_order_center_record", "home", null, -1, Integer.MIN_VALUE));
    // uid is the only extra and is a STRING.
    atlas.put("/home/activity_order_center_second", RouteMeta.build(RouteType.ACTIVITY, OrderCenterSecondActivity.class, "/home/activity_order_center_second", "home", new HashMap<String, Integer>() {{put("uid", 8); }}, -1, Integer.MIN_VALUE));
    // isFromList and fromorder are BOOLEAN while mallOrderId and touid are STRING. touid here and
    // toUid on the next route are different extra names, because Bundle keys are case sensitive.
    atlas.put("/home/activity_order_detail", RouteMeta.build(RouteType.ACTIVITY, UserOrderDetailActivity.class, "/home/activity_order_detail", "home", new HashMap<String, Integer>() {{put("isFromList", 0); put("mallOrderId", 8); put("touid", 8); put("fromorder", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_order_list", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/home/activity_order_list", "home", new HashMap<String, Integer>() {{put("toUid", 8); put("index", 3); }}, -1, Integer.MIN_VALUE));
    // Two routes in this group lead to voice room screens: this one to the anchor activity and
    // /home/activity_party_room to the audience activity. Neither declares a parameter map.
    atlas.put("/home/activity_party_anchor_room", RouteMeta.build(RouteType.ACTIVITY, VoiceRoomAnchorActivity.class, "/home/activity_party_anchor_room", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_party_list", RouteMeta.build(RouteType.ACTIVITY, PartyListActivity.class, "/home/activity_party_list", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_party_room", RouteMeta.build(RouteType.ACTIVITY, VoiceRoomAudienceActivity.class, "/home/activity_party_room", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_party_search", RouteMeta.build(RouteType.ACTIVITY, PartySearchActivity.class, "/home/activity_party_search", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_pension_card", RouteMeta.build(RouteType.ACTIVITY, PensionCardActivity.class, "/home/activity_pension_card", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_performance_detail_list", RouteMeta.build(RouteType.ACTIVITY, PerformanceDetailListActivity.class, "/home/activity_performance_detail_list", "home", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
    // isFromPublish is BOOLEAN and user_uid is STRING. user_uid also appears as a STRING beside
    // user_id on /home/activity_real_gift.
    atlas.put("/home/activity_person_center", RouteMeta.build(RouteType.ACTIVITY, PersonCenterActivity1.class, "/home/activity_person_center", "home", new HashMap<String, Integer>() {{put("isFromPublish", 0); put("user_uid", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_physical_counter", RouteMeta.build(RouteType.ACTIVITY, PhysicalCounterActivity.class, "/home/activity_physical_counter", "home", null, -1, Integer.MIN_VALUE));
    // amountPension and amountPay are STRING, so a value like "12.50" keeps its exact text instead
    // of becoming a floating-point number. userOrderNo and qrStr are strings too. userOrderNo is
    // also the only extra of /home/activity_scan_code_order.
    atlas.put("/home/activity_place_oder_success", RouteMeta.build(RouteType.ACTIVITY, PlaceOrderSuccessActivity.class, "/home/activity_place_oder_success", "home", new HashMap<String, Integer>() {{put("amountPension", 8); put("userOrderNo", 8); put("amountPay", 8); put("qrStr", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_prepare_evaluated", RouteMeta.build(RouteType.ACTIVITY, CustomizePrepareEvaluatedActivity.class, "/home/activity_prepare_evaluated", "home", new HashMap<String, Integer>() {{put("zoneId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_privilege_list", RouteMeta.build(RouteType.ACTIVITY, PrivilegeListActivity.class, "/home/activity_privilege_list", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_pv", RouteMeta.build(RouteType.ACTIVITY, PVActivity.class, "/home/activity_pv", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_real_gift", RouteMeta.build(RouteType.ACTIVITY, RealGiftActivity.class, "/home/activity_real_gift", "home", new HashMap<String, Integer>() {{put("user_id", 8); put("user_uid", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_real_gift_search", RouteMeta.build(RouteType.ACTIVITY, RealGiftSearchActivity.class, "/home/activity_real_gift_search", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_recharge", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity1.class, "/home/activity_recharge", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_recharge_record", RouteMeta.build(RouteType.ACTIVITY, RechargeRecordActivity.class, "/home/activity_recharge_record", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_redemption_calendar", RouteMeta.build(RouteType.ACTIVITY, RedemptionCalendarActivity.class, "/home/activity_redemption_calendar", "home", new HashMap<String, Integer>() {{put("titleStr", 8); }}, -1, Integer.MIN_VALUE));
    // from_type is a STRING here, while /home/activity_teen_pwd declares from_source as an INT.
    // The two names differ, and so do their kinds.
    atlas.put("/home/activity_redemption_pack", RouteMeta.build(RouteType.ACTIVITY, ExchangePackActivity.class, "/home/activity_redemption_pack", "home", new HashMap<String, Integer>() {{put("titleStr", 8); put("from_type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_return_goods", RouteMeta.build(RouteType.ACTIVITY, BossScanReturnGoodsActivity.class, "/home/activity_return_goods", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_return_goods_success", RouteMeta.build(RouteType.ACTIVITY, BossScanReturnGoodsSuccessActivity.class, "/home/activity_return_goods_success", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_scan_code_order", RouteMeta.build(RouteType.ACTIVITY, ScanCodeOrderInfoActivity.class, "/home/activity_scan_code_order", "home", new HashMap<String, Integer>() {{put("userOrderNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_select_service", RouteMeta.build(RouteType.ACTIVITY, SelectServiceActivity.class, "/home/activity_select_service", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_shop_home", RouteMeta.build(RouteType.ACTIVITY, FactoryShopHomeActivity.class, "/home/activity_shop_home", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_shopping_card_list", RouteMeta.build(RouteType.ACTIVITY, ShoppingCardListActivity.class, "/home/activity_shopping_card_list", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_showman_counter", RouteMeta.build(RouteType.ACTIVITY, FactoryShowmanCounterActivity.class, "/home/activity_showman_counter", "home", new HashMap<String, Integer>() {{put("id", 8); put("categoryID", 8); }}, -1, Integer.MIN_VALUE));
    // isMeeting is the only extra and is BOOLEAN, so only a value of "true", in any letter case,
    // turns it on when the route is opened from a link.
    atlas.put("/home/activity_sign_scan", RouteMeta.build(RouteType.ACTIVITY, SignScanActivity.class, "/home/activity_sign_scan", "home", new HashMap<String, Integer>() {{put("isMeeting", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_sign_write_off", RouteMeta.build(RouteType.ACTIVITY, SignWriteOffActivity.class, "/home/activity_sign_write_off", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_single_goods", RouteMeta.build(RouteType.ACTIVITY, SingleGoodsScanCodeActivity.class, "/home/activity_single_goods", "home", null, -1, Integer.MIN_VALUE));
    // scanId is a STRING.
    atlas.put("/home/activity_single_goods_detail", RouteMeta.build(RouteType.ACTIVITY, SingleGoodsScanDetailActivity.class, "/home/activity_single_goods_detail", "home", new HashMap<String, Integer>() {{put("scanId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_single_goods_warehouse_home", RouteMeta.build(RouteType.ACTIVITY, SingleGoodsWarehouseHomeActivity.class, "/home/activity_single_goods_warehouse_home", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_skin_profile", RouteMeta.build(RouteType.ACTIVITY, MySkinProfileActivity.class, "/home/activity_skin_profile", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_slide", RouteMeta.build(RouteType.ACTIVITY, SlideActivity.class, "/home/activity_slide", "home", null, -1, Integer.MIN_VALUE));
    // match_info is SERIALIZABLE (9), isUseMatchCard and isWatchAD are BOOLEAN, and adVerifyId and
    // itemCardId are STRING. A link can set the flags and ids, but match_info must be added to the
    // postcard in code.
    atlas.put("/home/activity_speed_dating", RouteMeta.build(RouteType.ACTIVITY, SpeedDatingActivity.class, "/home/activity_speed_dating", "home", new HashMap<String, Integer>() {{put("match_info", 9); put("isUseMatchCard", 0); put("isWatchAD", 0); put("adVerifyId", 8); put("itemCardId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_switch_account", RouteMeta.build(RouteType.ACTIVITY, SwitchAccountActivity.class, "/home/activity_switch_account", "home", null, -1, Integer.MIN_VALUE));
    // index is INT and title is STRING. For example, ?index=2&title=Tech yields int 2 and the
    // String "Tech".
    atlas.put("/home/activity_tech_home", RouteMeta.build(RouteType.ACTIVITY, TechHomeActivity.class, "/home/activity_tech_home", "home", new HashMap<String, Integer>() {{put("index", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_tech_manager", RouteMeta.build(RouteType.ACTIVITY, TechManagerActivity.class, "/home/activity_tech_manager", "home", null, -1, Integer.MIN_VALUE));
    // is_tech is BOOLEAN, the only extra of this route.
    atlas.put("/home/activity_tech_recommend", RouteMeta.build(RouteType.ACTIVITY, TechRecommendActivity.class, "/home/activity_tech_recommend", "home", new HashMap<String, Integer>() {{put("is_tech", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_tech_record", RouteMeta.build(RouteType.ACTIVITY, TechRecordActivity.class, "/home/activity_tech_record", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_tech_verify", RouteMeta.build(RouteType.ACTIVITY, TechVerifyActivity.class, "/home/activity_tech_verify", "home", null, -1, Integer.MIN_VALUE));
    // turn_on is BOOLEAN, so from a link only "true", in any letter case, sets it.
    atlas.put("/home/activity_teen_desc", RouteMeta.build(RouteType.ACTIVITY, TeenModeDescActivity.class, "/home/activity_teen_desc", "home", new HashMap<String, Integer>() {{put("turn_on", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_teen_get_back_pwd", RouteMeta.build(RouteType.ACTIVITY, TeenGetBackPwdActivity.class, "/home/activity_teen_get_back_pwd", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_teen_main", RouteMeta.build(RouteType.ACTIVITY, TeenMainActivity.class, "/home/activity_teen_main", "home", null, -1, Integer.MIN_VALUE));
    // from_source is an INT (3). A value such as "a" cannot be parsed by Integer.parseInt, which
    // the router uses for INT.
    atlas.put("/home/activity_teen_pwd", RouteMeta.build(RouteType.ACTIVITY, TeenPwdActivity.class, "/home/activity_teen_pwd", "home", new HashMap<String, Integer>() {{put("from_source", 3); }}, -1, Integer.MIN_VALUE));
    // publishTime and momentId are STRING and graphicDetailBean is SERIALIZABLE.
    // /home/activity_video_detail declares the same three with the same kinds, plus five more
    // STRING extras.
    atlas.put("/home/activity_teen_video_detail", RouteMeta.build(RouteType.ACTIVITY, TeenVideoDetailActivity.class, "/home/activity_teen_video_detail", "home", new HashMap<String, Integer>() {{put("publishTime", 8); put("momentId", 8); put("graphicDetailBean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_test", RouteMeta.build(RouteType.ACTIVITY, TestPageActivity.class, "/home/activity_test", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_test_list_page", RouteMeta.build(RouteType.ACTIVITY, TestListPageActivity.class, "/home/activity_test_list_page", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_tongue_diagnosis", RouteMeta.build(RouteType.ACTIVITY, TongueDiagnosisActivity.class, "/home/activity_tongue_diagnosis", "home", new HashMap<String, Integer>() {{put("ai_user_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_topic_detail", RouteMeta.build(RouteType.ACTIVITY, TopicDetailActivity.class, "/home/activity_topic_detail", "home", new HashMap<String, Integer>() {{put("topic_name", 8); }}, -1, Integer.MIN_VALUE));
    // isFromCredit is BOOLEAN on this route and on /home/activity_transaction_details_list. Here
    // it is paired with id, and there with name, both STRING.
    atlas.put("/home/activity_transaction_details", RouteMeta.build(RouteType.ACTIVITY, TransactionDetailsActivity.class, "/home/activity_transaction_details", "home", new HashMap<String, Integer>() {{put("isFromCredit", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_transaction_details_list", RouteMeta.build(RouteType.ACTIVITY, TransactionDetailsListActivity.class, "/home/activity_transaction_details_list", "home", new HashMap<String, Integer>() {{put("isFromCredit", 0); put("name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_transfer", RouteMeta.build(RouteType.ACTIVITY, TransferActivity.class, "/home/activity_transfer", "home", null, -1, Integer.MIN_VALUE));
    // status is an INT (3), so ?status=0 gives int 0.
    atlas.put("/home/activity_user_coupon_list", RouteMeta.build(RouteType.ACTIVITY, FactoryUserCouponListActivity.class, "/home/activity_user_coupon_list", "home", new HashMap<String, Integer>() {{put("status", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_verified_now", RouteMeta.build(RouteType.ACTIVITY, MineVerifiedNowActivity.class, "/home/activity_verified_now", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_video_cover_selector", RouteMeta.build(RouteType.ACTIVITY, SelectCoverActivity.class, "/home/activity_video_cover_selector", "home", null, -1, Integer.MIN_VALUE));
    // Eight extras, seven of them STRING, including type and userId, and graphicDetailBean is
    // SERIALIZABLE. A link can supply only the seven strings.
    atlas.put("/home/activity_video_detail", RouteMeta.build(RouteType.ACTIVITY, VideoDetailActivity.class, "/home/activity_video_detail", "home", new HashMap<String, Integer>() {{put("publishTime", 8); put("city", 8); put("source", 8); put("momentId", 8); put("type", 8); put("keyword", 8); put("userId", 8); put("graphicDetailBean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_visitor_record", RouteMeta.build(RouteType.ACTIVITY, VisitorRecordActivity.class, "/home/activity_visitor_record", "home", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_visitor_registration", RouteMeta.build(RouteType.ACTIVITY, VisitorRegistrationActivity.class, "/home/activity_visitor_registration", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity_write_off", RouteMeta.build(RouteType.ACTIVITY, WriteOffActivity.class, "/home/activity_write_off", "home", null, -1, Integer.MIN_VALUE));
    // RouteType.FRAGMENT makes navigation create an instance of the target class through its
    // no-argument constructor and return it, instead of starting a screen. The postcard extras
    // become the fragment's arguments. goodsNum is INT, gift_detail_bean is SERIALIZABLE, and
    // specId and buttonName are STRING.
    atlas.put("/home/dialog_gift_spec", RouteMeta.build(RouteType.FRAGMENT, GIftSpecDialog.class, "/home/dialog_gift_spec", "home", new HashMap<String, Integer>() {{put("specId", 8); put("gift_detail_bean", 9); put("buttonName", 8); put("goodsNum", 3); }}, -1, Integer.MIN_VALUE));
    // Registered as ACTIVITY, so navigation starts this class with an Intent. isContinuous is
    // BOOLEAN here and on /home/dialog_h5_scan_bar.
    atlas.put("/home/dialog_h5_scan", RouteMeta.build(RouteType.ACTIVITY, H5ScanCodeDialog.class, "/home/dialog_h5_scan", "home", new HashMap<String, Integer>() {{put("isContinuous", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/dialog_h5_scan_bar", RouteMeta.build(RouteType.ACTIVITY, H5ScanBarCodeDialog.class, "/home/dialog_h5_scan_bar", "home", new HashMap<String, Integer>() {{put("isContinuous", 0); }}, -1, Integer.MIN_VALUE));
    // Also a FRAGMENT route, with the same four parameter names and kinds as
    // /home/dialog_gift_spec but its own map instance and its own target class.
    atlas.put("/home/dialog_shop_spec", RouteMeta.build(RouteType.FRAGMENT, FactorySpecDialog.class, "/home/dialog_shop_spec", "home", new HashMap<String, Integer>() {{put("specId", 8); put("gift_detail_bean", 9); put("buttonName", 8); put("goodsNum", 3); }}, -1, Integer.MIN_VALUE));
    // momentId and authId are STRING on this route and on /home/dialog_video_input, which is also
    // registered as ACTIVITY.
    atlas.put("/home/dialog_video_comment", RouteMeta.build(RouteType.ACTIVITY, VideoCommentDialog.class, "/home/dialog_video_comment", "home", new HashMap<String, Integer>() {{put("momentId", 8); put("authId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/dialog_video_input", RouteMeta.build(RouteType.ACTIVITY, VideoInputDialog.class, "/home/dialog_video_input", "home", new HashMap<String, Integer>() {{put("momentId", 8); put("authId", 8); }}, -1, Integer.MIN_VALUE));
    // The route to the home screen declares no parameter map, so the router has no named extras to
    // convert for it.
    atlas.put("/home/index", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/home/index", "home", null, -1, Integer.MIN_VALUE));
  }
}
