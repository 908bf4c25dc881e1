/*
 * Turns Android layout resource ids and root-view tags into the binding objects of this module's
 * layouts, so the data-binding runtime can get a typed binding for an inflated view. A resource id
 * is first reduced to a small local index through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * switches on that index, checks the root view's tag against one exact string and constructs the
 * matching binding class. getLayoutId runs the reverse path, from a tag back to the resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString resolves variable ids through
 * InnerBrLookup. Every table is static and is filled once in a static initializer, and
 * collectDependencies supplies five further mappers for layouts outside this class.
 */
package com.pelbelia.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.databinding.ActivityAddBankCardBindingImpl;
import com.pelbelia.main.databinding.ActivityAddfanwekfaregoodsBindingImpl;
import com.pelbelia.main.databinding.ActivityAddmanagementpersonBindingImpl;
import com.pelbelia.main.databinding.ActivityBankCardDetailBindingImpl;
import com.pelbelia.main.databinding.ActivityBindloginBindingImpl;
import com.pelbelia.main.databinding.ActivityCardactivityBindingImpl;
import com.pelbelia.main.databinding.ActivityCardgoodsBindingImpl;
import com.pelbelia.main.databinding.ActivityCardlistactivityBindingImpl;
import com.pelbelia.main.databinding.ActivityEditSalesmanmanagementBindingImpl;
import com.pelbelia.main.databinding.ActivityFansgroupBindingImpl;
import com.pelbelia.main.databinding.ActivityFanwekfareapplicationlistoodsBindingImpl;
import com.pelbelia.main.databinding.ActivityFanwekfaregoodsBindingImpl;
import com.pelbelia.main.databinding.ActivityFanwekfaregoodsdetailBindingImpl;
import com.pelbelia.main.databinding.ActivityFanwelfaremallBindingImpl;
import com.pelbelia.main.databinding.ActivityFeedbackHistoryBindingImpl;
import com.pelbelia.main.databinding.ActivityGoodfriendBindingImpl;
import com.pelbelia.main.databinding.ActivityGoodsClassesBindingImpl;
import com.pelbelia.main.databinding.ActivityHelpdtBindingImpl;
import com.pelbelia.main.databinding.ActivityHelplistBindingImpl;
import com.pelbelia.main.databinding.ActivityInteractionBindingImpl;
import com.pelbelia.main.databinding.ActivityLoginBindingImpl;
import com.pelbelia.main.databinding.ActivityLoginyBindingImpl;
import com.pelbelia.main.databinding.ActivityMyAssetsBindingImpl;
import com.pelbelia.main.databinding.ActivityMyBankCardBindingImpl;
import com.pelbelia.main.databinding.ActivityMyCollectBindingImpl;
import com.pelbelia.main.databinding.ActivityMyWalletBindingImpl;
import com.pelbelia.main.databinding.ActivityNewsBindingImpl;
import com.pelbelia.main.databinding.ActivityOperationsassistantBindingImpl;
import com.pelbelia.main.databinding.ActivityOperationsassistantlsBindingImpl;
import com.pelbelia.main.databinding.ActivityPawloginBindingImpl;
import com.pelbelia.main.databinding.ActivityPensionBindingImpl;
import com.pelbelia.main.databinding.ActivityPensionInfoBindingImpl;
import com.pelbelia.main.databinding.ActivityPhonenoBindingImpl;
import com.pelbelia.main.databinding.ActivityQcodeBindingImpl;
import com.pelbelia.main.databinding.ActivitySalesmanInfoBindingImpl;
import com.pelbelia.main.databinding.ActivitySalesmanmanagementBindingImpl;
import com.pelbelia.main.databinding.ActivitySeckilllistBindingImpl;
import com.pelbelia.main.databinding.ActivitySecurityBindingImpl;
import com.pelbelia.main.databinding.ActivitySelcetxzuserBindingImpl;
import com.pelbelia.main.databinding.ActivitySetloactBindingImpl;
import com.pelbelia.main.databinding.ActivityTBindingImpl;
import com.pelbelia.main.databinding.ActivityToolstiBindingImpl;
import com.pelbelia.main.databinding.ActivityVipEquityBindingImpl;
import com.pelbelia.main.databinding.ActivityYzmloginBindingImpl;
import com.pelbelia.main.databinding.ActivityYzmphonenoBindingImpl;
import com.pelbelia.main.databinding.DialogPersonCenterMoreBindingImpl;
import com.pelbelia.main.databinding.DialogWelfaresetdetilsBindingImpl;
import com.pelbelia.main.databinding.DialogWelfaresetspecsBindingImpl;
import com.pelbelia.main.databinding.HeaderPensionBindingImpl;
import com.pelbelia.main.databinding.ItemAddmanagBindingImpl;
import com.pelbelia.main.databinding.ItemAutoSelectHBindingImpl;
import com.pelbelia.main.databinding.ItemCardgoodslistBindingImpl;
import com.pelbelia.main.databinding.ItemCardlistBindingImpl;
import com.pelbelia.main.databinding.ItemCityseBindingImpl;
import com.pelbelia.main.databinding.ItemFangroupBindingImpl;
import com.pelbelia.main.databinding.ItemFanwelfareaddBindingImpl;
import com.pelbelia.main.databinding.ItemFeedbackHistoryBindingImpl;
import com.pelbelia.main.databinding.ItemHelpBindingImpl;
import com.pelbelia.main.databinding.ItemHomeTopBindingImpl;
import com.pelbelia.main.databinding.ItemImgToolsBindingImpl;
import com.pelbelia.main.databinding.ItemIncomefansBindingImpl;
import com.pelbelia.main.databinding.ItemIncomegoodsfansBindingImpl;
import com.pelbelia.main.databinding.ItemInteractionBindingImpl;
import com.pelbelia.main.databinding.ItemNewlistbeanBindingImpl;
import com.pelbelia.main.databinding.ItemNewsToolsBindingImpl;
import com.pelbelia.main.databinding.ItemOperationsassistantlistBindingImpl;
import com.pelbelia.main.databinding.ItemQdlsetBindingImpl;
import com.pelbelia.main.databinding.ItemSalesmanmanagementBindingImpl;
import com.pelbelia.main.databinding.ItemSeckillListBindingImpl;
import com.pelbelia.main.databinding.ItemSeckillgoodsBindingImpl;
import com.pelbelia.main.databinding.ItemShopGoodshome1BindingImpl;
import com.pelbelia.main.databinding.ItemShopGoodshomeBindingImpl;
import com.pelbelia.main.databinding.ItemSqfanwekfareBindingImpl;
import com.pelbelia.main.databinding.ItemTltoolsBindingImpl;
import com.pelbelia.main.databinding.ItemUserBindingImpl;
import com.pelbelia.main.databinding.ItemUserbeansBindingImpl;
import com.pelbelia.main.databinding.ItemVideoToolsBindingImpl;
import com.pelbelia.main.databinding.ItemWelfareBindingImpl;
import com.pelbelia.main.databinding.ItemWelfarespecsBindingImpl;
import com.pelbelia.main.databinding.ItemZ8BindingImpl;
import com.pelbelia.main.databinding.ItemZpgoodsBindingImpl;
import com.pelbelia.main.databinding.ViewNewListBindingImpl;
import com.pelbelia.main.databinding.ViewSeckillgoodsBindingImpl;
import com.pelbelia.main.databinding.ViewShopviewBindingImpl;
import com.pelbelia.main.databinding.ViewUserDataBindingImpl;
import com.pelbelia.main.databinding.ViewUserTjdataBindingImpl;
import com.pelbelia.main.databinding.ViewUserXddataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class resolves data-binding requests for the layouts of com.pelbelia.main. It has three parts
 * that must stay aligned: the local constants with their SparseIntArray, the switch in
 * getDataBinder, and the tag-to-layout map in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder relies on that, treating any result above 0 as a layout registered here. A new
   * layout therefore needs a fresh positive value that no other constant uses.
   */
  private static final int LAYOUT_ACTIVITYADDBANKCARD = 1;

  /**
   * The indexes run from 1 to 87 in steps of one with no gaps, and the switch in getDataBinder has
   * exactly one case per value. An index put into the table without a matching case would pass the
   * positive check, match no branch, leave the switch and end at return null.
   */
  private static final int LAYOUT_ACTIVITYADDFANWEKFAREGOODS = 2;

  private static final int LAYOUT_ACTIVITYADDMANAGEMENTPERSON = 3;

  private static final int LAYOUT_ACTIVITYBANKCARDDETAIL = 4;

  private static final int LAYOUT_ACTIVITYBINDLOGIN = 5;

  private static final int LAYOUT_ACTIVITYCARDACTIVITY = 6;

  private static final int LAYOUT_ACTIVITYCARDGOODS = 7;

  private static final int LAYOUT_ACTIVITYCARDLISTACTIVITY = 8;

  private static final int LAYOUT_ACTIVITYEDITSALESMANMANAGEMENT = 9;

  private static final int LAYOUT_ACTIVITYFANSGROUP = 10;

  private static final int LAYOUT_ACTIVITYFANWEKFAREAPPLICATIONLISTOODS = 11;

  private static final int LAYOUT_ACTIVITYFANWEKFAREGOODS = 12;

  private static final int LAYOUT_ACTIVITYFANWEKFAREGOODSDETAIL = 13;

  private static final int LAYOUT_ACTIVITYFANWELFAREMALL = 14;

  private static final int LAYOUT_ACTIVITYFEEDBACKHISTORY = 15;

  private static final int LAYOUT_ACTIVITYGOODFRIEND = 16;

  private static final int LAYOUT_ACTIVITYGOODSCLASSES = 17;

  private static final int LAYOUT_ACTIVITYHELPDT = 18;

  private static final int LAYOUT_ACTIVITYHELPLIST = 19;

  private static final int LAYOUT_ACTIVITYINTERACTION = 20;

  /**
   * LAYOUT_ACTIVITYLOGIN (21) and LAYOUT_ACTIVITYLOGINY (22) are separate indexes for separate
   * layouts. The index alone picks the switch case, so their shared name prefix has no effect on
   * lookup.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYLOGINY = 22;

  private static final int LAYOUT_ACTIVITYMYASSETS = 23;

  private static final int LAYOUT_ACTIVITYMYBANKCARD = 24;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 25;

  private static final int LAYOUT_ACTIVITYMYWALLET = 26;

  private static final int LAYOUT_ACTIVITYNEWS = 27;

  private static final int LAYOUT_ACTIVITYOPERATIONSASSISTANT = 28;

  private static final int LAYOUT_ACTIVITYOPERATIONSASSISTANTLS = 29;

  private static final int LAYOUT_ACTIVITYPAWLOGIN = 30;

  private static final int LAYOUT_ACTIVITYPENSION = 31;

  private static final int LAYOUT_ACTIVITYPENSIONINFO = 32;

  private static final int LAYOUT_ACTIVITYPHONENO = 33;

  private static final int LAYOUT_ACTIVITYQCODE = 34;

  private static final int LAYOUT_ACTIVITYSALESMANINFO = 35;

  private static final int LAYOUT_ACTIVITYSALESMANMANAGEMENT = 36;

  private static final int LAYOUT_ACTIVITYSECKILLLIST = 37;

  private static final int LAYOUT_ACTIVITYSECURITY = 38;

  private static final int LAYOUT_ACTIVITYSELCETXZUSER = 39;

  private static final int LAYOUT_ACTIVITYSETLOACT = 40;

  private static final int LAYOUT_ACTIVITYT = 41;

  private static final int LAYOUT_ACTIVITYTOOLSTI = 42;

  private static final int LAYOUT_ACTIVITYVIPEQUITY = 43;

  private static final int LAYOUT_ACTIVITYYZMLOGIN = 44;

  private static final int LAYOUT_ACTIVITYYZMPHONENO = 45;

  /**
   * Dialogs, the header, list items and views are numbered in the same sequence as the activity
   * layouts. getDataBinder treats every index alike, whatever kind of layout it stands for.
   */
  private static final int LAYOUT_DIALOGPERSONCENTERMORE = 46;

  private static final int LAYOUT_DIALOGWELFARESETDETILS = 47;

  private static final int LAYOUT_DIALOGWELFARESETSPECS = 48;

  private static final int LAYOUT_HEADERPENSION = 49;

  private static final int LAYOUT_ITEMADDMANAG = 50;

  private static final int LAYOUT_ITEMAUTOSELECTH = 51;

  private static final int LAYOUT_ITEMCARDGOODSLIST = 52;

  private static final int LAYOUT_ITEMCARDLIST = 53;

  private static final int LAYOUT_ITEMCITYSE = 54;

  private static final int LAYOUT_ITEMFANGROUP = 55;

  private static final int LAYOUT_ITEMFANWELFAREADD = 56;

  private static final int LAYOUT_ITEMFEEDBACKHISTORY = 57;

  private static final int LAYOUT_ITEMHELP = 58;

  private static final int LAYOUT_ITEMHOMETOP = 59;

  private static final int LAYOUT_ITEMIMGTOOLS = 60;

  private static final int LAYOUT_ITEMINCOMEFANS = 61;

  private static final int LAYOUT_ITEMINCOMEGOODSFANS = 62;

  private static final int LAYOUT_ITEMINTERACTION = 63;

  private static final int LAYOUT_ITEMNEWLISTBEAN = 64;

  private static final int LAYOUT_ITEMNEWSTOOLS = 65;

  private static final int LAYOUT_ITEMOPERATIONSASSISTANTLIST = 66;

  private static final int LAYOUT_ITEMQDLSET = 67;

  private static final int LAYOUT_ITEMSALESMANMANAGEMENT = 68;

  private static final int LAYOUT_ITEMSECKILLLIST = 69;

  private static final int LAYOUT_ITEMSECKILLGOODS = 70;

  /**
   * LAYOUT_ITEMSHOPGOODSHOME (71) and LAYOUT_ITEMSHOPGOODSHOME1 (72) belong to two distinct
   * layouts, item_shop_goodshome and item_shop_goodshome1, and each has its own binding class and
   * its own tag string.
   */
  private static final int LAYOUT_ITEMSHOPGOODSHOME = 71;

  private static final int LAYOUT_ITEMSHOPGOODSHOME1 = 72;

  private static final int LAYOUT_ITEMSQFANWEKFARE = 73;

  private static final int LAYOUT_ITEMTLTOOLS = 74;

  private static final int LAYOUT_ITEMUSER = 75;

  private static final int LAYOUT_ITEMUSERBEANS = 76;

  private static final int LAYOUT_ITEMVIDEOTOOLS = 77;

  private static final int LAYOUT_ITEMWELFARE = 78;

  private static final int LAYOUT_ITEMWELFARESPECS = 79;

  private static final int LAYOUT_ITEMZ8 = 80;

  private static final int LAYOUT_ITEMZPGOODS = 81;

  private static final int LAYOUT_VIEWNEWLIST = 82;

  private static final int LAYOUT_VIEWSECKILLGOODS = 83;

  private static final int LAYOUT_VIEWSHOPVIEW = 84;

  private static final int LAYOUT_VIEWUSERDATA = 85;

  private static final int LAYOUT_VIEWUSERTJDATA = 86;

  /**
   * The highest index, 87, equals the number of registered layouts and the initial capacity passed
   * to both the SparseIntArray and the HashMap below. Those capacities only size the storage up
   * front. Both structures grow if more entries are added, so 87 is not a limit.
   */
  private static final int LAYOUT_VIEWUSERXDDATA = 87;

  /**
   * Keyed by the platform resource id from R.layout and valued by the local index. Only this class
   * reads it. A get on any id that was not put here returns 0, and getDataBinder reads 0 as "not a
   * layout of this mapper".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Each put pairs one R.layout id with its local index, so R.layout.activity_add_bank_card
    // stores 1. SparseIntArray keeps one value per key, so if two puts ever used the same resource
    // id, the later put would silently replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_card, LAYOUT_ACTIVITYADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addfanwekfaregoods, LAYOUT_ACTIVITYADDFANWEKFAREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addmanagementperson, LAYOUT_ACTIVITYADDMANAGEMENTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_detail, LAYOUT_ACTIVITYBANKCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bindlogin, LAYOUT_ACTIVITYBINDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cardactivity, LAYOUT_ACTIVITYCARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cardgoods, LAYOUT_ACTIVITYCARDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cardlistactivity, LAYOUT_ACTIVITYCARDLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_salesmanmanagement, LAYOUT_ACTIVITYEDITSALESMANMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fansgroup, LAYOUT_ACTIVITYFANSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fanwekfareapplicationlistoods, LAYOUT_ACTIVITYFANWEKFAREAPPLICATIONLISTOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fanwekfaregoods, LAYOUT_ACTIVITYFANWEKFAREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fanwekfaregoodsdetail, LAYOUT_ACTIVITYFANWEKFAREGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fanwelfaremall, LAYOUT_ACTIVITYFANWELFAREMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_history, LAYOUT_ACTIVITYFEEDBACKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goodfriend, LAYOUT_ACTIVITYGOODFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_classes, LAYOUT_ACTIVITYGOODSCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_helpdt, LAYOUT_ACTIVITYHELPDT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_helplist, LAYOUT_ACTIVITYHELPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interaction, LAYOUT_ACTIVITYINTERACTION);
    // Maps R.layout.activity_login to 21. getDataBinder then follows that index to the case that
    // checks for "layout/activity_login_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loginy, LAYOUT_ACTIVITYLOGINY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_assets, LAYOUT_ACTIVITYMYASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bank_card, LAYOUT_ACTIVITYMYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operationsassistant, LAYOUT_ACTIVITYOPERATIONSASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operationsassistantls, LAYOUT_ACTIVITYOPERATIONSASSISTANTLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pawlogin, LAYOUT_ACTIVITYPAWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pension, LAYOUT_ACTIVITYPENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pension_info, LAYOUT_ACTIVITYPENSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phoneno, LAYOUT_ACTIVITYPHONENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qcode, LAYOUT_ACTIVITYQCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salesman_info, LAYOUT_ACTIVITYSALESMANINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salesmanmanagement, LAYOUT_ACTIVITYSALESMANMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seckilllist, LAYOUT_ACTIVITYSECKILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security, LAYOUT_ACTIVITYSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selcetxzuser, LAYOUT_ACTIVITYSELCETXZUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setloact, LAYOUT_ACTIVITYSETLOACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_t, LAYOUT_ACTIVITYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toolsti, LAYOUT_ACTIVITYTOOLSTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_equity, LAYOUT_ACTIVITYVIPEQUITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yzmlogin, LAYOUT_ACTIVITYYZMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yzmphoneno, LAYOUT_ACTIVITYYZMPHONENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_person_center_more, LAYOUT_DIALOGPERSONCENTERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welfaresetdetils, LAYOUT_DIALOGWELFARESETDETILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welfaresetspecs, LAYOUT_DIALOGWELFARESETSPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_pension, LAYOUT_HEADERPENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addmanag, LAYOUT_ITEMADDMANAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_select_h, LAYOUT_ITEMAUTOSELECTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cardgoodslist, LAYOUT_ITEMCARDGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cardlist, LAYOUT_ITEMCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cityse, LAYOUT_ITEMCITYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fangroup, LAYOUT_ITEMFANGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fanwelfareadd, LAYOUT_ITEMFANWELFAREADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_history, LAYOUT_ITEMFEEDBACKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help, LAYOUT_ITEMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top, LAYOUT_ITEMHOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_tools, LAYOUT_ITEMIMGTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_incomefans, LAYOUT_ITEMINCOMEFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_incomegoodsfans, LAYOUT_ITEMINCOMEGOODSFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interaction, LAYOUT_ITEMINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newlistbean, LAYOUT_ITEMNEWLISTBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_tools, LAYOUT_ITEMNEWSTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operationsassistantlist, LAYOUT_ITEMOPERATIONSASSISTANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qdlset, LAYOUT_ITEMQDLSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_salesmanmanagement, LAYOUT_ITEMSALESMANMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seckill_list, LAYOUT_ITEMSECKILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seckillgoods, LAYOUT_ITEMSECKILLGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_goodshome, LAYOUT_ITEMSHOPGOODSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_goodshome1, LAYOUT_ITEMSHOPGOODSHOME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sqfanwekfare, LAYOUT_ITEMSQFANWEKFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tltools, LAYOUT_ITEMTLTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userbeans, LAYOUT_ITEMUSERBEANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_tools, LAYOUT_ITEMVIDEOTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare, LAYOUT_ITEMWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfarespecs, LAYOUT_ITEMWELFARESPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_z8, LAYOUT_ITEMZ8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zpgoods, LAYOUT_ITEMZPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_new_list, LAYOUT_VIEWNEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_seckillgoods, LAYOUT_VIEWSECKILLGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shopview, LAYOUT_VIEWSHOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_data, LAYOUT_VIEWUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_tjdata, LAYOUT_VIEWUSERTJDATA);
    // Class initialization finishes this whole block before any constructor or method of the class
    // can run, so every getDataBinder call reads the complete table of 87 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_xddata, LAYOUT_VIEWUSERXDDATA);
  }

  /**
   * Resolves a single inflated root view to its binding. If layoutId is not registered here, the
   * view is not inspected and the result is null. For a registered layout the view must carry a
   * tag equal to one exact string, or the method throws. For example, R.layout.activity_login
   * gives index 21, and a tag of "layout/activity_login_0" then yields a new
   * ActivityLoginBindingImpl built from component and view. The same layout id with the tag
   * "layout/activity_loginy_0" throws an IllegalArgumentException naming activity_login.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into an index from 1 to 87. Any id not put in the static block
    // comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this class's 87. The tag is then never read, so a
    // tagless view is not an error for such a layout, and control drops to the final return null.
    if(localizedLayoutId > 0) {
      // The root view's tag is read once here and then compared inside the chosen case. The tag is
      // the only thing this method inspects before passing the view to a binding constructor.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag fails here with its own message. Without this
      // check it would reach the switch and fail with the invalid-tag message and "Received:
      // null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the table can hold, 1 through 87, has a case, and each case either returns a
      // new binding or throws. Once the switch is entered, control therefore never reaches the
      // return null after it.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDBANKCARD: {
          // The literal is the receiver of equals, so a tag that is not a String simply compares
          // false and reaches the throw below, with no cast error. The match is exact and
          // whole-string, so the trailing "_0" must be present.
          if ("layout/activity_add_bank_card_0".equals(tag)) {
            return new ActivityAddBankCardBindingImpl(component, view);
          }
          // Reached when the layout id is registered but the tag names anything else. The
          // concatenation calls the tag's toString, so the message shows whatever object the view
          // carried.
          throw new IllegalArgumentException("The tag for activity_add_bank_card is invalid. Received: " + tag);
        }
        // Whole-string equality keeps the tag of activity_fanwekfaregoods (index 12) from passing
        // here, even though that name is contained within activity_addfanwekfaregoods.
        case  LAYOUT_ACTIVITYADDFANWEKFAREGOODS: {
          if ("layout/activity_addfanwekfaregoods_0".equals(tag)) {
            return new ActivityAddfanwekfaregoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addfanwekfaregoods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMANAGEMENTPERSON: {
          if ("layout/activity_addmanagementperson_0".equals(tag)) {
            return new ActivityAddmanagementpersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addmanagementperson is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCARDDETAIL: {
          if ("layout/activity_bank_card_detail_0".equals(tag)) {
            return new ActivityBankCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDLOGIN: {
          if ("layout/activity_bindlogin_0".equals(tag)) {
            return new ActivityBindloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bindlogin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDACTIVITY: {
          if ("layout/activity_cardactivity_0".equals(tag)) {
            return new ActivityCardactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cardactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDGOODS: {
          if ("layout/activity_cardgoods_0".equals(tag)) {
            return new ActivityCardgoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cardgoods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDLISTACTIVITY: {
          if ("layout/activity_cardlistactivity_0".equals(tag)) {
            return new ActivityCardlistactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cardlistactivity is invalid. Received: " + tag);
        }
        // activity_edit_salesmanmanagement, activity_salesmanmanagement (36) and
        // item_salesmanmanagement (68) are three indexes with three tags. A view tagged for either
        // of the other two, when it arrives with this layout id, throws below.
        case  LAYOUT_ACTIVITYEDITSALESMANMANAGEMENT: {
          if ("layout/activity_edit_salesmanmanagement_0".equals(tag)) {
            return new ActivityEditSalesmanmanagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_salesmanmanagement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFANSGROUP: {
          if ("layout/activity_fansgroup_0".equals(tag)) {
            return new ActivityFansgroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fansgroup is invalid. Received: " + tag);
        }
        // This key is copied character for character in three places: the R.layout reference, the
        // tag literal and the tag map in InnerLayoutIdLookup. A mismatch in any one of the three
        // breaks either construction or the reverse lookup for this layout.
        case  LAYOUT_ACTIVITYFANWEKFAREAPPLICATIONLISTOODS: {
          if ("layout/activity_fanwekfareapplicationlistoods_0".equals(tag)) {
            return new ActivityFanwekfareapplicationlistoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fanwekfareapplicationlistoods is invalid. Received: " + tag);
        }
        // Index 12 accepts only "layout/activity_fanwekfaregoods_0". The tags of the add and
        // detail layouts, which both contain this name, fail here.
        case  LAYOUT_ACTIVITYFANWEKFAREGOODS: {
          if ("layout/activity_fanwekfaregoods_0".equals(tag)) {
            return new ActivityFanwekfaregoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fanwekfaregoods is invalid. Received: " + tag);
        }
        // activity_fanwekfaregoodsdetail has the tag of activity_fanwekfaregoods as a prefix apart
        // from "_0". Equality, unlike a startsWith test, keeps the shorter tag from passing here.
        case  LAYOUT_ACTIVITYFANWEKFAREGOODSDETAIL: {
          if ("layout/activity_fanwekfaregoodsdetail_0".equals(tag)) {
            return new ActivityFanwekfaregoodsdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fanwekfaregoodsdetail is invalid. Received: " + tag);
        }
        // This key spells fanwelfare while the neighbouring keys spell fanwekfare. Matching is by
        // exact characters, so each spelling has to stay as it is in every table that names it.
        case  LAYOUT_ACTIVITYFANWELFAREMALL: {
          if ("layout/activity_fanwelfaremall_0".equals(tag)) {
            return new ActivityFanwelfaremallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fanwelfaremall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKHISTORY: {
          if ("layout/activity_feedback_history_0".equals(tag)) {
            return new ActivityFeedbackHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODFRIEND: {
          if ("layout/activity_goodfriend_0".equals(tag)) {
            return new ActivityGoodfriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goodfriend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSCLASSES: {
          if ("layout/activity_goods_classes_0".equals(tag)) {
            return new ActivityGoodsClassesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_classes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPDT: {
          if ("layout/activity_helpdt_0".equals(tag)) {
            return new ActivityHelpdtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_helpdt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPLIST: {
          if ("layout/activity_helplist_0".equals(tag)) {
            return new ActivityHelplistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_helplist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERACTION: {
          if ("layout/activity_interaction_0".equals(tag)) {
            return new ActivityInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interaction is invalid. Received: " + tag);
        }
        // Index 21. This is the case the worked example above follows: the tag must equal
        // "layout/activity_login_0", and only then is ActivityLoginBindingImpl constructed.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Index 22. A view tagged "layout/activity_login_0" that arrives here with the
        // activity_loginy layout id throws, because the tag of the shorter name is not accepted
        // for the longer one.
        case  LAYOUT_ACTIVITYLOGINY: {
          if ("layout/activity_loginy_0".equals(tag)) {
            return new ActivityLoginyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loginy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYASSETS: {
          if ("layout/activity_my_assets_0".equals(tag)) {
            return new ActivityMyAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBANKCARD: {
          if ("layout/activity_my_bank_card_0".equals(tag)) {
            return new ActivityMyBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECT: {
          if ("layout/activity_my_collect_0".equals(tag)) {
            return new ActivityMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLET: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        // activity_operationsassistant (28) and activity_operationsassistantls (29) differ only by
        // a suffix. Each case accepts just its own full tag.
        case  LAYOUT_ACTIVITYOPERATIONSASSISTANT: {
          if ("layout/activity_operationsassistant_0".equals(tag)) {
            return new ActivityOperationsassistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operationsassistant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATIONSASSISTANTLS: {
          if ("layout/activity_operationsassistantls_0".equals(tag)) {
            return new ActivityOperationsassistantlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operationsassistantls is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAWLOGIN: {
          if ("layout/activity_pawlogin_0".equals(tag)) {
            return new ActivityPawloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pawlogin is invalid. Received: " + tag);
        }
        // activity_pension (31) and activity_pension_info (32) are checked independently.
        // "layout/activity_pension_0" passes here only, and "layout/activity_pension_info_0"
        // passes only in the next case.
        case  LAYOUT_ACTIVITYPENSION: {
          if ("layout/activity_pension_0".equals(tag)) {
            return new ActivityPensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pension is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPENSIONINFO: {
          if ("layout/activity_pension_info_0".equals(tag)) {
            return new ActivityPensionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pension_info is invalid. Received: " + tag);
        }
        // activity_phoneno (33) and activity_yzmphoneno (45) are separate entries. The tag of the
        // latter contains "phoneno_0" but still fails this exact comparison.
        case  LAYOUT_ACTIVITYPHONENO: {
          if ("layout/activity_phoneno_0".equals(tag)) {
            return new ActivityPhonenoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phoneno is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQCODE: {
          if ("layout/activity_qcode_0".equals(tag)) {
            return new ActivityQcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESMANINFO: {
          if ("layout/activity_salesman_info_0".equals(tag)) {
            return new ActivitySalesmanInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_salesman_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESMANMANAGEMENT: {
          if ("layout/activity_salesmanmanagement_0".equals(tag)) {
            return new ActivitySalesmanmanagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_salesmanmanagement is invalid. Received: " + tag);
        }
        // activity_seckilllist (37) and item_seckill_list (69) have different tags: they differ in
        // prefix and in the underscore, so neither can pass the other's check.
        case  LAYOUT_ACTIVITYSECKILLLIST: {
          if ("layout/activity_seckilllist_0".equals(tag)) {
            return new ActivitySeckilllistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seckilllist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITY: {
          if ("layout/activity_security_0".equals(tag)) {
            return new ActivitySecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELCETXZUSER: {
          if ("layout/activity_selcetxzuser_0".equals(tag)) {
            return new ActivitySelcetxzuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selcetxzuser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETLOACT: {
          if ("layout/activity_setloact_0".equals(tag)) {
            return new ActivitySetloactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setloact is invalid. Received: " + tag);
        }
        // activity_t has the shortest key here. Exact equality keeps it from accepting longer tags
        // that begin the same way, such as "layout/activity_toolsti_0".
        case  LAYOUT_ACTIVITYT: {
          if ("layout/activity_t_0".equals(tag)) {
            return new ActivityTBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_t is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLSTI: {
          if ("layout/activity_toolsti_0".equals(tag)) {
            return new ActivityToolstiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toolsti is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPEQUITY: {
          if ("layout/activity_vip_equity_0".equals(tag)) {
            return new ActivityVipEquityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_equity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYZMLOGIN: {
          if ("layout/activity_yzmlogin_0".equals(tag)) {
            return new ActivityYzmloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yzmlogin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYZMPHONENO: {
          if ("layout/activity_yzmphoneno_0".equals(tag)) {
            return new ActivityYzmphonenoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yzmphoneno is invalid. Received: " + tag);
        }
        // Dialog layouts take the same route as activities: the layout id picks the case, then the
        // root view's tag must match this dialog's string exactly.
        case  LAYOUT_DIALOGPERSONCENTERMORE: {
          if ("layout/dialog_person_center_more_0".equals(tag)) {
            return new DialogPersonCenterMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_person_center_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWELFARESETDETILS: {
          if ("layout/dialog_welfaresetdetils_0".equals(tag)) {
            return new DialogWelfaresetdetilsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welfaresetdetils is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWELFARESETSPECS: {
          if ("layout/dialog_welfaresetspecs_0".equals(tag)) {
            return new DialogWelfaresetspecsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welfaresetspecs is invalid. Received: " + tag);
        }
        // header_pension gets its own index, 49, and its own binding class. It is unrelated to
        // activity_pension as far as this switch is concerned.
        case  LAYOUT_HEADERPENSION: {
          if ("layout/header_pension_0".equals(tag)) {
            return new HeaderPensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_pension is invalid. Received: " + tag);
        }
        // From index 50 on, the layouts are item and view layouts. Each is checked per inflated
        // root in the same way, so a list that inflates many rows goes through this switch once
        // per row.
        case  LAYOUT_ITEMADDMANAG: {
          if ("layout/item_addmanag_0".equals(tag)) {
            return new ItemAddmanagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addmanag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOSELECTH: {
          if ("layout/item_auto_select_h_0".equals(tag)) {
            return new ItemAutoSelectHBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auto_select_h is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDGOODSLIST: {
          if ("layout/item_cardgoodslist_0".equals(tag)) {
            return new ItemCardgoodslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cardgoodslist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDLIST: {
          if ("layout/item_cardlist_0".equals(tag)) {
            return new ItemCardlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cardlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYSE: {
          if ("layout/item_cityse_0".equals(tag)) {
            return new ItemCityseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cityse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANGROUP: {
          if ("layout/item_fangroup_0".equals(tag)) {
            return new ItemFangroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fangroup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANWELFAREADD: {
          if ("layout/item_fanwelfareadd_0".equals(tag)) {
            return new ItemFanwelfareaddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fanwelfareadd is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKHISTORY: {
          if ("layout/item_feedback_history_0".equals(tag)) {
            return new ItemFeedbackHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELP: {
          if ("layout/item_help_0".equals(tag)) {
            return new ItemHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOP: {
          if ("layout/item_home_top_0".equals(tag)) {
            return new ItemHomeTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMGTOOLS: {
          if ("layout/item_img_tools_0".equals(tag)) {
            return new ItemImgToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMEFANS: {
          if ("layout/item_incomefans_0".equals(tag)) {
            return new ItemIncomefansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_incomefans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMEGOODSFANS: {
          if ("layout/item_incomegoodsfans_0".equals(tag)) {
            return new ItemIncomegoodsfansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_incomegoodsfans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERACTION: {
          if ("layout/item_interaction_0".equals(tag)) {
            return new ItemInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWLISTBEAN: {
          if ("layout/item_newlistbean_0".equals(tag)) {
            return new ItemNewlistbeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_newlistbean is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSTOOLS: {
          if ("layout/item_news_tools_0".equals(tag)) {
            return new ItemNewsToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATIONSASSISTANTLIST: {
          if ("layout/item_operationsassistantlist_0".equals(tag)) {
            return new ItemOperationsassistantlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operationsassistantlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQDLSET: {
          if ("layout/item_qdlset_0".equals(tag)) {
            return new ItemQdlsetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qdlset is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESMANMANAGEMENT: {
          if ("layout/item_salesmanmanagement_0".equals(tag)) {
            return new ItemSalesmanmanagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_salesmanmanagement is invalid. Received: " + tag);
        }
        // item_seckill_list (69) and item_seckillgoods (70) are adjacent indexes with unrelated
        // tags. A tag from one always fails the other's check.
        case  LAYOUT_ITEMSECKILLLIST: {
          if ("layout/item_seckill_list_0".equals(tag)) {
            return new ItemSeckillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seckill_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECKILLGOODS: {
          if ("layout/item_seckillgoods_0".equals(tag)) {
            return new ItemSeckillgoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seckillgoods is invalid. Received: " + tag);
        }
        // item_shop_goodshome accepts only "layout/item_shop_goodshome_0". The tag of
        // item_shop_goodshome1 ends in "1_0" and throws here.
        case  LAYOUT_ITEMSHOPGOODSHOME: {
          if ("layout/item_shop_goodshome_0".equals(tag)) {
            return new ItemShopGoodshomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_goodshome is invalid. Received: " + tag);
        }
        // Index 72 constructs ItemShopGoodshome1BindingImpl. It is not a variant of index 71's
        // binding class.
        case  LAYOUT_ITEMSHOPGOODSHOME1: {
          if ("layout/item_shop_goodshome1_0".equals(tag)) {
            return new ItemShopGoodshome1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_goodshome1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSQFANWEKFARE: {
          if ("layout/item_sqfanwekfare_0".equals(tag)) {
            return new ItemSqfanwekfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sqfanwekfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTLTOOLS: {
          if ("layout/item_tltools_0".equals(tag)) {
            return new ItemTltoolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tltools is invalid. Received: " + tag);
        }
        // item_user (75) and item_userbeans (76) share a prefix. Equality keeps
        // "layout/item_userbeans_0" from being taken as the tag of item_user.
        case  LAYOUT_ITEMUSER: {
          if ("layout/item_user_0".equals(tag)) {
            return new ItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERBEANS: {
          if ("layout/item_userbeans_0".equals(tag)) {
            return new ItemUserbeansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_userbeans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOTOOLS: {
          if ("layout/item_video_tools_0".equals(tag)) {
            return new ItemVideoToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFARE: {
          if ("layout/item_welfare_0".equals(tag)) {
            return new ItemWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFARESPECS: {
          if ("layout/item_welfarespecs_0".equals(tag)) {
            return new ItemWelfarespecsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfarespecs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZ8: {
          if ("layout/item_z8_0".equals(tag)) {
            return new ItemZ8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_z8 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZPGOODS: {
          if ("layout/item_zpgoods_0".equals(tag)) {
            return new ItemZpgoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zpgoods is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWLIST: {
          if ("layout/view_new_list_0".equals(tag)) {
            return new ViewNewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_new_list is invalid. Received: " + tag);
        }
        // view_seckillgoods (83) and item_seckillgoods (70) are distinct layouts. Only the exact
        // "view_" tag constructs ViewSeckillgoodsBindingImpl.
        case  LAYOUT_VIEWSECKILLGOODS: {
          if ("layout/view_seckillgoods_0".equals(tag)) {
            return new ViewSeckillgoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_seckillgoods is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHOPVIEW: {
          if ("layout/view_shopview_0".equals(tag)) {
            return new ViewShopviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shopview is invalid. Received: " + tag);
        }
        // The three view_user layouts, with indexes 85, 86 and 87, each need their own tag string.
        // A view tagged for one of them throws in the cases of the other two.
        case  LAYOUT_VIEWUSERDATA: {
          if ("layout/view_user_data_0".equals(tag)) {
            return new ViewUserDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_data is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERTJDATA: {
          if ("layout/view_user_tjdata_0".equals(tag)) {
            return new ViewUserTjdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_tjdata is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERXDDATA: {
          if ("layout/view_user_xddata_0".equals(tag)) {
            return new ViewUserXddataBindingImpl(component, view);
          }
          // Last case: any tag except "layout/view_user_xddata_0" for this layout throws, and
          // nothing falls through past the switch.
          throw new IllegalArgumentException("The tag for view_user_xddata is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when layoutId is not one of the 87 ids
    // registered in the static block.
    return null;
  }

  /**
   * Array form of getDataBinder. A null or empty array returns null before any lookup. For a
   * registered layout it requires only that the first view carries a tag, and it throws otherwise.
   * In every other outcome it returns null, so this method never produces a binding for any input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on a null or zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method, so unregistered ids give 0 and skip the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is examined. Tags on later views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unregistered layouts and also for registered ones whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the tag check: a root tag such as "layout/item_help_0" returns R.layout.item_help.
   * That id then maps through INTERNAL_LAYOUT_ID_LOOKUP to index 58, whose case checks the same
   * string. Null tags and unknown tags both return 0, the same sentinel the SparseIntArray lookup
   * uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null avoids touching InnerLayoutIdLookup at all, so a null tag never
    // triggers that holder's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static block. The
    // 87-entry map is therefore built on the first non-null lookup, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Only ids 0 and 1 are known, giving "_all" and
   * "viewModel". SparseArray.get returns null for any other id, and that null is passed straight
   * to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first read of InnerBrLookup.sKeys initializes that holder class.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one freshly constructed mapper per dependency in a
   * fixed order. A caller that changes the returned list does not affect later calls. Capacity 5
   * matches the five adds, so the backing array never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the mapper of the androidx data-binding base adapters library. It ships
    // with the data-binding library itself rather than with any of the listed application
    // packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining four entries are the mappers of other packages. Their layouts and tags resolve
    // through those classes' own getDataBinder and getLayoutId, not through the tables in this
    // class.
    result.add(new com.belvito.common.DataBinderMapperImpl());
    result.add(new com.pelbelia.im.DataBinderMapperImpl());
    result.add(new com.pelbelia.live.DataBinderMapperImpl());
    result.add(new com.pelbelia.mall.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for variable names, nested so its table is built only when convertBrIdToString first
   * reads it. It covers ids 0 and 1 only.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two puts below. Any further names would grow the SparseArray as
     * needed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all", the name the data-binding library uses for the id that stands for
      // every property. Id 1 is the only named variable listed here.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table read only by getLayoutId, and nested so it is initialized lazily.
   * Each key is the exact string that getDataBinder compares against, and each value is the
   * R.layout id registered in INTERNAL_LAYOUT_ID_LOOKUP. A tag accepted by getLayoutId therefore
   * leads back to the case that accepts the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 87 becomes a table of 128
     * buckets with a resize threshold of 96. All 87 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // The com.pelbelia.main.R written out in full here is the same class as the bare R used in
      // the static block above, since this class sits in that package. For example, this entry
      // maps back to the id that INTERNAL_LAYOUT_ID_LOOKUP turns into index 1.
      sKeys.put("layout/activity_add_bank_card_0", com.pelbelia.main.R.layout.activity_add_bank_card);
      sKeys.put("layout/activity_addfanwekfaregoods_0", com.pelbelia.main.R.layout.activity_addfanwekfaregoods);
      sKeys.put("layout/activity_addmanagementperson_0", com.pelbelia.main.R.layout.activity_addmanagementperson);
      sKeys.put("layout/activity_bank_card_detail_0", com.pelbelia.main.R.layout.activity_bank_card_detail);
      sKeys.put("layout/activity_bindlogin_0", com.pelbelia.main.R.layout.activity_bindlogin);
      sKeys.put("layout/activity_cardactivity_0", com.pelbelia.main.R.layout.activity_cardactivity);
      sKeys.put("layout/activity_cardgoods_0", com.pelbelia.main.R.layout.activity_cardgoods);
      sKeys.put("layout/activity_cardlistactivity_0", com.pelbelia.main.R.layout.activity_cardlistactivity);
      sKeys.put("layout/activity_edit_salesmanmanagement_0", com.pelbelia.main.R.layout.activity_edit_salesmanmanagement);
      sKeys.put("layout/activity_fansgroup_0", com.pelbelia.main.R.layout.activity_fansgroup);
      sKeys.put("layout/activity_fanwekfareapplicationlistoods_0", com.pelbelia.main.R.layout.activity_fanwekfareapplicationlistoods);
      sKeys.put("layout/activity_fanwekfaregoods_0", com.pelbelia.main.R.layout.activity_fanwekfaregoods);
      sKeys.put("layout/activity_fanwekfaregoodsdetail_0", com.pelbelia.main.R.layout.activity_fanwekfaregoodsdetail);
      sKeys.put("layout/activity_fanwelfaremall_0", com.pelbelia.main.R.layout.activity_fanwelfaremall);
      sKeys.put("layout/activity_feedback_history_0", com.pelbelia.main.R.layout.activity_feedback_history);
      sKeys.put("layout/activity_goodfriend_0", com.pelbelia.main.R.layout.activity_goodfriend);
      sKeys.put("layout/activity_goods_classes_0", com.pelbelia.main.R.layout.activity_goods_classes);
      sKeys.put("layout/activity_helpdt_0", com.pelbelia.main.R.layout.activity_helpdt);
      sKeys.put("layout/activity_helplist_0", com.pelbelia.main.R.layout.activity_helplist);
      sKeys.put("layout/activity_interaction_0", com.pelbelia.main.R.layout.activity_interaction);
      // "layout/activity_login_0" returns R.layout.activity_login. This closes the loop with index
      // 21 and the ActivityLoginBindingImpl case.
      sKeys.put("layout/activity_login_0", com.pelbelia.main.R.layout.activity_login);
      sKeys.put("layout/activity_loginy_0", com.pelbelia.main.R.layout.activity_loginy);
      sKeys.put("layout/activity_my_assets_0", com.pelbelia.main.R.layout.activity_my_assets);
      sKeys.put("layout/activity_my_bank_card_0", com.pelbelia.main.R.layout.activity_my_bank_card);
      sKeys.put("layout/activity_my_collect_0", com.pelbelia.main.R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_wallet_0", com.pelbelia.main.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_news_0", com.pelbelia.main.R.layout.activity_news);
      sKeys.put("layout/activity_operationsassistant_0", com.pelbelia.main.R.layout.activity_operationsassistant);
      sKeys.put("layout/activity_operationsassistantls_0", com.pelbelia.main.R.layout.activity_operationsassistantls);
      sKeys.put("layout/activity_pawlogin_0", com.pelbelia.main.R.layout.activity_pawlogin);
      sKeys.put("layout/activity_pension_0", com.pelbelia.main.R.layout.activity_pension);
      sKeys.put("layout/activity_pension_info_0", com.pelbelia.main.R.layout.activity_pension_info);
      sKeys.put("layout/activity_phoneno_0", com.pelbelia.main.R.layout.activity_phoneno);
      sKeys.put("layout/activity_qcode_0", com.pelbelia.main.R.layout.activity_qcode);
      sKeys.put("layout/activity_salesman_info_0", com.pelbelia.main.R.layout.activity_salesman_info);
      sKeys.put("layout/activity_salesmanmanagement_0", com.pelbelia.main.R.layout.activity_salesmanmanagement);
      sKeys.put("layout/activity_seckilllist_0", com.pelbelia.main.R.layout.activity_seckilllist);
      sKeys.put("layout/activity_security_0", com.pelbelia.main.R.layout.activity_security);
      sKeys.put("layout/activity_selcetxzuser_0", com.pelbelia.main.R.layout.activity_selcetxzuser);
      sKeys.put("layout/activity_setloact_0", com.pelbelia.main.R.layout.activity_setloact);
      sKeys.put("layout/activity_t_0", com.pelbelia.main.R.layout.activity_t);
      sKeys.put("layout/activity_toolsti_0", com.pelbelia.main.R.layout.activity_toolsti);
      sKeys.put("layout/activity_vip_equity_0", com.pelbelia.main.R.layout.activity_vip_equity);
      sKeys.put("layout/activity_yzmlogin_0", com.pelbelia.main.R.layout.activity_yzmlogin);
      sKeys.put("layout/activity_yzmphoneno_0", com.pelbelia.main.R.layout.activity_yzmphoneno);
      sKeys.put("layout/dialog_person_center_more_0", com.pelbelia.main.R.layout.dialog_person_center_more);
      sKeys.put("layout/dialog_welfaresetdetils_0", com.pelbelia.main.R.layout.dialog_welfaresetdetils);
      sKeys.put("layout/dialog_welfaresetspecs_0", com.pelbelia.main.R.layout.dialog_welfaresetspecs);
      sKeys.put("layout/header_pension_0", com.pelbelia.main.R.layout.header_pension);
      sKeys.put("layout/item_addmanag_0", com.pelbelia.main.R.layout.item_addmanag);
      sKeys.put("layout/item_auto_select_h_0", com.pelbelia.main.R.layout.item_auto_select_h);
      sKeys.put("layout/item_cardgoodslist_0", com.pelbelia.main.R.layout.item_cardgoodslist);
      sKeys.put("layout/item_cardlist_0", com.pelbelia.main.R.layout.item_cardlist);
      sKeys.put("layout/item_cityse_0", com.pelbelia.main.R.layout.item_cityse);
      sKeys.put("layout/item_fangroup_0", com.pelbelia.main.R.layout.item_fangroup);
      sKeys.put("layout/item_fanwelfareadd_0", com.pelbelia.main.R.layout.item_fanwelfareadd);
      sKeys.put("layout/item_feedback_history_0", com.pelbelia.main.R.layout.item_feedback_history);
      sKeys.put("layout/item_help_0", com.pelbelia.main.R.layout.item_help);
      sKeys.put("layout/item_home_top_0", com.pelbelia.main.R.layout.item_home_top);
      sKeys.put("layout/item_img_tools_0", com.pelbelia.main.R.layout.item_img_tools);
      sKeys.put("layout/item_incomefans_0", com.pelbelia.main.R.layout.item_incomefans);
      sKeys.put("layout/item_incomegoodsfans_0", com.pelbelia.main.R.layout.item_incomegoodsfans);
      sKeys.put("layout/item_interaction_0", com.pelbelia.main.R.layout.item_interaction);
      sKeys.put("layout/item_newlistbean_0", com.pelbelia.main.R.layout.item_newlistbean);
      sKeys.put("layout/item_news_tools_0", com.pelbelia.main.R.layout.item_news_tools);
      sKeys.put("layout/item_operationsassistantlist_0", com.pelbelia.main.R.layout.item_operationsassistantlist);
      sKeys.put("layout/item_qdlset_0", com.pelbelia.main.R.layout.item_qdlset);
      sKeys.put("layout/item_salesmanmanagement_0", com.pelbelia.main.R.layout.item_salesmanmanagement);
      sKeys.put("layout/item_seckill_list_0", com.pelbelia.main.R.layout.item_seckill_list);
      sKeys.put("layout/item_seckillgoods_0", com.pelbelia.main.R.layout.item_seckillgoods);
      sKeys.put("layout/item_shop_goodshome_0", com.pelbelia.main.R.layout.item_shop_goodshome);
      // A separate key from "layout/item_shop_goodshome_0". HashMap keeps one value per key, so a
      // repeated key would overwrite an earlier entry instead of adding a second.
      sKeys.put("layout/item_shop_goodshome1_0", com.pelbelia.main.R.layout.item_shop_goodshome1);
      sKeys.put("layout/item_sqfanwekfare_0", com.pelbelia.main.R.layout.item_sqfanwekfare);
      sKeys.put("layout/item_tltools_0", com.pelbelia.main.R.layout.item_tltools);
      sKeys.put("layout/item_user_0", com.pelbelia.main.R.layout.item_user);
      sKeys.put("layout/item_userbeans_0", com.pelbelia.main.R.layout.item_userbeans);
      sKeys.put("layout/item_video_tools_0", com.pelbelia.main.R.layout.item_video_tools);
      sKeys.put("layout/item_welfare_0", com.pelbelia.main.R.layout.item_welfare);
      sKeys.put("layout/item_welfarespecs_0", com.pelbelia.main.R.layout.item_welfarespecs);
      sKeys.put("layout/item_z8_0", com.pelbelia.main.R.layout.item_z8);
      sKeys.put("layout/item_zpgoods_0", com.pelbelia.main.R.layout.item_zpgoods);
      sKeys.put("layout/view_new_list_0", com.pelbelia.main.R.layout.view_new_list);
      sKeys.put("layout/view_seckillgoods_0", com.pelbelia.main.R.layout.view_seckillgoods);
      sKeys.put("layout/view_shopview_0", com.pelbelia.main.R.layout.view_shopview);
      sKeys.put("layout/view_user_data_0", com.pelbelia.main.R.layout.view_user_data);
      sKeys.put("layout/view_user_tjdata_0", com.pelbelia.main.R.layout.view_user_tjdata);
      // Last of the 87 entries. Its key matches the literal in the LAYOUT_VIEWUSERXDDATA case
      // character for character, which is what getLayoutId and getDataBinder both depend on.
      sKeys.put("layout/view_user_xddata_0", com.pelbelia.main.R.layout.view_user_xddata);
    }
  }
}
