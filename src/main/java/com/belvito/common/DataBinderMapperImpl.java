/*
 * Turns a layout's resource id and its root view into the matching typed view binding, and maps
 * tag strings and binding-variable ids back to names. getDataBinder first converts the resource id
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then switches on that number,
 * checks the view's tag against the one expected string for that layout, and builds the binding
 * class. The switch is split so that the last local numbers are handled in
 * internalGetViewDataBinding1. getLayoutId runs the other way, from a tag string to a resource id,
 * using InnerLayoutIdLookup. The layout constants, the resource table, the tag strings in the
 * switch and the tag table must stay in step.
 */
package com.belvito.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.databinding.ActivityBaseBindingImpl;
import com.belvito.common.databinding.ActivityCreateChatBindingImpl;
import com.belvito.common.databinding.ActivityFaceIdentityBindingImpl;
import com.belvito.common.databinding.ActivityFindPaypwdNewBindingImpl;
import com.belvito.common.databinding.ActivityFindSetPayPwdNewBindingImpl;
import com.belvito.common.databinding.ActivityPublishDynamicAddressBindingImpl;
import com.belvito.common.databinding.ActivitySelcetfindsBindingImpl;
import com.belvito.common.databinding.ActivitySelectGroupBindingImpl;
import com.belvito.common.databinding.CommonSearchLayoutBindBindingImpl;
import com.belvito.common.databinding.DialogAddfindBindingImpl;
import com.belvito.common.databinding.DialogAddgroupBindingImpl;
import com.belvito.common.databinding.DialogAuthenticationBindingImpl;
import com.belvito.common.databinding.DialogBaseselectBindingImpl;
import com.belvito.common.databinding.DialogBossBreakageReportBindingImpl;
import com.belvito.common.databinding.DialogChooseLogisticsBindingImpl;
import com.belvito.common.databinding.DialogCommonOptionBindingImpl;
import com.belvito.common.databinding.DialogConfirmPayPwdBindingImpl;
import com.belvito.common.databinding.DialogDateSelectBindingImpl;
import com.belvito.common.databinding.DialogElementEffectBindingImpl;
import com.belvito.common.databinding.DialogFactoryPayBindingImpl;
import com.belvito.common.databinding.DialogGoodsabBindingImpl;
import com.belvito.common.databinding.DialogH5QrCodeBindingImpl;
import com.belvito.common.databinding.DialogH5ScaBindingImpl;
import com.belvito.common.databinding.DialogInputPayPwdBindingImpl;
import com.belvito.common.databinding.DialogLoading2zBindingImpl;
import com.belvito.common.databinding.DialogMerchantScanCountBindingImpl;
import com.belvito.common.databinding.DialogReadyMoreBindingImpl;
import com.belvito.common.databinding.DialogReasonReturnBindingImpl;
import com.belvito.common.databinding.DialogRechargeInfoBindingImpl;
import com.belvito.common.databinding.DialogRefunesshBindingImpl;
import com.belvito.common.databinding.DialogSelectSexBindingImpl;
import com.belvito.common.databinding.DialogSellerbrandBindingImpl;
import com.belvito.common.databinding.DialogSendfindBindingImpl;
import com.belvito.common.databinding.DialogSetPayPwdBindingImpl;
import com.belvito.common.databinding.DialogShareBindingImpl;
import com.belvito.common.databinding.DialogShowLocationBindingImpl;
import com.belvito.common.databinding.DialogStartNoticeBindingImpl;
import com.belvito.common.databinding.DialogSwitchSceneBindingImpl;
import com.belvito.common.databinding.DialogTyshBindingImpl;
import com.belvito.common.databinding.DialogUnaddgroupBindingImpl;
import com.belvito.common.databinding.ItemBaseUserBindingImpl;
import com.belvito.common.databinding.ItemClass1BindingImpl;
import com.belvito.common.databinding.ItemClass2or3BindingImpl;
import com.belvito.common.databinding.ItemClass3BindingImpl;
import com.belvito.common.databinding.ItemDialogGoodsabBindingImpl;
import com.belvito.common.databinding.ItemFaceResultRecommendBindingImpl;
import com.belvito.common.databinding.ItemForwardSelectUserBindingImpl;
import com.belvito.common.databinding.ItemGroupselcetBindingImpl;
import com.belvito.common.databinding.ItemRecommendShopListBindingImpl;
import com.belvito.common.databinding.ItemSecletForwardUserBindingImpl;
import com.belvito.common.databinding.ItemSecletfindUserBindingImpl;
import com.belvito.common.databinding.ItemSelectGroupBindingImpl;
import com.belvito.common.databinding.ItemSelectGroupUserBindingImpl;
import com.belvito.common.databinding.ItemSellerbrandBindingImpl;
import com.belvito.common.databinding.ItemSongBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this package's bound layouts; each table is static and filled once when the class or
 * its nested holder is first used, so every instance shares the same read-only data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 upward in the same order as the layouts listed below; 0 is
   * never used because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats
   * that 0 as "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_ACTIVITYCREATECHAT = 2;

  private static final int LAYOUT_ACTIVITYFACEIDENTITY = 3;

  private static final int LAYOUT_ACTIVITYFINDPAYPWDNEW = 4;

  private static final int LAYOUT_ACTIVITYFINDSETPAYPWDNEW = 5;

  private static final int LAYOUT_ACTIVITYPUBLISHDYNAMICADDRESS = 6;

  private static final int LAYOUT_ACTIVITYSELCETFINDS = 7;

  private static final int LAYOUT_ACTIVITYSELECTGROUP = 8;

  /**
   * The only layout outside the activity, dialog and item groups; it still needs its own number,
   * table entry, switch case and tag entry like the others.
   */
  private static final int LAYOUT_COMMONSEARCHLAYOUTBIND = 9;

  private static final int LAYOUT_DIALOGADDFIND = 10;

  private static final int LAYOUT_DIALOGADDGROUP = 11;

  private static final int LAYOUT_DIALOGAUTHENTICATION = 12;

  private static final int LAYOUT_DIALOGBASESELECT = 13;

  private static final int LAYOUT_DIALOGBOSSBREAKAGEREPORT = 14;

  private static final int LAYOUT_DIALOGCHOOSELOGISTICS = 15;

  private static final int LAYOUT_DIALOGCOMMONOPTION = 16;

  private static final int LAYOUT_DIALOGCONFIRMPAYPWD = 17;

  private static final int LAYOUT_DIALOGDATESELECT = 18;

  private static final int LAYOUT_DIALOGELEMENTEFFECT = 19;

  private static final int LAYOUT_DIALOGFACTORYPAY = 20;

  private static final int LAYOUT_DIALOGGOODSAB = 21;

  private static final int LAYOUT_DIALOGH5QRCODE = 22;

  private static final int LAYOUT_DIALOGH5SCA = 23;

  private static final int LAYOUT_DIALOGINPUTPAYPWD = 24;

  private static final int LAYOUT_DIALOGLOADING2Z = 25;

  private static final int LAYOUT_DIALOGMERCHANTSCANCOUNT = 26;

  private static final int LAYOUT_DIALOGREADYMORE = 27;

  private static final int LAYOUT_DIALOGREASONRETURN = 28;

  private static final int LAYOUT_DIALOGRECHARGEINFO = 29;

  private static final int LAYOUT_DIALOGREFUNESSH = 30;

  private static final int LAYOUT_DIALOGSELECTSEX = 31;

  private static final int LAYOUT_DIALOGSELLERBRAND = 32;

  private static final int LAYOUT_DIALOGSENDFIND = 33;

  private static final int LAYOUT_DIALOGSETPAYPWD = 34;

  private static final int LAYOUT_DIALOGSHARE = 35;

  private static final int LAYOUT_DIALOGSHOWLOCATION = 36;

  private static final int LAYOUT_DIALOGSTARTNOTICE = 37;

  private static final int LAYOUT_DIALOGSWITCHSCENE = 38;

  private static final int LAYOUT_DIALOGTYSH = 39;

  private static final int LAYOUT_DIALOGUNADDGROUP = 40;

  /**
   * Item layouts follow the dialogs; their numbers continue the same run with no gap, which the
   * split between the two switch methods depends on.
   */
  private static final int LAYOUT_ITEMBASEUSER = 41;

  private static final int LAYOUT_ITEMCLASS1 = 42;

  private static final int LAYOUT_ITEMCLASS2OR3 = 43;

  private static final int LAYOUT_ITEMCLASS3 = 44;

  private static final int LAYOUT_ITEMDIALOGGOODSAB = 45;

  private static final int LAYOUT_ITEMFACERESULTRECOMMEND = 46;

  private static final int LAYOUT_ITEMFORWARDSELECTUSER = 47;

  private static final int LAYOUT_ITEMGROUPSELCET = 48;

  private static final int LAYOUT_ITEMRECOMMENDSHOPLIST = 49;

  private static final int LAYOUT_ITEMSECLETFORWARDUSER = 50;

  /**
   * From this number on, bindings are built in internalGetViewDataBinding1 rather than in the main
   * switch, so a case for 51 or higher belongs there.
   */
  private static final int LAYOUT_ITEMSECLETFINDUSER = 51;

  private static final int LAYOUT_ITEMSELECTGROUP = 52;

  private static final int LAYOUT_ITEMSELECTGROUPUSER = 53;

  private static final int LAYOUT_ITEMSELLERBRAND = 54;

  /**
   * Highest local number; adding a layout means adding a constant, a put into
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag string, and a matching tag entry in
   * InnerLayoutIdLookup, or the new layout will return null or fail its tag check.
   */
  private static final int LAYOUT_ITEMSONG = 55;

  /**
   * Sized for the 55 entries put below. It exists because switch labels must be compile-time
   * constants: the R.layout values are read as table keys here, while the switch uses the local
   * LAYOUT_ constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Each put pairs one resource id with its local number; for example R.layout.activity_base
    // becomes 1, and getDataBinder then reaches the LAYOUT_ACTIVITYBASE case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_chat, LAYOUT_ACTIVITYCREATECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_identity, LAYOUT_ACTIVITYFACEIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_paypwd_new, LAYOUT_ACTIVITYFINDPAYPWDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_set_pay_pwd_new, LAYOUT_ACTIVITYFINDSETPAYPWDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_dynamic_address, LAYOUT_ACTIVITYPUBLISHDYNAMICADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selcetfinds, LAYOUT_ACTIVITYSELCETFINDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_group, LAYOUT_ACTIVITYSELECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_search_layout_bind, LAYOUT_COMMONSEARCHLAYOUTBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_addfind, LAYOUT_DIALOGADDFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_addgroup, LAYOUT_DIALOGADDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_authentication, LAYOUT_DIALOGAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_baseselect, LAYOUT_DIALOGBASESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_boss_breakage_report, LAYOUT_DIALOGBOSSBREAKAGEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_logistics, LAYOUT_DIALOGCHOOSELOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_option, LAYOUT_DIALOGCOMMONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_pay_pwd, LAYOUT_DIALOGCONFIRMPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_select, LAYOUT_DIALOGDATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_element_effect, LAYOUT_DIALOGELEMENTEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_factory_pay, LAYOUT_DIALOGFACTORYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goodsab, LAYOUT_DIALOGGOODSAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_h5_qr_code, LAYOUT_DIALOGH5QRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_h5_sca, LAYOUT_DIALOGH5SCA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_pay_pwd, LAYOUT_DIALOGINPUTPAYPWD);
    // Example of the pairing with an odd name kept as is: R.layout.dialog_loading_2z maps to 25,
    // whose case expects the tag "layout/dialog_loading_2z_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_2z, LAYOUT_DIALOGLOADING2Z);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_merchant_scan_count, LAYOUT_DIALOGMERCHANTSCANCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ready_more, LAYOUT_DIALOGREADYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reason_return, LAYOUT_DIALOGREASONRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_info, LAYOUT_DIALOGRECHARGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refunessh, LAYOUT_DIALOGREFUNESSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_sex, LAYOUT_DIALOGSELECTSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sellerbrand, LAYOUT_DIALOGSELLERBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sendfind, LAYOUT_DIALOGSENDFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_pay_pwd, LAYOUT_DIALOGSETPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_location, LAYOUT_DIALOGSHOWLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_start_notice, LAYOUT_DIALOGSTARTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_scene, LAYOUT_DIALOGSWITCHSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tysh, LAYOUT_DIALOGTYSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unaddgroup, LAYOUT_DIALOGUNADDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_user, LAYOUT_ITEMBASEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class1, LAYOUT_ITEMCLASS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class2or3, LAYOUT_ITEMCLASS2OR3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class3, LAYOUT_ITEMCLASS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_goodsab, LAYOUT_ITEMDIALOGGOODSAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_face_result_recommend, LAYOUT_ITEMFACERESULTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forward_select_user, LAYOUT_ITEMFORWARDSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_groupselcet, LAYOUT_ITEMGROUPSELCET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_shop_list, LAYOUT_ITEMRECOMMENDSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seclet_forward_user, LAYOUT_ITEMSECLETFORWARDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_secletfind_user, LAYOUT_ITEMSECLETFINDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_group, LAYOUT_ITEMSELECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_group_user, LAYOUT_ITEMSELECTGROUPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sellerbrand, LAYOUT_ITEMSELLERBRAND);
    // Last put; a resource id absent from this block can never reach either switch, whatever tag
    // its view carries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song, LAYOUT_ITEMSONG);
  }

  /**
   * Builds the binding for one root view. The resource id is turned into a local number, the
   * view's tag is read, and the case for that number checks the tag and calls the binding
   * constructor with the given component and view; numbers past the first block go to
   * internalGetViewDataBinding1.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so a resource id from another module
    // yields 0 here instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers are handled; for 0 the method skips the tag read and falls
    // through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to every check, including the one in
      // internalGetViewDataBinding1, so the view is queried only one time.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException, before any
      // case runs, rather than with the per-layout IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns or throws, so no case falls through into the next one.
      switch(localizedLayoutId) {
        // Pattern shared by every case: if the tag equals the one expected string, return a new
        // binding; any other tag throws, so a known layout never quietly yields null.
        case  LAYOUT_ACTIVITYBASE: {
          // The literal is the receiver of equals, so a tag that is not a String, or a different
          // string, just compares false and leads to the exception below.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          // The message names the layout and echoes the received tag, which makes a
          // layout-versus-tag mismatch visible at the point of failure.
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECHAT: {
          if ("layout/activity_create_chat_0".equals(tag)) {
            return new ActivityCreateChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEIDENTITY: {
          if ("layout/activity_face_identity_0".equals(tag)) {
            return new ActivityFaceIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPAYPWDNEW: {
          if ("layout/activity_find_paypwd_new_0".equals(tag)) {
            return new ActivityFindPaypwdNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_paypwd_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDSETPAYPWDNEW: {
          if ("layout/activity_find_set_pay_pwd_new_0".equals(tag)) {
            return new ActivityFindSetPayPwdNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_set_pay_pwd_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHDYNAMICADDRESS: {
          if ("layout/activity_publish_dynamic_address_0".equals(tag)) {
            return new ActivityPublishDynamicAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_dynamic_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELCETFINDS: {
          if ("layout/activity_selcetfinds_0".equals(tag)) {
            return new ActivitySelcetfindsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selcetfinds is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTGROUP: {
          if ("layout/activity_select_group_0".equals(tag)) {
            return new ActivitySelectGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_group is invalid. Received: " + tag);
        }
        // The only case outside the activity, dialog and item name groups; its tag follows the
        // same "layout/<name>_0" form as all the others.
        case  LAYOUT_COMMONSEARCHLAYOUTBIND: {
          if ("layout/common_search_layout_bind_0".equals(tag)) {
            return new CommonSearchLayoutBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_search_layout_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDFIND: {
          if ("layout/dialog_addfind_0".equals(tag)) {
            return new DialogAddfindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_addfind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDGROUP: {
          if ("layout/dialog_addgroup_0".equals(tag)) {
            return new DialogAddgroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_addgroup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHENTICATION: {
          if ("layout/dialog_authentication_0".equals(tag)) {
            return new DialogAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASESELECT: {
          if ("layout/dialog_baseselect_0".equals(tag)) {
            return new DialogBaseselectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_baseselect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOSSBREAKAGEREPORT: {
          if ("layout/dialog_boss_breakage_report_0".equals(tag)) {
            return new DialogBossBreakageReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_boss_breakage_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSELOGISTICS: {
          if ("layout/dialog_choose_logistics_0".equals(tag)) {
            return new DialogChooseLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONOPTION: {
          if ("layout/dialog_common_option_0".equals(tag)) {
            return new DialogCommonOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_option is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMPAYPWD: {
          if ("layout/dialog_confirm_pay_pwd_0".equals(tag)) {
            return new DialogConfirmPayPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_pay_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATESELECT: {
          if ("layout/dialog_date_select_0".equals(tag)) {
            return new DialogDateSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGELEMENTEFFECT: {
          if ("layout/dialog_element_effect_0".equals(tag)) {
            return new DialogElementEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_element_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFACTORYPAY: {
          if ("layout/dialog_factory_pay_0".equals(tag)) {
            return new DialogFactoryPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_factory_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSAB: {
          if ("layout/dialog_goodsab_0".equals(tag)) {
            return new DialogGoodsabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goodsab is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGH5QRCODE: {
          if ("layout/dialog_h5_qr_code_0".equals(tag)) {
            return new DialogH5QrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_h5_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGH5SCA: {
          if ("layout/dialog_h5_sca_0".equals(tag)) {
            return new DialogH5ScaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_h5_sca is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTPAYPWD: {
          if ("layout/dialog_input_pay_pwd_0".equals(tag)) {
            return new DialogInputPayPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_pay_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING2Z: {
          if ("layout/dialog_loading_2z_0".equals(tag)) {
            return new DialogLoading2zBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_2z is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMERCHANTSCANCOUNT: {
          if ("layout/dialog_merchant_scan_count_0".equals(tag)) {
            return new DialogMerchantScanCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_merchant_scan_count is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREADYMORE: {
          if ("layout/dialog_ready_more_0".equals(tag)) {
            return new DialogReadyMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ready_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREASONRETURN: {
          if ("layout/dialog_reason_return_0".equals(tag)) {
            return new DialogReasonReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reason_return is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGEINFO: {
          if ("layout/dialog_recharge_info_0".equals(tag)) {
            return new DialogRechargeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREFUNESSH: {
          if ("layout/dialog_refunessh_0".equals(tag)) {
            return new DialogRefunesshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_refunessh is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTSEX: {
          if ("layout/dialog_select_sex_0".equals(tag)) {
            return new DialogSelectSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELLERBRAND: {
          if ("layout/dialog_sellerbrand_0".equals(tag)) {
            return new DialogSellerbrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sellerbrand is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDFIND: {
          if ("layout/dialog_sendfind_0".equals(tag)) {
            return new DialogSendfindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sendfind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETPAYPWD: {
          if ("layout/dialog_set_pay_pwd_0".equals(tag)) {
            return new DialogSetPayPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_pay_pwd is invalid. Received: " + tag);
        }
        // Worked trace: getDataBinder(component, view, R.layout.dialog_share) finds 35, the tag
        // "layout/dialog_share_0" matches, and a DialogShareBindingImpl is returned; with the tag
        // "layout/dialog_share_1" the same call throws IllegalArgumentException.
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWLOCATION: {
          if ("layout/dialog_show_location_0".equals(tag)) {
            return new DialogShowLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTARTNOTICE: {
          if ("layout/dialog_start_notice_0".equals(tag)) {
            return new DialogStartNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_start_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWITCHSCENE: {
          if ("layout/dialog_switch_scene_0".equals(tag)) {
            return new DialogSwitchSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTYSH: {
          if ("layout/dialog_tysh_0".equals(tag)) {
            return new DialogTyshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tysh is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNADDGROUP: {
          if ("layout/dialog_unaddgroup_0".equals(tag)) {
            return new DialogUnaddgroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unaddgroup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASEUSER: {
          if ("layout/item_base_user_0".equals(tag)) {
            return new ItemBaseUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASS1: {
          if ("layout/item_class1_0".equals(tag)) {
            return new ItemClass1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASS2OR3: {
          if ("layout/item_class2or3_0".equals(tag)) {
            return new ItemClass2or3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class2or3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASS3: {
          if ("layout/item_class3_0".equals(tag)) {
            return new ItemClass3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGGOODSAB: {
          if ("layout/item_dialog_goodsab_0".equals(tag)) {
            return new ItemDialogGoodsabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_goodsab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFACERESULTRECOMMEND: {
          if ("layout/item_face_result_recommend_0".equals(tag)) {
            return new ItemFaceResultRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_face_result_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORWARDSELECTUSER: {
          if ("layout/item_forward_select_user_0".equals(tag)) {
            return new ItemForwardSelectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_forward_select_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPSELCET: {
          if ("layout/item_groupselcet_0".equals(tag)) {
            return new ItemGroupselcetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_groupselcet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDSHOPLIST: {
          if ("layout/item_recommend_shop_list_0".equals(tag)) {
            return new ItemRecommendShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_shop_list is invalid. Received: " + tag);
        }
        // Last case in this switch, for number 50; any higher number from the table goes to the
        // default branch.
        case  LAYOUT_ITEMSECLETFORWARDUSER: {
          if ("layout/item_seclet_forward_user_0".equals(tag)) {
            return new ItemSecletForwardUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seclet_forward_user is invalid. Received: " + tag);
        }
        // Only numbers 51 to 55 can reach this branch, because the table holds only 1 to 55 and
        // the lower numbers all have cases above; the tag read earlier is handed on unchanged.
        default:
          // Layouts 51..55 are resolved in the second lookup block
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the resource id was not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the
    // caller that this mapper has no binding for that layout.
    return null;
  }

  /**
   * Second half of the binding switch, taking the local number and the tag that getDataBinder
   * already read and null-checked. It applies the same match-or-throw rule as the main switch.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases here cover only the highest local numbers; to move a layout between the two switches,
    // its case must be taken out of one and put in the other, or it will return null.
    switch(internalId) {
      // Number 51; the expected tag keeps the layout's own spelling,
      // "layout/item_secletfind_user_0".
      case  LAYOUT_ITEMSECLETFINDUSER: {
        if ("layout/item_secletfind_user_0".equals(tag)) {
          return new ItemSecletfindUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_secletfind_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTGROUP: {
        if ("layout/item_select_group_0".equals(tag)) {
          return new ItemSelectGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_group is invalid. Received: " + tag);
      }
      // Distinct from the item_select_group case above it: the two tags differ only by the "_user"
      // part, and equals needs an exact match, so neither tag passes the other's check.
      case  LAYOUT_ITEMSELECTGROUPUSER: {
        if ("layout/item_select_group_user_0".equals(tag)) {
          return new ItemSelectGroupUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_group_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELLERBRAND: {
        if ("layout/item_sellerbrand_0".equals(tag)) {
          return new ItemSellerbrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sellerbrand is invalid. Received: " + tag);
      }
      // Number 55, the highest local number, which makes this the last case of either switch.
      case  LAYOUT_ITEMSONG: {
        if ("layout/item_song_0".equals(tag)) {
          return new ItemSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song is invalid. Received: " + tag);
      }
    }
    // Returned only for a number with no case in this switch, such as 1 to 50 passed in directly;
    // called through getDataBinder's default branch it is reached only if a table number has no
    // case in either switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup used when only a view's tag string is known: it returns the resource id for
   * that tag, or 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map lookup; HashMap would accept a null key, so this
    // check is what gives null its defined result.
    if (tag == null) {
      return 0;
    }
    // Returns an Integer so that a missing tag shows up as null instead of a valid-looking number.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 is the "no such layout" value; for example "layout/item_song_0" gives R.layout.item_song,
    // while "layout/item_song" without the suffix gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup; the class is loaded, and its
   * table filled, on the first call.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so 0 gives "_all", 1 gives
    // "viewModel", and 2 gives null, which is passed to the caller as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on; here it is only the base adapters mapper from the
   * data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper object is created on each call, so callers get a fresh list and instance every
    // time.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable names; being a separate nested class, its table is built only
   * when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the two entries put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is kept for "_all", the name used for every variable at once, so real variable ids
      // start at 1.
      sKeys.put(0, "_all");
      // The only named variable in this table; any other id asked of convertBrIdToString resolves
      // to null.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource table read by getLayoutId; it loads on first use separately
   * from the outer class, so binding views alone does not build this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the switch cases compare against, and values are the same
     * resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables describe one
     * mapping from opposite ends.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Example of the round trip: "layout/activity_base_0" maps to R.layout.activity_base, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 1, whose case expects this same tag.
      sKeys.put("layout/activity_base_0", com.belvito.common.R.layout.activity_base);
      sKeys.put("layout/activity_create_chat_0", com.belvito.common.R.layout.activity_create_chat);
      sKeys.put("layout/activity_face_identity_0", com.belvito.common.R.layout.activity_face_identity);
      sKeys.put("layout/activity_find_paypwd_new_0", com.belvito.common.R.layout.activity_find_paypwd_new);
      sKeys.put("layout/activity_find_set_pay_pwd_new_0", com.belvito.common.R.layout.activity_find_set_pay_pwd_new);
      sKeys.put("layout/activity_publish_dynamic_address_0", com.belvito.common.R.layout.activity_publish_dynamic_address);
      sKeys.put("layout/activity_selcetfinds_0", com.belvito.common.R.layout.activity_selcetfinds);
      sKeys.put("layout/activity_select_group_0", com.belvito.common.R.layout.activity_select_group);
      sKeys.put("layout/common_search_layout_bind_0", com.belvito.common.R.layout.common_search_layout_bind);
      sKeys.put("layout/dialog_addfind_0", com.belvito.common.R.layout.dialog_addfind);
      sKeys.put("layout/dialog_addgroup_0", com.belvito.common.R.layout.dialog_addgroup);
      sKeys.put("layout/dialog_authentication_0", com.belvito.common.R.layout.dialog_authentication);
      sKeys.put("layout/dialog_baseselect_0", com.belvito.common.R.layout.dialog_baseselect);
      sKeys.put("layout/dialog_boss_breakage_report_0", com.belvito.common.R.layout.dialog_boss_breakage_report);
      sKeys.put("layout/dialog_choose_logistics_0", com.belvito.common.R.layout.dialog_choose_logistics);
      sKeys.put("layout/dialog_common_option_0", com.belvito.common.R.layout.dialog_common_option);
      sKeys.put("layout/dialog_confirm_pay_pwd_0", com.belvito.common.R.layout.dialog_confirm_pay_pwd);
      sKeys.put("layout/dialog_date_select_0", com.belvito.common.R.layout.dialog_date_select);
      sKeys.put("layout/dialog_element_effect_0", com.belvito.common.R.layout.dialog_element_effect);
      sKeys.put("layout/dialog_factory_pay_0", com.belvito.common.R.layout.dialog_factory_pay);
      sKeys.put("layout/dialog_goodsab_0", com.belvito.common.R.layout.dialog_goodsab);
      sKeys.put("layout/dialog_h5_qr_code_0", com.belvito.common.R.layout.dialog_h5_qr_code);
      sKeys.put("layout/dialog_h5_sca_0", com.belvito.common.R.layout.dialog_h5_sca);
      sKeys.put("layout/dialog_input_pay_pwd_0", com.belvito.common.R.layout.dialog_input_pay_pwd);
      sKeys.put("layout/dialog_loading_2z_0", com.belvito.common.R.layout.dialog_loading_2z);
      sKeys.put("layout/dialog_merchant_scan_count_0", com.belvito.common.R.layout.dialog_merchant_scan_count);
      sKeys.put("layout/dialog_ready_more_0", com.belvito.common.R.layout.dialog_ready_more);
      sKeys.put("layout/dialog_reason_return_0", com.belvito.common.R.layout.dialog_reason_return);
      sKeys.put("layout/dialog_recharge_info_0", com.belvito.common.R.layout.dialog_recharge_info);
      sKeys.put("layout/dialog_refunessh_0", com.belvito.common.R.layout.dialog_refunessh);
      sKeys.put("layout/dialog_select_sex_0", com.belvito.common.R.layout.dialog_select_sex);
      sKeys.put("layout/dialog_sellerbrand_0", com.belvito.common.R.layout.dialog_sellerbrand);
      sKeys.put("layout/dialog_sendfind_0", com.belvito.common.R.layout.dialog_sendfind);
      sKeys.put("layout/dialog_set_pay_pwd_0", com.belvito.common.R.layout.dialog_set_pay_pwd);
      sKeys.put("layout/dialog_share_0", com.belvito.common.R.layout.dialog_share);
      sKeys.put("layout/dialog_show_location_0", com.belvito.common.R.layout.dialog_show_location);
      sKeys.put("layout/dialog_start_notice_0", com.belvito.common.R.layout.dialog_start_notice);
      sKeys.put("layout/dialog_switch_scene_0", com.belvito.common.R.layout.dialog_switch_scene);
      sKeys.put("layout/dialog_tysh_0", com.belvito.common.R.layout.dialog_tysh);
      sKeys.put("layout/dialog_unaddgroup_0", com.belvito.common.R.layout.dialog_unaddgroup);
      sKeys.put("layout/item_base_user_0", com.belvito.common.R.layout.item_base_user);
      sKeys.put("layout/item_class1_0", com.belvito.common.R.layout.item_class1);
      sKeys.put("layout/item_class2or3_0", com.belvito.common.R.layout.item_class2or3);
      sKeys.put("layout/item_class3_0", com.belvito.common.R.layout.item_class3);
      sKeys.put("layout/item_dialog_goodsab_0", com.belvito.common.R.layout.item_dialog_goodsab);
      sKeys.put("layout/item_face_result_recommend_0", com.belvito.common.R.layout.item_face_result_recommend);
      sKeys.put("layout/item_forward_select_user_0", com.belvito.common.R.layout.item_forward_select_user);
      sKeys.put("layout/item_groupselcet_0", com.belvito.common.R.layout.item_groupselcet);
      sKeys.put("layout/item_recommend_shop_list_0", com.belvito.common.R.layout.item_recommend_shop_list);
      sKeys.put("layout/item_seclet_forward_user_0", com.belvito.common.R.layout.item_seclet_forward_user);
      // From here on, the tags belong to layouts whose bindings are built in
      // internalGetViewDataBinding1; the table itself makes no such split.
      sKeys.put("layout/item_secletfind_user_0", com.belvito.common.R.layout.item_secletfind_user);
      sKeys.put("layout/item_select_group_0", com.belvito.common.R.layout.item_select_group);
      sKeys.put("layout/item_select_group_user_0", com.belvito.common.R.layout.item_select_group_user);
      sKeys.put("layout/item_sellerbrand_0", com.belvito.common.R.layout.item_sellerbrand);
      // Last entry; a tag missing here makes getLayoutId return 0 even if getDataBinder would
      // accept that tag for its layout.
      sKeys.put("layout/item_song_0", com.belvito.common.R.layout.item_song);
    }
  }
}
