/*
 * Resolves Android data-binding classes for this module's layouts: given a layout resource id and
 * an inflated root view, it picks the binding implementation whose tag matches the view. Lookups
 * run in two steps: the static table INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a dense
 * local number from 1 to 93, and a switch on that number compares the root view's tag with the
 * expected tag strings. getLayoutId goes the other way, from a tag string back to the R.layout id,
 * using InnerLayoutIdLookup. convertBrIdToString names binding-variable ids from InnerBrLookup.
 * collectDependencies lists the mappers of the libraries this module builds on. All tables are
 * static, filled once at class load and only read afterwards.
 */
package com.pelbelia.mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.databinding.ActivityApplyShopBindingImpl;
import com.pelbelia.mall.databinding.ActivityBalanceDetailBindingImpl;
import com.pelbelia.mall.databinding.ActivityBlanklistBindingImpl;
import com.pelbelia.mall.databinding.ActivityBlankselectBindingImpl;
import com.pelbelia.mall.databinding.ActivityBrowsingRecordBindingImpl;
import com.pelbelia.mall.databinding.ActivityBuyerrefundtBindingImpl;
import com.pelbelia.mall.databinding.ActivityBuyerrefunlistBindingImpl;
import com.pelbelia.mall.databinding.ActivityCategoryListBindingImpl;
import com.pelbelia.mall.databinding.ActivityClassattributeBindingImpl;
import com.pelbelia.mall.databinding.ActivityDhdBindingImpl;
import com.pelbelia.mall.databinding.ActivityFactoryGoodsMakeOrderBindingImpl;
import com.pelbelia.mall.databinding.ActivityFactoryShopDetailBindingImpl;
import com.pelbelia.mall.databinding.ActivityGoodsDetailBindingImpl;
import com.pelbelia.mall.databinding.ActivityGoodsMakeCardBindingImpl;
import com.pelbelia.mall.databinding.ActivityGoodsattributeBindingImpl;
import com.pelbelia.mall.databinding.ActivityMerchantOrderDetailBindingImpl;
import com.pelbelia.mall.databinding.ActivityMypacgetBindingImpl;
import com.pelbelia.mall.databinding.ActivityNewgoodsMakeOrderBindingImpl;
import com.pelbelia.mall.databinding.ActivityPackageDetailBindingImpl;
import com.pelbelia.mall.databinding.ActivityReqrefund1BindingImpl;
import com.pelbelia.mall.databinding.ActivityReqrefundBindingImpl;
import com.pelbelia.mall.databinding.ActivitySellerAddGoodsBindingImpl;
import com.pelbelia.mall.databinding.ActivitySellerHomeBindingImpl;
import com.pelbelia.mall.databinding.ActivitySellergoodsclsasBindingImpl;
import com.pelbelia.mall.databinding.ActivitySellerrefundtBindingImpl;
import com.pelbelia.mall.databinding.ActivitySellerspecBindingImpl;
import com.pelbelia.mall.databinding.ActivityUserCouponlistBindingImpl;
import com.pelbelia.mall.databinding.ActivityUserCouponlistBindingV26Impl;
import com.pelbelia.mall.databinding.ActivityUserDateBindingImpl;
import com.pelbelia.mall.databinding.ActivityUserOrderDetailBindingImpl;
import com.pelbelia.mall.databinding.ActivityWuliudetailBindingImpl;
import com.pelbelia.mall.databinding.DialogCreditDiscountBindingImpl;
import com.pelbelia.mall.databinding.DialogExchangeCardBindingImpl;
import com.pelbelia.mall.databinding.DialogGoodsListBindingImpl;
import com.pelbelia.mall.databinding.DialogGoodsSpec1BindingImpl;
import com.pelbelia.mall.databinding.DialogGoodsSpec4BindingImpl;
import com.pelbelia.mall.databinding.DialogGoodsSpecDomainBindingImpl;
import com.pelbelia.mall.databinding.DialogGoodsab1BindingImpl;
import com.pelbelia.mall.databinding.DialogPackActiveBindingImpl;
import com.pelbelia.mall.databinding.DialogPointDiscountBindingImpl;
import com.pelbelia.mall.databinding.DialogRemarkBindingImpl;
import com.pelbelia.mall.databinding.DialogSelectPaymentModeBindingImpl;
import com.pelbelia.mall.databinding.HeaderCarBindingImpl;
import com.pelbelia.mall.databinding.HeaderMerchantOrderDetailBindingImpl;
import com.pelbelia.mall.databinding.HeaderMerchantOrderDetailBindingV26Impl;
import com.pelbelia.mall.databinding.HeaderPackageDetailBindingImpl;
import com.pelbelia.mall.databinding.HeaderSellerHomeBindingImpl;
import com.pelbelia.mall.databinding.HeaderSellerHomeBindingV26Impl;
import com.pelbelia.mall.databinding.HeaderUserOrderDetailBindingImpl;
import com.pelbelia.mall.databinding.HeaderUserOrderDetailBindingV26Impl;
import com.pelbelia.mall.databinding.ItemBuyerOrderDetails11BindingImpl;
import com.pelbelia.mall.databinding.ItemBuyerOrderDetails11BindingV26Impl;
import com.pelbelia.mall.databinding.ItemBuyerOrderDetails1BindingImpl;
import com.pelbelia.mall.databinding.ItemBuyerOrderDetails2BindingImpl;
import com.pelbelia.mall.databinding.ItemBuyerOrderDetails2PBindingImpl;
import com.pelbelia.mall.databinding.ItemBuyerOrderDetails3BindingImpl;
import com.pelbelia.mall.databinding.ItemBuyerOrderDetails3BindingV26Impl;
import com.pelbelia.mall.databinding.ItemBuyerOrderDetailsBindingImpl;
import com.pelbelia.mall.databinding.ItemBuyerOrderDetailsPBindingImpl;
import com.pelbelia.mall.databinding.ItemBuyerRefundCBindingImpl;
import com.pelbelia.mall.databinding.ItemBuyerRefundRecord2BindingImpl;
import com.pelbelia.mall.databinding.ItemBuyerRefundRecord3BindingImpl;
import com.pelbelia.mall.databinding.ItemBuyerRefundRecordBindingImpl;
import com.pelbelia.mall.databinding.ItemBuygoods1BindingImpl;
import com.pelbelia.mall.databinding.ItemBuygoodsBindingImpl;
import com.pelbelia.mall.databinding.ItemCarditem1BindingImpl;
import com.pelbelia.mall.databinding.ItemClassattributeBindingImpl;
import com.pelbelia.mall.databinding.ItemCustomizeShop2BindingImpl;
import com.pelbelia.mall.databinding.ItemCustomizeShopBindingImpl;
import com.pelbelia.mall.databinding.ItemCustomizeYunnanBindingImpl;
import com.pelbelia.mall.databinding.ItemDialogSpacesBindingImpl;
import com.pelbelia.mall.databinding.ItemGoodsClassCBindingImpl;
import com.pelbelia.mall.databinding.ItemGoodsListPackBindingImpl;
import com.pelbelia.mall.databinding.ItemGoodsMakeBindingImpl;
import com.pelbelia.mall.databinding.ItemGoodsMakeOrderBindingImpl;
import com.pelbelia.mall.databinding.ItemGoodsattributeBindingImpl;
import com.pelbelia.mall.databinding.ItemGoodsspecBindingImpl;
import com.pelbelia.mall.databinding.ItemLeftSortBindingImpl;
import com.pelbelia.mall.databinding.ItemMyCollectBindingImpl;
import com.pelbelia.mall.databinding.ItemMypacgetBindingImpl;
import com.pelbelia.mall.databinding.ItemPackActiveDialogBindingImpl;
import com.pelbelia.mall.databinding.ItemRealShopVerticalBindingImpl;
import com.pelbelia.mall.databinding.ItemReqrefundBindingImpl;
import com.pelbelia.mall.databinding.ItemRingBindingImpl;
import com.pelbelia.mall.databinding.ItemSellerOrderSBindingImpl;
import com.pelbelia.mall.databinding.ItemSellergoodsclsas1BindingImpl;
import com.pelbelia.mall.databinding.ItemSellergoodsclsasBindingImpl;
import com.pelbelia.mall.databinding.ItemSellerspecBindingImpl;
import com.pelbelia.mall.databinding.ItemSetgold2BindingImpl;
import com.pelbelia.mall.databinding.ItemSetgoldBindingImpl;
import com.pelbelia.mall.databinding.ItemShopVertical1BindingImpl;
import com.pelbelia.mall.databinding.ItemShopVerticalBindingImpl;
import com.pelbelia.mall.databinding.ItemShopVerticalNewBindingImpl;
import com.pelbelia.mall.databinding.ItemShopVerticalPackBindingImpl;
import com.pelbelia.mall.databinding.ItemTvconte1BindingImpl;
import com.pelbelia.mall.databinding.ItemUserCouponBindingImpl;
import com.pelbelia.mall.databinding.ItemUserRecommendGoodsBindingImpl;
import com.pelbelia.mall.databinding.ItemXsjlBindingImpl;
import com.pelbelia.mall.databinding.ViewBuyerRefunListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the layouts of this package only; an R.layout id it does not know yields null from
 * getDataBinder and 0 from getLayoutId rather than an exception. The mappers returned by
 * collectDependencies cover layouts of the other listed packages. Adding a data-bound layout here
 * means touching four places in step: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * switch case with its tag strings, and one InnerLayoutIdLookup entry per tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, so 0 must stay free to mean "not a layout of this module". The numbers run without gaps
   * up to 93 and follow the alphabetical order of the layout names, and each must be unique or two
   * switch cases would collide at compile time.
   */
  private static final int LAYOUT_ACTIVITYAPPLYSHOP = 1;

  private static final int LAYOUT_ACTIVITYBALANCEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYBLANKLIST = 3;

  private static final int LAYOUT_ACTIVITYBLANKSELECT = 4;

  private static final int LAYOUT_ACTIVITYBROWSINGRECORD = 5;

  private static final int LAYOUT_ACTIVITYBUYERREFUNDT = 6;

  private static final int LAYOUT_ACTIVITYBUYERREFUNLIST = 7;

  private static final int LAYOUT_ACTIVITYCATEGORYLIST = 8;

  private static final int LAYOUT_ACTIVITYCLASSATTRIBUTE = 9;

  private static final int LAYOUT_ACTIVITYDHD = 10;

  private static final int LAYOUT_ACTIVITYFACTORYGOODSMAKEORDER = 11;

  private static final int LAYOUT_ACTIVITYFACTORYSHOPDETAIL = 12;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 13;

  private static final int LAYOUT_ACTIVITYGOODSMAKECARD = 14;

  private static final int LAYOUT_ACTIVITYGOODSATTRIBUTE = 15;

  private static final int LAYOUT_ACTIVITYMERCHANTORDERDETAIL = 16;

  private static final int LAYOUT_ACTIVITYMYPACGET = 17;

  private static final int LAYOUT_ACTIVITYNEWGOODSMAKEORDER = 18;

  private static final int LAYOUT_ACTIVITYPACKAGEDETAIL = 19;

  /**
   * Sorted by layout name, so activity_reqrefund (20) comes just before activity_reqrefund1 (21);
   * the two are separate layouts with separate binding classes, not variants of one.
   */
  private static final int LAYOUT_ACTIVITYREQREFUND = 20;

  private static final int LAYOUT_ACTIVITYREQREFUND1 = 21;

  private static final int LAYOUT_ACTIVITYSELLERADDGOODS = 22;

  private static final int LAYOUT_ACTIVITYSELLERHOME = 23;

  private static final int LAYOUT_ACTIVITYSELLERGOODSCLSAS = 24;

  private static final int LAYOUT_ACTIVITYSELLERREFUNDT = 25;

  private static final int LAYOUT_ACTIVITYSELLERSPEC = 26;

  /**
   * One local number covers both folder variants of activity_user_couponlist; the case for 27
   * chooses between the default and the v26 binding class by tag, so no second constant is needed.
   */
  private static final int LAYOUT_ACTIVITYUSERCOUPONLIST = 27;

  private static final int LAYOUT_ACTIVITYUSERDATE = 28;

  private static final int LAYOUT_ACTIVITYUSERORDERDETAIL = 29;

  private static final int LAYOUT_ACTIVITYWULIUDETAIL = 30;

  private static final int LAYOUT_DIALOGCREDITDISCOUNT = 31;

  private static final int LAYOUT_DIALOGEXCHANGECARD = 32;

  private static final int LAYOUT_DIALOGGOODSLIST = 33;

  private static final int LAYOUT_DIALOGGOODSSPEC1 = 34;

  private static final int LAYOUT_DIALOGGOODSSPEC4 = 35;

  private static final int LAYOUT_DIALOGGOODSSPECDOMAIN = 36;

  private static final int LAYOUT_DIALOGGOODSAB1 = 37;

  private static final int LAYOUT_DIALOGPACKACTIVE = 38;

  private static final int LAYOUT_DIALOGPOINTDISCOUNT = 39;

  private static final int LAYOUT_DIALOGREMARK = 40;

  private static final int LAYOUT_DIALOGSELECTPAYMENTMODE = 41;

  private static final int LAYOUT_HEADERCAR = 42;

  /**
   * Like 45, 46, 49 and 52, this number stands for a layout that exists in both the default and
   * the layout-v26 folder, each with its own binding class.
   */
  private static final int LAYOUT_HEADERMERCHANTORDERDETAIL = 43;

  private static final int LAYOUT_HEADERPACKAGEDETAIL = 44;

  private static final int LAYOUT_HEADERSELLERHOME = 45;

  private static final int LAYOUT_HEADERUSERORDERDETAIL = 46;

  private static final int LAYOUT_ITEMBUYERORDERDETAILS = 47;

  private static final int LAYOUT_ITEMBUYERORDERDETAILS1 = 48;

  /**
   * item_buyer_order_details11 (49) sorts after item_buyer_order_details1 (48) because names
   * compare character by character; it is a distinct layout with its own v26 variant.
   */
  private static final int LAYOUT_ITEMBUYERORDERDETAILS11 = 49;

  private static final int LAYOUT_ITEMBUYERORDERDETAILS2 = 50;

  private static final int LAYOUT_ITEMBUYERORDERDETAILS2P = 51;

  private static final int LAYOUT_ITEMBUYERORDERDETAILS3 = 52;

  /**
   * item_buyer_order_details_p gets 53, after details3 (52), since "_" sorts after the digits in
   * the naming order used here.
   */
  private static final int LAYOUT_ITEMBUYERORDERDETAILSP = 53;

  private static final int LAYOUT_ITEMBUYERREFUNDC = 54;

  private static final int LAYOUT_ITEMBUYERREFUNDRECORD = 55;

  private static final int LAYOUT_ITEMBUYERREFUNDRECORD2 = 56;

  private static final int LAYOUT_ITEMBUYERREFUNDRECORD3 = 57;

  private static final int LAYOUT_ITEMBUYGOODS = 58;

  private static final int LAYOUT_ITEMBUYGOODS1 = 59;

  private static final int LAYOUT_ITEMCARDITEM1 = 60;

  private static final int LAYOUT_ITEMCLASSATTRIBUTE = 61;

  private static final int LAYOUT_ITEMCUSTOMIZESHOP = 62;

  private static final int LAYOUT_ITEMCUSTOMIZESHOP2 = 63;

  private static final int LAYOUT_ITEMCUSTOMIZEYUNNAN = 64;

  private static final int LAYOUT_ITEMDIALOGSPACES = 65;

  private static final int LAYOUT_ITEMGOODSCLASSC = 66;

  private static final int LAYOUT_ITEMGOODSLISTPACK = 67;

  private static final int LAYOUT_ITEMGOODSMAKE = 68;

  private static final int LAYOUT_ITEMGOODSMAKEORDER = 69;

  private static final int LAYOUT_ITEMGOODSATTRIBUTE = 70;

  private static final int LAYOUT_ITEMGOODSSPEC = 71;

  private static final int LAYOUT_ITEMLEFTSORT = 72;

  private static final int LAYOUT_ITEMMYCOLLECT = 73;

  private static final int LAYOUT_ITEMMYPACGET = 74;

  private static final int LAYOUT_ITEMPACKACTIVEDIALOG = 75;

  private static final int LAYOUT_ITEMREALSHOPVERTICAL = 76;

  private static final int LAYOUT_ITEMREQREFUND = 77;

  private static final int LAYOUT_ITEMRING = 78;

  private static final int LAYOUT_ITEMSELLERORDERS = 79;

  private static final int LAYOUT_ITEMSELLERGOODSCLSAS = 80;

  private static final int LAYOUT_ITEMSELLERGOODSCLSAS1 = 81;

  private static final int LAYOUT_ITEMSELLERSPEC = 82;

  private static final int LAYOUT_ITEMSETGOLD = 83;

  private static final int LAYOUT_ITEMSETGOLD2 = 84;

  private static final int LAYOUT_ITEMSHOPVERTICAL = 85;

  private static final int LAYOUT_ITEMSHOPVERTICAL1 = 86;

  private static final int LAYOUT_ITEMSHOPVERTICALNEW = 87;

  private static final int LAYOUT_ITEMSHOPVERTICALPACK = 88;

  private static final int LAYOUT_ITEMTVCONTE1 = 89;

  private static final int LAYOUT_ITEMUSERCOUPON = 90;

  private static final int LAYOUT_ITEMUSERRECOMMENDGOODS = 91;

  private static final int LAYOUT_ITEMXSJL = 92;

  /**
   * The last and highest local number; it equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * below, so that array never has to grow while being filled.
   */
  private static final int LAYOUT_VIEWBUYERREFUNLIST = 93;

  /**
   * Maps an R.layout resource id to the local number used by the switch in getDataBinder. A switch
   * cannot use R.layout values as case labels unless they are compile-time constants, so the dense
   * local numbers serve as labels instead. An initial capacity of 93 matches the 93 puts in the
   * static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // Each put pairs one layout resource with its local number; a layout that has a v26 variant
    // still gets a single entry, because both variants share one R.layout id. Order of puts does
    // not matter, since SparseIntArray keys by value, but leaving out a layout here makes
    // getDataBinder return null for it even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_shop, LAYOUT_ACTIVITYAPPLYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_detail, LAYOUT_ACTIVITYBALANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blanklist, LAYOUT_ACTIVITYBLANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blankselect, LAYOUT_ACTIVITYBLANKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browsing_record, LAYOUT_ACTIVITYBROWSINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buyerrefundt, LAYOUT_ACTIVITYBUYERREFUNDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buyerrefunlist, LAYOUT_ACTIVITYBUYERREFUNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_list, LAYOUT_ACTIVITYCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classattribute, LAYOUT_ACTIVITYCLASSATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dhd, LAYOUT_ACTIVITYDHD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_goods_make_order, LAYOUT_ACTIVITYFACTORYGOODSMAKEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_shop_detail, LAYOUT_ACTIVITYFACTORYSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_make_card, LAYOUT_ACTIVITYGOODSMAKECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goodsattribute, LAYOUT_ACTIVITYGOODSATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_order_detail, LAYOUT_ACTIVITYMERCHANTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mypacget, LAYOUT_ACTIVITYMYPACGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newgoods_make_order, LAYOUT_ACTIVITYNEWGOODSMAKEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_detail, LAYOUT_ACTIVITYPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reqrefund, LAYOUT_ACTIVITYREQREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reqrefund1, LAYOUT_ACTIVITYREQREFUND1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_add_goods, LAYOUT_ACTIVITYSELLERADDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_home, LAYOUT_ACTIVITYSELLERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sellergoodsclsas, LAYOUT_ACTIVITYSELLERGOODSCLSAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sellerrefundt, LAYOUT_ACTIVITYSELLERREFUNDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sellerspec, LAYOUT_ACTIVITYSELLERSPEC);
    // Only one put for activity_user_couponlist, although two tags lead to it; both the layout and
    // layout-v26 files compile to the same R.layout.activity_user_couponlist id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_couponlist, LAYOUT_ACTIVITYUSERCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_date, LAYOUT_ACTIVITYUSERDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_order_detail, LAYOUT_ACTIVITYUSERORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wuliudetail, LAYOUT_ACTIVITYWULIUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_credit_discount, LAYOUT_DIALOGCREDITDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange_card, LAYOUT_DIALOGEXCHANGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_list, LAYOUT_DIALOGGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_spec1, LAYOUT_DIALOGGOODSSPEC1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_spec4, LAYOUT_DIALOGGOODSSPEC4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_spec_domain, LAYOUT_DIALOGGOODSSPECDOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goodsab1, LAYOUT_DIALOGGOODSAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pack_active, LAYOUT_DIALOGPACKACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_point_discount, LAYOUT_DIALOGPOINTDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remark, LAYOUT_DIALOGREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_payment_mode, LAYOUT_DIALOGSELECTPAYMENTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_car, LAYOUT_HEADERCAR);
    // Single entry for header_merchant_order_detail; choosing between
    // HeaderMerchantOrderDetailBindingImpl and its V26 counterpart happens later, in the switch,
    // by comparing tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_merchant_order_detail, LAYOUT_HEADERMERCHANTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_package_detail, LAYOUT_HEADERPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_seller_home, LAYOUT_HEADERSELLERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_user_order_detail, LAYOUT_HEADERUSERORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buyer_order_details, LAYOUT_ITEMBUYERORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buyer_order_details1, LAYOUT_ITEMBUYERORDERDETAILS1);
    // item_buyer_order_details11 also has a v26 variant, resolved inside case
    // LAYOUT_ITEMBUYERORDERDETAILS11 by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buyer_order_details11, LAYOUT_ITEMBUYERORDERDETAILS11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buyer_order_details2, LAYOUT_ITEMBUYERORDERDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buyer_order_details2_p, LAYOUT_ITEMBUYERORDERDETAILS2P);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buyer_order_details3, LAYOUT_ITEMBUYERORDERDETAILS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buyer_order_details_p, LAYOUT_ITEMBUYERORDERDETAILSP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buyer_refund_c, LAYOUT_ITEMBUYERREFUNDC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buyer_refund_record, LAYOUT_ITEMBUYERREFUNDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buyer_refund_record2, LAYOUT_ITEMBUYERREFUNDRECORD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buyer_refund_record3, LAYOUT_ITEMBUYERREFUNDRECORD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buygoods, LAYOUT_ITEMBUYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buygoods1, LAYOUT_ITEMBUYGOODS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carditem1, LAYOUT_ITEMCARDITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classattribute, LAYOUT_ITEMCLASSATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customize_shop, LAYOUT_ITEMCUSTOMIZESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customize_shop2, LAYOUT_ITEMCUSTOMIZESHOP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customize_yunnan, LAYOUT_ITEMCUSTOMIZEYUNNAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_spaces, LAYOUT_ITEMDIALOGSPACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_class_c, LAYOUT_ITEMGOODSCLASSC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_list_pack, LAYOUT_ITEMGOODSLISTPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_make, LAYOUT_ITEMGOODSMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_make_order, LAYOUT_ITEMGOODSMAKEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goodsattribute, LAYOUT_ITEMGOODSATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goodsspec, LAYOUT_ITEMGOODSSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_sort, LAYOUT_ITEMLEFTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_collect, LAYOUT_ITEMMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mypacget, LAYOUT_ITEMMYPACGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pack_active_dialog, LAYOUT_ITEMPACKACTIVEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_real_shop_vertical, LAYOUT_ITEMREALSHOPVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reqrefund, LAYOUT_ITEMREQREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ring, LAYOUT_ITEMRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_order_s, LAYOUT_ITEMSELLERORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sellergoodsclsas, LAYOUT_ITEMSELLERGOODSCLSAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sellergoodsclsas1, LAYOUT_ITEMSELLERGOODSCLSAS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sellerspec, LAYOUT_ITEMSELLERSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setgold, LAYOUT_ITEMSETGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setgold2, LAYOUT_ITEMSETGOLD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_vertical, LAYOUT_ITEMSHOPVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_vertical1, LAYOUT_ITEMSHOPVERTICAL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_vertical_new, LAYOUT_ITEMSHOPVERTICALNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_vertical_pack, LAYOUT_ITEMSHOPVERTICALPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tvconte1, LAYOUT_ITEMTVCONTE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_coupon, LAYOUT_ITEMUSERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_recommend_goods, LAYOUT_ITEMUSERRECOMMENDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xsjl, LAYOUT_ITEMXSJL);
    // Final entry, local number 93; after this block the table holds exactly as many keys as there
    // are LAYOUT_ constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_buyer_refun_list, LAYOUT_VIEWBUYERREFUNLIST);
  }

  /**
   * Builds the binding for a single root view. The steps are: translate layoutId to a local
   * number; return null if the layout is not this module's; demand a non-null tag on the view;
   * then return the binding class whose expected tag equals it. For example, layoutId
   * R.layout.activity_dhd gives 10, case LAYOUT_ACTIVITYDHD compares the tag with
   * "layout/activity_dhd_0", and a match returns a new ActivityDhdBindingImpl for that component
   * and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, which covers layouts of other
    // packages and plain ids passed by mistake.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers belong to this module; for anything else the method skips the
    // tag checks and reaches the final return null, so a view without a tag is not an error for a
    // foreign layout.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the folder and layout name with a "_0" suffix, e.g.
      // "layout/item_ring_0"; it is what tells the default and the v26 variant of the same layout
      // apart.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to any binding class, so the
        // method fails loudly here instead of returning null, which would look the same as
        // "unknown layout" to the caller.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws IllegalArgumentException naming the
      // layout and the tag it received; no case falls through to the next one, because every path
      // in a case ends in return or throw.
      switch(localizedLayoutId) {
        // The comparison is written as constant.equals(tag), so it works for any tag object; a tag
        // that is not a String, or a String for another layout, fails the check and reaches the
        // throw.
        case  LAYOUT_ACTIVITYAPPLYSHOP: {
          if ("layout/activity_apply_shop_0".equals(tag)) {
            return new ActivityApplyShopBindingImpl(component, view);
          }
          // A mismatch means the view was inflated from some other layout than the one layoutId
          // names, e.g. an "layout/activity_dhd_0" tag passed with R.layout.activity_apply_shop
          // gives "The tag for activity_apply_shop is invalid. Received: layout/activity_dhd_0".
          throw new IllegalArgumentException("The tag for activity_apply_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEDETAIL: {
          if ("layout/activity_balance_detail_0".equals(tag)) {
            return new ActivityBalanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLANKLIST: {
          if ("layout/activity_blanklist_0".equals(tag)) {
            return new ActivityBlanklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blanklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLANKSELECT: {
          if ("layout/activity_blankselect_0".equals(tag)) {
            return new ActivityBlankselectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blankselect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSINGRECORD: {
          if ("layout/activity_browsing_record_0".equals(tag)) {
            return new ActivityBrowsingRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browsing_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYERREFUNDT: {
          if ("layout/activity_buyerrefundt_0".equals(tag)) {
            return new ActivityBuyerrefundtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buyerrefundt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYERREFUNLIST: {
          if ("layout/activity_buyerrefunlist_0".equals(tag)) {
            return new ActivityBuyerrefunlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buyerrefunlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYLIST: {
          if ("layout/activity_category_list_0".equals(tag)) {
            return new ActivityCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSATTRIBUTE: {
          if ("layout/activity_classattribute_0".equals(tag)) {
            return new ActivityClassattributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classattribute is invalid. Received: " + tag);
        }
        // Layout names are used exactly as they stand in the tag strings; the expected tag is
        // "layout/" plus the layout name plus "_0".
        case  LAYOUT_ACTIVITYDHD: {
          if ("layout/activity_dhd_0".equals(tag)) {
            return new ActivityDhdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dhd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYGOODSMAKEORDER: {
          if ("layout/activity_factory_goods_make_order_0".equals(tag)) {
            return new ActivityFactoryGoodsMakeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_goods_make_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYSHOPDETAIL: {
          if ("layout/activity_factory_shop_detail_0".equals(tag)) {
            return new ActivityFactoryShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_shop_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          if ("layout/activity_goods_detail_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSMAKECARD: {
          if ("layout/activity_goods_make_card_0".equals(tag)) {
            return new ActivityGoodsMakeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_make_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSATTRIBUTE: {
          if ("layout/activity_goodsattribute_0".equals(tag)) {
            return new ActivityGoodsattributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goodsattribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTORDERDETAIL: {
          if ("layout/activity_merchant_order_detail_0".equals(tag)) {
            return new ActivityMerchantOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPACGET: {
          if ("layout/activity_mypacget_0".equals(tag)) {
            return new ActivityMypacgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mypacget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWGOODSMAKEORDER: {
          if ("layout/activity_newgoods_make_order_0".equals(tag)) {
            return new ActivityNewgoodsMakeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_newgoods_make_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGEDETAIL: {
          if ("layout/activity_package_detail_0".equals(tag)) {
            return new ActivityPackageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_detail is invalid. Received: " + tag);
        }
        // Case 20 and case 21 are checked against different tags, "layout/activity_reqrefund_0"
        // and "layout/activity_reqrefund1_0", so a view from one layout cannot be bound by the
        // class of the other.
        case  LAYOUT_ACTIVITYREQREFUND: {
          if ("layout/activity_reqrefund_0".equals(tag)) {
            return new ActivityReqrefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reqrefund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQREFUND1: {
          if ("layout/activity_reqrefund1_0".equals(tag)) {
            return new ActivityReqrefund1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reqrefund1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERADDGOODS: {
          if ("layout/activity_seller_add_goods_0".equals(tag)) {
            return new ActivitySellerAddGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_add_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERHOME: {
          if ("layout/activity_seller_home_0".equals(tag)) {
            return new ActivitySellerHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERGOODSCLSAS: {
          if ("layout/activity_sellergoodsclsas_0".equals(tag)) {
            return new ActivitySellergoodsclsasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sellergoodsclsas is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERREFUNDT: {
          if ("layout/activity_sellerrefundt_0".equals(tag)) {
            return new ActivitySellerrefundtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sellerrefundt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERSPEC: {
          if ("layout/activity_sellerspec_0".equals(tag)) {
            return new ActivitySellerspecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sellerspec is invalid. Received: " + tag);
        }
        // Two accepted tags for one layout id: the default-folder tag gives
        // ActivityUserCouponlistBindingImpl and the "layout-v26/" tag gives
        // ActivityUserCouponlistBindingV26Impl. Because a tag equals at most one of the two
        // strings, the order of the checks does not change the result.
        case  LAYOUT_ACTIVITYUSERCOUPONLIST: {
          if ("layout/activity_user_couponlist_0".equals(tag)) {
            return new ActivityUserCouponlistBindingImpl(component, view);
          }
          // Reached only when the default tag did not match; a v26-folder view picks the V26
          // class, whose view fields can differ from the default class.
          if ("layout-v26/activity_user_couponlist_0".equals(tag)) {
            return new ActivityUserCouponlistBindingV26Impl(component, view);
          }
          // Only if neither the default nor the v26 tag matches does this case throw; any third
          // folder variant would need its own check added above this line.
          throw new IllegalArgumentException("The tag for activity_user_couponlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDATE: {
          if ("layout/activity_user_date_0".equals(tag)) {
            return new ActivityUserDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERORDERDETAIL: {
          if ("layout/activity_user_order_detail_0".equals(tag)) {
            return new ActivityUserOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWULIUDETAIL: {
          if ("layout/activity_wuliudetail_0".equals(tag)) {
            return new ActivityWuliudetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wuliudetail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREDITDISCOUNT: {
          if ("layout/dialog_credit_discount_0".equals(tag)) {
            return new DialogCreditDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_credit_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXCHANGECARD: {
          if ("layout/dialog_exchange_card_0".equals(tag)) {
            return new DialogExchangeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSLIST: {
          if ("layout/dialog_goods_list_0".equals(tag)) {
            return new DialogGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSSPEC1: {
          if ("layout/dialog_goods_spec1_0".equals(tag)) {
            return new DialogGoodsSpec1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_spec1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSSPEC4: {
          if ("layout/dialog_goods_spec4_0".equals(tag)) {
            return new DialogGoodsSpec4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_spec4 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSSPECDOMAIN: {
          if ("layout/dialog_goods_spec_domain_0".equals(tag)) {
            return new DialogGoodsSpecDomainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_spec_domain is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSAB1: {
          if ("layout/dialog_goodsab1_0".equals(tag)) {
            return new DialogGoodsab1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goodsab1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPACKACTIVE: {
          if ("layout/dialog_pack_active_0".equals(tag)) {
            return new DialogPackActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pack_active is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOINTDISCOUNT: {
          if ("layout/dialog_point_discount_0".equals(tag)) {
            return new DialogPointDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_point_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMARK: {
          if ("layout/dialog_remark_0".equals(tag)) {
            return new DialogRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPAYMENTMODE: {
          if ("layout/dialog_select_payment_mode_0".equals(tag)) {
            return new DialogSelectPaymentModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_payment_mode is invalid. Received: " + tag);
        }
        // header_car has a single folder variant, so one tag check is enough before the throw.
        case  LAYOUT_HEADERCAR: {
          if ("layout/header_car_0".equals(tag)) {
            return new HeaderCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_car is invalid. Received: " + tag);
        }
        // Here the v26 tag is tested first, the opposite order to case 27; since the two tag
        // strings differ, either order returns the same class for any given tag.
        case  LAYOUT_HEADERMERCHANTORDERDETAIL: {
          if ("layout-v26/header_merchant_order_detail_0".equals(tag)) {
            return new HeaderMerchantOrderDetailBindingV26Impl(component, view);
          }
          if ("layout/header_merchant_order_detail_0".equals(tag)) {
            return new HeaderMerchantOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_merchant_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERPACKAGEDETAIL: {
          if ("layout/header_package_detail_0".equals(tag)) {
            return new HeaderPackageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_package_detail is invalid. Received: " + tag);
        }
        // Same two-way choice for header_seller_home: "layout-v26/header_seller_home_0" gives
        // HeaderSellerHomeBindingV26Impl, "layout/header_seller_home_0" gives
        // HeaderSellerHomeBindingImpl.
        case  LAYOUT_HEADERSELLERHOME: {
          if ("layout-v26/header_seller_home_0".equals(tag)) {
            return new HeaderSellerHomeBindingV26Impl(component, view);
          }
          if ("layout/header_seller_home_0".equals(tag)) {
            return new HeaderSellerHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_seller_home is invalid. Received: " + tag);
        }
        // header_user_order_detail follows the same rule; both variants share local number 46 and
        // R.layout.header_user_order_detail.
        case  LAYOUT_HEADERUSERORDERDETAIL: {
          if ("layout-v26/header_user_order_detail_0".equals(tag)) {
            return new HeaderUserOrderDetailBindingV26Impl(component, view);
          }
          if ("layout/header_user_order_detail_0".equals(tag)) {
            return new HeaderUserOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_user_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYERORDERDETAILS: {
          if ("layout/item_buyer_order_details_0".equals(tag)) {
            return new ItemBuyerOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buyer_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYERORDERDETAILS1: {
          if ("layout/item_buyer_order_details1_0".equals(tag)) {
            return new ItemBuyerOrderDetails1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buyer_order_details1 is invalid. Received: " + tag);
        }
        // item_buyer_order_details11 picks its class by folder tag too; a tag
        // "layout-v26/item_buyer_order_details11_0" leads to
        // ItemBuyerOrderDetails11BindingV26Impl.
        case  LAYOUT_ITEMBUYERORDERDETAILS11: {
          if ("layout-v26/item_buyer_order_details11_0".equals(tag)) {
            return new ItemBuyerOrderDetails11BindingV26Impl(component, view);
          }
          if ("layout/item_buyer_order_details11_0".equals(tag)) {
            return new ItemBuyerOrderDetails11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buyer_order_details11 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYERORDERDETAILS2: {
          if ("layout/item_buyer_order_details2_0".equals(tag)) {
            return new ItemBuyerOrderDetails2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buyer_order_details2 is invalid. Received: " + tag);
        }
        // item_buyer_order_details2_p keeps the underscore before "p" in its tag, while its local
        // constant LAYOUT_ITEMBUYERORDERDETAILS2P drops it; only the tag string takes part in the
        // match.
        case  LAYOUT_ITEMBUYERORDERDETAILS2P: {
          if ("layout/item_buyer_order_details2_p_0".equals(tag)) {
            return new ItemBuyerOrderDetails2PBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buyer_order_details2_p is invalid. Received: " + tag);
        }
        // Last of the six layouts with a v26 variant; the others are cases 27, 43, 45, 46 and 49.
        case  LAYOUT_ITEMBUYERORDERDETAILS3: {
          if ("layout-v26/item_buyer_order_details3_0".equals(tag)) {
            return new ItemBuyerOrderDetails3BindingV26Impl(component, view);
          }
          if ("layout/item_buyer_order_details3_0".equals(tag)) {
            return new ItemBuyerOrderDetails3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buyer_order_details3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYERORDERDETAILSP: {
          if ("layout/item_buyer_order_details_p_0".equals(tag)) {
            return new ItemBuyerOrderDetailsPBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buyer_order_details_p is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYERREFUNDC: {
          if ("layout/item_buyer_refund_c_0".equals(tag)) {
            return new ItemBuyerRefundCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buyer_refund_c is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYERREFUNDRECORD: {
          if ("layout/item_buyer_refund_record_0".equals(tag)) {
            return new ItemBuyerRefundRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buyer_refund_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYERREFUNDRECORD2: {
          if ("layout/item_buyer_refund_record2_0".equals(tag)) {
            return new ItemBuyerRefundRecord2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buyer_refund_record2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYERREFUNDRECORD3: {
          if ("layout/item_buyer_refund_record3_0".equals(tag)) {
            return new ItemBuyerRefundRecord3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buyer_refund_record3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYGOODS: {
          if ("layout/item_buygoods_0".equals(tag)) {
            return new ItemBuygoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buygoods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYGOODS1: {
          if ("layout/item_buygoods1_0".equals(tag)) {
            return new ItemBuygoods1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buygoods1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDITEM1: {
          if ("layout/item_carditem1_0".equals(tag)) {
            return new ItemCarditem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carditem1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSATTRIBUTE: {
          if ("layout/item_classattribute_0".equals(tag)) {
            return new ItemClassattributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classattribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMIZESHOP: {
          if ("layout/item_customize_shop_0".equals(tag)) {
            return new ItemCustomizeShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customize_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMIZESHOP2: {
          if ("layout/item_customize_shop2_0".equals(tag)) {
            return new ItemCustomizeShop2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customize_shop2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMIZEYUNNAN: {
          if ("layout/item_customize_yunnan_0".equals(tag)) {
            return new ItemCustomizeYunnanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customize_yunnan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGSPACES: {
          if ("layout/item_dialog_spaces_0".equals(tag)) {
            return new ItemDialogSpacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_spaces is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSCLASSC: {
          if ("layout/item_goods_class_c_0".equals(tag)) {
            return new ItemGoodsClassCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_class_c is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSLISTPACK: {
          if ("layout/item_goods_list_pack_0".equals(tag)) {
            return new ItemGoodsListPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_list_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSMAKE: {
          if ("layout/item_goods_make_0".equals(tag)) {
            return new ItemGoodsMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_make is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSMAKEORDER: {
          if ("layout/item_goods_make_order_0".equals(tag)) {
            return new ItemGoodsMakeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_make_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSATTRIBUTE: {
          if ("layout/item_goodsattribute_0".equals(tag)) {
            return new ItemGoodsattributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goodsattribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSSPEC: {
          if ("layout/item_goodsspec_0".equals(tag)) {
            return new ItemGoodsspecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goodsspec is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEFTSORT: {
          if ("layout/item_left_sort_0".equals(tag)) {
            return new ItemLeftSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_left_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCOLLECT: {
          if ("layout/item_my_collect_0".equals(tag)) {
            return new ItemMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYPACGET: {
          if ("layout/item_mypacget_0".equals(tag)) {
            return new ItemMypacgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mypacget is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKACTIVEDIALOG: {
          if ("layout/item_pack_active_dialog_0".equals(tag)) {
            return new ItemPackActiveDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pack_active_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREALSHOPVERTICAL: {
          if ("layout/item_real_shop_vertical_0".equals(tag)) {
            return new ItemRealShopVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_real_shop_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREQREFUND: {
          if ("layout/item_reqrefund_0".equals(tag)) {
            return new ItemReqrefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reqrefund is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRING: {
          if ("layout/item_ring_0".equals(tag)) {
            return new ItemRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ring is invalid. Received: " + tag);
        }
        // The tag keeps the full layout name item_seller_order_s, while the constant runs the
        // words together; the constant is only a switch label and never compared with the tag.
        case  LAYOUT_ITEMSELLERORDERS: {
          if ("layout/item_seller_order_s_0".equals(tag)) {
            return new ItemSellerOrderSBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_order_s is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERGOODSCLSAS: {
          if ("layout/item_sellergoodsclsas_0".equals(tag)) {
            return new ItemSellergoodsclsasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sellergoodsclsas is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERGOODSCLSAS1: {
          if ("layout/item_sellergoodsclsas1_0".equals(tag)) {
            return new ItemSellergoodsclsas1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sellergoodsclsas1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERSPEC: {
          if ("layout/item_sellerspec_0".equals(tag)) {
            return new ItemSellerspecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sellerspec is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETGOLD: {
          if ("layout/item_setgold_0".equals(tag)) {
            return new ItemSetgoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setgold is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETGOLD2: {
          if ("layout/item_setgold2_0".equals(tag)) {
            return new ItemSetgold2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setgold2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPVERTICAL: {
          if ("layout/item_shop_vertical_0".equals(tag)) {
            return new ItemShopVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPVERTICAL1: {
          if ("layout/item_shop_vertical1_0".equals(tag)) {
            return new ItemShopVertical1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_vertical1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPVERTICALNEW: {
          if ("layout/item_shop_vertical_new_0".equals(tag)) {
            return new ItemShopVerticalNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_vertical_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPVERTICALPACK: {
          if ("layout/item_shop_vertical_pack_0".equals(tag)) {
            return new ItemShopVerticalPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_vertical_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTVCONTE1: {
          if ("layout/item_tvconte1_0".equals(tag)) {
            return new ItemTvconte1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tvconte1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCOUPON: {
          if ("layout/item_user_coupon_0".equals(tag)) {
            return new ItemUserCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERRECOMMENDGOODS: {
          if ("layout/item_user_recommend_goods_0".equals(tag)) {
            return new ItemUserRecommendGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_recommend_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXSJL: {
          if ("layout/item_xsjl_0".equals(tag)) {
            return new ItemXsjlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xsjl is invalid. Received: " + tag);
        }
        // Last case, local number 93; any positive local number without a case would leave the
        // switch and return null below.
        case  LAYOUT_VIEWBUYERREFUNLIST: {
          if ("layout/view_buyer_refun_list_0".equals(tag)) {
            return new ViewBuyerRefunListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_buyer_refun_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts not in INTERNAL_LAYOUT_ID_LOOKUP. A known layout never gets here,
    // because each case returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is several views; the first view's tag decides the layout.
   * The switch below has no cases, so for this module it either throws on a missing tag or returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array has no first view to read a tag from, so null is returned before
    // views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; a foreign layout gives 0 and skips straight to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other roots in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Even though no case follows, a known layout with an untagged first view still fails here
        // rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Empty switch: none of this module's layouts is handled as a multi-root binding, so a known
      // layout with a tagged first view falls out of it and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. Both variants of a layout resolve to
   * the same id, e.g. "layout-v26/header_seller_home_0" and "layout/header_seller_home_0" both
   * give R.layout.header_seller_home, which getDataBinder then splits again by tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map, matching the 0 used for unknown tags below.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not listed here, such as a tag from another
    // package's layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so the null check turns a missing tag into 0; a found
    // value is unboxed to its int layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup; only ids 0 and 1 are present,
   * giving "_all" and "viewModel", and SparseArray.get returns null for any other id, which is
   * passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the packages this module's bindings depend on. Each call creates a new
   * list and new mapper instances; the initial capacity 3 matches the three adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper from the androidx data binding library comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the com.belvito.common package, covering layouts outside this package.
    result.add(new com.belvito.common.DataBinderMapperImpl());
    // Mapper for the com.pelbelia.im package; together with the two above, these are all the
    // entries the list ever holds.
    result.add(new com.pelbelia.im.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding-variable names. As a nested static class, it is loaded, and its map filled,
   * only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two puts below; keys are binding-variable ids and values their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with the name "_all".
      sKeys.put(0, "_all");
      // Id 1 is paired with "viewModel"; an id of 2 or more has no name here.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId; being a nested static class, it is
   * filled on first use rather than when DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 99 equals the puts below: one tag for each of the 93 layouts, plus six extra
     * "layout-v26/" tags for the layouts with a v26 variant. Several keys share a value, so the
     * map has 99 keys but only 93 distinct layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Keys must match the tag strings tested in getDataBinder character for character; a tag
      // listed there but missing here makes getLayoutId return 0 for it.
      sKeys.put("layout/activity_apply_shop_0", R.layout.activity_apply_shop);
      sKeys.put("layout/activity_balance_detail_0", R.layout.activity_balance_detail);
      sKeys.put("layout/activity_blanklist_0", R.layout.activity_blanklist);
      sKeys.put("layout/activity_blankselect_0", R.layout.activity_blankselect);
      sKeys.put("layout/activity_browsing_record_0", R.layout.activity_browsing_record);
      sKeys.put("layout/activity_buyerrefundt_0", R.layout.activity_buyerrefundt);
      sKeys.put("layout/activity_buyerrefunlist_0", R.layout.activity_buyerrefunlist);
      sKeys.put("layout/activity_category_list_0", R.layout.activity_category_list);
      sKeys.put("layout/activity_classattribute_0", R.layout.activity_classattribute);
      sKeys.put("layout/activity_dhd_0", R.layout.activity_dhd);
      sKeys.put("layout/activity_factory_goods_make_order_0", R.layout.activity_factory_goods_make_order);
      sKeys.put("layout/activity_factory_shop_detail_0", R.layout.activity_factory_shop_detail);
      sKeys.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
      sKeys.put("layout/activity_goods_make_card_0", R.layout.activity_goods_make_card);
      sKeys.put("layout/activity_goodsattribute_0", R.layout.activity_goodsattribute);
      sKeys.put("layout/activity_merchant_order_detail_0", R.layout.activity_merchant_order_detail);
      sKeys.put("layout/activity_mypacget_0", R.layout.activity_mypacget);
      sKeys.put("layout/activity_newgoods_make_order_0", R.layout.activity_newgoods_make_order);
      sKeys.put("layout/activity_package_detail_0", R.layout.activity_package_detail);
      sKeys.put("layout/activity_reqrefund_0", R.layout.activity_reqrefund);
      sKeys.put("layout/activity_reqrefund1_0", R.layout.activity_reqrefund1);
      sKeys.put("layout/activity_seller_add_goods_0", R.layout.activity_seller_add_goods);
      sKeys.put("layout/activity_seller_home_0", R.layout.activity_seller_home);
      sKeys.put("layout/activity_sellergoodsclsas_0", R.layout.activity_sellergoodsclsas);
      sKeys.put("layout/activity_sellerrefundt_0", R.layout.activity_sellerrefundt);
      sKeys.put("layout/activity_sellerspec_0", R.layout.activity_sellerspec);
      sKeys.put("layout/activity_user_couponlist_0", R.layout.activity_user_couponlist);
      // The v26 tag maps to the same R.layout id as the default tag on the line above; the folder
      // difference is kept only in the key.
      sKeys.put("layout-v26/activity_user_couponlist_0", R.layout.activity_user_couponlist);
      sKeys.put("layout/activity_user_date_0", R.layout.activity_user_date);
      sKeys.put("layout/activity_user_order_detail_0", R.layout.activity_user_order_detail);
      sKeys.put("layout/activity_wuliudetail_0", R.layout.activity_wuliudetail);
      sKeys.put("layout/dialog_credit_discount_0", R.layout.dialog_credit_discount);
      sKeys.put("layout/dialog_exchange_card_0", R.layout.dialog_exchange_card);
      sKeys.put("layout/dialog_goods_list_0", R.layout.dialog_goods_list);
      sKeys.put("layout/dialog_goods_spec1_0", R.layout.dialog_goods_spec1);
      sKeys.put("layout/dialog_goods_spec4_0", R.layout.dialog_goods_spec4);
      sKeys.put("layout/dialog_goods_spec_domain_0", R.layout.dialog_goods_spec_domain);
      sKeys.put("layout/dialog_goodsab1_0", R.layout.dialog_goodsab1);
      sKeys.put("layout/dialog_pack_active_0", R.layout.dialog_pack_active);
      sKeys.put("layout/dialog_point_discount_0", R.layout.dialog_point_discount);
      sKeys.put("layout/dialog_remark_0", R.layout.dialog_remark);
      sKeys.put("layout/dialog_select_payment_mode_0", R.layout.dialog_select_payment_mode);
      sKeys.put("layout/header_car_0", R.layout.header_car);
      // Both header_merchant_order_detail tags lead to one layout id; HashMap order is irrelevant,
      // so putting the v26 key first or second makes no difference.
      sKeys.put("layout-v26/header_merchant_order_detail_0", R.layout.header_merchant_order_detail);
      sKeys.put("layout/header_merchant_order_detail_0", R.layout.header_merchant_order_detail);
      sKeys.put("layout/header_package_detail_0", R.layout.header_package_detail);
      // header_seller_home follows the same pattern as 1089: two keys, one layout id.
      sKeys.put("layout-v26/header_seller_home_0", R.layout.header_seller_home);
      sKeys.put("layout/header_seller_home_0", R.layout.header_seller_home);
      sKeys.put("layout-v26/header_user_order_detail_0", R.layout.header_user_order_detail);
      sKeys.put("layout/header_user_order_detail_0", R.layout.header_user_order_detail);
      sKeys.put("layout/item_buyer_order_details_0", R.layout.item_buyer_order_details);
      sKeys.put("layout/item_buyer_order_details1_0", R.layout.item_buyer_order_details1);
      // item_buyer_order_details11 has both a v26 and a default tag here, matching the two checks
      // in case 49.
      sKeys.put("layout-v26/item_buyer_order_details11_0", R.layout.item_buyer_order_details11);
      sKeys.put("layout/item_buyer_order_details11_0", R.layout.item_buyer_order_details11);
      sKeys.put("layout/item_buyer_order_details2_0", R.layout.item_buyer_order_details2);
      sKeys.put("layout/item_buyer_order_details2_p_0", R.layout.item_buyer_order_details2_p);
      // item_buyer_order_details3, the last layout with a v26 tag, again maps both tags to
      // R.layout.item_buyer_order_details3.
      sKeys.put("layout-v26/item_buyer_order_details3_0", R.layout.item_buyer_order_details3);
      sKeys.put("layout/item_buyer_order_details3_0", R.layout.item_buyer_order_details3);
      sKeys.put("layout/item_buyer_order_details_p_0", R.layout.item_buyer_order_details_p);
      sKeys.put("layout/item_buyer_refund_c_0", R.layout.item_buyer_refund_c);
      sKeys.put("layout/item_buyer_refund_record_0", R.layout.item_buyer_refund_record);
      sKeys.put("layout/item_buyer_refund_record2_0", R.layout.item_buyer_refund_record2);
      sKeys.put("layout/item_buyer_refund_record3_0", R.layout.item_buyer_refund_record3);
      sKeys.put("layout/item_buygoods_0", R.layout.item_buygoods);
      sKeys.put("layout/item_buygoods1_0", R.layout.item_buygoods1);
      sKeys.put("layout/item_carditem1_0", R.layout.item_carditem1);
      sKeys.put("layout/item_classattribute_0", R.layout.item_classattribute);
      sKeys.put("layout/item_customize_shop_0", R.layout.item_customize_shop);
      sKeys.put("layout/item_customize_shop2_0", R.layout.item_customize_shop2);
      sKeys.put("layout/item_customize_yunnan_0", R.layout.item_customize_yunnan);
      sKeys.put("layout/item_dialog_spaces_0", R.layout.item_dialog_spaces);
      sKeys.put("layout/item_goods_class_c_0", R.layout.item_goods_class_c);
      sKeys.put("layout/item_goods_list_pack_0", R.layout.item_goods_list_pack);
      sKeys.put("layout/item_goods_make_0", R.layout.item_goods_make);
      sKeys.put("layout/item_goods_make_order_0", R.layout.item_goods_make_order);
      sKeys.put("layout/item_goodsattribute_0", R.layout.item_goodsattribute);
      sKeys.put("layout/item_goodsspec_0", R.layout.item_goodsspec);
      sKeys.put("layout/item_left_sort_0", R.layout.item_left_sort);
      sKeys.put("layout/item_my_collect_0", R.layout.item_my_collect);
      sKeys.put("layout/item_mypacget_0", R.layout.item_mypacget);
      sKeys.put("layout/item_pack_active_dialog_0", R.layout.item_pack_active_dialog);
      sKeys.put("layout/item_real_shop_vertical_0", R.layout.item_real_shop_vertical);
      sKeys.put("layout/item_reqrefund_0", R.layout.item_reqrefund);
      sKeys.put("layout/item_ring_0", R.layout.item_ring);
      sKeys.put("layout/item_seller_order_s_0", R.layout.item_seller_order_s);
      sKeys.put("layout/item_sellergoodsclsas_0", R.layout.item_sellergoodsclsas);
      sKeys.put("layout/item_sellergoodsclsas1_0", R.layout.item_sellergoodsclsas1);
      sKeys.put("layout/item_sellerspec_0", R.layout.item_sellerspec);
      sKeys.put("layout/item_setgold_0", R.layout.item_setgold);
      sKeys.put("layout/item_setgold2_0", R.layout.item_setgold2);
      sKeys.put("layout/item_shop_vertical_0", R.layout.item_shop_vertical);
      sKeys.put("layout/item_shop_vertical1_0", R.layout.item_shop_vertical1);
      sKeys.put("layout/item_shop_vertical_new_0", R.layout.item_shop_vertical_new);
      sKeys.put("layout/item_shop_vertical_pack_0", R.layout.item_shop_vertical_pack);
      sKeys.put("layout/item_tvconte1_0", R.layout.item_tvconte1);
      sKeys.put("layout/item_user_coupon_0", R.layout.item_user_coupon);
      sKeys.put("layout/item_user_recommend_goods_0", R.layout.item_user_recommend_goods);
      sKeys.put("layout/item_xsjl_0", R.layout.item_xsjl);
      // Final entry, bringing the count to the 99 reserved in the constructor; after this block
      // the map is only read, never written.
      sKeys.put("layout/view_buyer_refun_list_0", R.layout.view_buyer_refun_list);
    }
  }
}
