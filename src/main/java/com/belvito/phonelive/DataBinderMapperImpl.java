/*
 * Resolves a layout resource id, together with the tag on that layout's root view, to the binding
 * class that wraps the view, for the app module's own layouts. A static SparseIntArray turns each
 * R.layout id into a small code from 1 to 241. getDataBinder switches on that code, checks the
 * root tag and constructs the matching BindingImpl, throwing when the tag is absent or different.
 * getLayoutId works in the other direction, from tag string to R.layout id, through a HashMap
 * built lazily in a holder class. collectDependencies names the module mappers consulted for
 * layouts outside this table.
 */
package com.belvito.phonelive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.databinding.ActivityAcquireCustomersBindingImpl;
import com.belvito.phonelive.databinding.ActivityAddFriendBindingImpl;
import com.belvito.phonelive.databinding.ActivityAddressSearchBindingImpl;
import com.belvito.phonelive.databinding.ActivityAffinityRulesExplainedBindingImpl;
import com.belvito.phonelive.databinding.ActivityAfterSalesListBindingImpl;
import com.belvito.phonelive.databinding.ActivityAgentInputCustomerInfoBindingImpl;
import com.belvito.phonelive.databinding.ActivityAgentInventoryDetailBindingImpl;
import com.belvito.phonelive.databinding.ActivityAgentInventoryListBindingImpl;
import com.belvito.phonelive.databinding.ActivityAgentSelectShopListBindingImpl;
import com.belvito.phonelive.databinding.ActivityAgentStockOutListBindingImpl;
import com.belvito.phonelive.databinding.ActivityAgentStockOutSuccessBindingImpl;
import com.belvito.phonelive.databinding.ActivityAiAssistantBindingImpl;
import com.belvito.phonelive.databinding.ActivityAiAutoShareBindingImpl;
import com.belvito.phonelive.databinding.ActivityAiRecordBindingImpl;
import com.belvito.phonelive.databinding.ActivityAiRecordDetailBindingImpl;
import com.belvito.phonelive.databinding.ActivityAiSearchBindingImpl;
import com.belvito.phonelive.databinding.ActivityApplyAfterSalesBindingImpl;
import com.belvito.phonelive.databinding.ActivityApplyAfterSalesDetailBindingImpl;
import com.belvito.phonelive.databinding.ActivityApplyAgentBindingImpl;
import com.belvito.phonelive.databinding.ActivityApplyOperationHousekeeperBindingImpl;
import com.belvito.phonelive.databinding.ActivityAwaitConfirmBindingImpl;
import com.belvito.phonelive.databinding.ActivityBigImgBindingImpl;
import com.belvito.phonelive.databinding.ActivityBossApplyAfterSalesDetailBindingImpl;
import com.belvito.phonelive.databinding.ActivityBrowseUserBindingImpl;
import com.belvito.phonelive.databinding.ActivityBuyActicationCodeBindingImpl;
import com.belvito.phonelive.databinding.ActivityCheckMapBindingImpl;
import com.belvito.phonelive.databinding.ActivityCheckoutCounterBindingImpl;
import com.belvito.phonelive.databinding.ActivityChooseTagBindingImpl;
import com.belvito.phonelive.databinding.ActivityCirBindingImpl;
import com.belvito.phonelive.databinding.ActivityCommonListBindingImpl;
import com.belvito.phonelive.databinding.ActivityCommonListPadding12BindingImpl;
import com.belvito.phonelive.databinding.ActivityConfirmationCommitteeBindingImpl;
import com.belvito.phonelive.databinding.ActivityCreatePartyRoomBindingImpl;
import com.belvito.phonelive.databinding.ActivityDiscountPointExchangeBindingImpl;
import com.belvito.phonelive.databinding.ActivityDividendPlanBindingImpl;
import com.belvito.phonelive.databinding.ActivityDomainAdherentsBindingImpl;
import com.belvito.phonelive.databinding.ActivityDomainBindingImpl;
import com.belvito.phonelive.databinding.ActivityDomainCarefullySelectedBindingImpl;
import com.belvito.phonelive.databinding.ActivityDomainGoodsDetailBindingImpl;
import com.belvito.phonelive.databinding.ActivityDomainPrepareBindingImpl;
import com.belvito.phonelive.databinding.ActivityDomainRankListBindingImpl;
import com.belvito.phonelive.databinding.ActivityDrivingBindingImpl;
import com.belvito.phonelive.databinding.ActivityElementEffectBindingImpl;
import com.belvito.phonelive.databinding.ActivityExchangePackBindingImpl;
import com.belvito.phonelive.databinding.ActivityFaceBigImgBindingImpl;
import com.belvito.phonelive.databinding.ActivityFaceEvaluationBindingImpl;
import com.belvito.phonelive.databinding.ActivityFaceResultBindingImpl;
import com.belvito.phonelive.databinding.ActivityFactoryAdditionalEvaluateBindingImpl;
import com.belvito.phonelive.databinding.ActivityFactoryCollectionFlowBindingImpl;
import com.belvito.phonelive.databinding.ActivityFactoryConsumerPensionBindingImpl;
import com.belvito.phonelive.databinding.ActivityFactoryEvaluateAllBindingImpl;
import com.belvito.phonelive.databinding.ActivityFactoryEvaluateBindingImpl;
import com.belvito.phonelive.databinding.ActivityFactoryEvaluateSuccessBindingImpl;
import com.belvito.phonelive.databinding.ActivityFactoryEvaluateViewBindingImpl;
import com.belvito.phonelive.databinding.ActivityFactoryExchangeAreaBindingImpl;
import com.belvito.phonelive.databinding.ActivityFactoryHomeBindingImpl;
import com.belvito.phonelive.databinding.ActivityFactoryInventorySoldBindingImpl;
import com.belvito.phonelive.databinding.ActivityFactoryOrderDetailBindingImpl;
import com.belvito.phonelive.databinding.ActivityFactoryOrderListBindingImpl;
import com.belvito.phonelive.databinding.ActivityFactoryPayFailedBindingImpl;
import com.belvito.phonelive.databinding.ActivityFactoryPaySuccessBindingImpl;
import com.belvito.phonelive.databinding.ActivityFactoryScanDetailBindingImpl;
import com.belvito.phonelive.databinding.ActivityFactoryShopHomeBindingImpl;
import com.belvito.phonelive.databinding.ActivityFactoryShopListBindingImpl;
import com.belvito.phonelive.databinding.ActivityFactoryShowmanCounterBindingImpl;
import com.belvito.phonelive.databinding.ActivityFactorySoldDetailBindingImpl;
import com.belvito.phonelive.databinding.ActivityFactoryUserCouponListBindingImpl;
import com.belvito.phonelive.databinding.ActivityFamilyBindingImpl;
import com.belvito.phonelive.databinding.ActivityFollowBindingImpl;
import com.belvito.phonelive.databinding.ActivityFrontPageBindingImpl;
import com.belvito.phonelive.databinding.ActivityGiftDetailBindingImpl;
import com.belvito.phonelive.databinding.ActivityGinkgoRecordsBindingImpl;
import com.belvito.phonelive.databinding.ActivityGrapgicDetailBindingImpl;
import com.belvito.phonelive.databinding.ActivityInternalRechargeBindingImpl;
import com.belvito.phonelive.databinding.ActivityLinkAccountBindingImpl;
import com.belvito.phonelive.databinding.ActivityLiveRobotBindingImpl;
import com.belvito.phonelive.databinding.ActivityMallCustomizedPackageBindingImpl;
import com.belvito.phonelive.databinding.ActivityMallEvaluationBindingImpl;
import com.belvito.phonelive.databinding.ActivityMallEvaluationResultBindingImpl;
import com.belvito.phonelive.databinding.ActivityMallRecommendPackageBindingImpl;
import com.belvito.phonelive.databinding.ActivityMatchResultBindingImpl;
import com.belvito.phonelive.databinding.ActivityMeetBindingImpl;
import com.belvito.phonelive.databinding.ActivityMemberBindingImpl;
import com.belvito.phonelive.databinding.ActivityMemberManagerBindingImpl;
import com.belvito.phonelive.databinding.ActivityMerchantCashFailedBindingImpl;
import com.belvito.phonelive.databinding.ActivityMerchantScanShipBindingImpl;
import com.belvito.phonelive.databinding.ActivityMerchantSuccessBindingImpl;
import com.belvito.phonelive.databinding.ActivityMineToolsBindingImpl;
import com.belvito.phonelive.databinding.ActivityMineWalletBindingImpl;
import com.belvito.phonelive.databinding.ActivityMyActivationCodeBindingImpl;
import com.belvito.phonelive.databinding.ActivityMyCounterBindingImpl;
import com.belvito.phonelive.databinding.ActivityMyCustomBindingImpl;
import com.belvito.phonelive.databinding.ActivityMyGiftBindingImpl;
import com.belvito.phonelive.databinding.ActivityMyInfoBindingImpl;
import com.belvito.phonelive.databinding.ActivityMyPackageBindingImpl;
import com.belvito.phonelive.databinding.ActivityOpenCountBindingImpl;
import com.belvito.phonelive.databinding.ActivityOperatingEquityBindingImpl;
import com.belvito.phonelive.databinding.ActivityOrderCenterBindingImpl;
import com.belvito.phonelive.databinding.ActivityOrderCenterFirstBindingImpl;
import com.belvito.phonelive.databinding.ActivityOrderCenterRecordBindingImpl;
import com.belvito.phonelive.databinding.ActivityOrderCenterSecondBindingImpl;
import com.belvito.phonelive.databinding.ActivityOrderListBindingImpl;
import com.belvito.phonelive.databinding.ActivityPartyGroupListBindingImpl;
import com.belvito.phonelive.databinding.ActivityPartyListBindingImpl;
import com.belvito.phonelive.databinding.ActivityPartySearchBindingImpl;
import com.belvito.phonelive.databinding.ActivityPensionCardBindingImpl;
import com.belvito.phonelive.databinding.ActivityPerformanceDetailListBindingImpl;
import com.belvito.phonelive.databinding.ActivityPersonCenter1BindingImpl;
import com.belvito.phonelive.databinding.ActivityPhysicalCounterBindingImpl;
import com.belvito.phonelive.databinding.ActivityPlaceOrderSuccessBindingImpl;
import com.belvito.phonelive.databinding.ActivityPrepareEvaluatedBindingImpl;
import com.belvito.phonelive.databinding.ActivityPrivilegeListBindingImpl;
import com.belvito.phonelive.databinding.ActivityPvBindingImpl;
import com.belvito.phonelive.databinding.ActivityQrCodeZoomBindingImpl;
import com.belvito.phonelive.databinding.ActivityRealGiftBindingImpl;
import com.belvito.phonelive.databinding.ActivityRealGiftSearchBindingImpl;
import com.belvito.phonelive.databinding.ActivityRecharge1BindingImpl;
import com.belvito.phonelive.databinding.ActivityRechargeBindingImpl;
import com.belvito.phonelive.databinding.ActivityRechargeRecordBindingImpl;
import com.belvito.phonelive.databinding.ActivityRedemptionCalendarBindingImpl;
import com.belvito.phonelive.databinding.ActivityReturnGoodsSuccessBindingImpl;
import com.belvito.phonelive.databinding.ActivityScanCodeOrderInfoBindingImpl;
import com.belvito.phonelive.databinding.ActivityScanReturnGoodsBindingImpl;
import com.belvito.phonelive.databinding.ActivitySearchFriendResultBindingImpl;
import com.belvito.phonelive.databinding.ActivitySelectServiceBindingImpl;
import com.belvito.phonelive.databinding.ActivityShoppingCardListBindingImpl;
import com.belvito.phonelive.databinding.ActivitySignScanBindingImpl;
import com.belvito.phonelive.databinding.ActivitySignWriteOffBindingImpl;
import com.belvito.phonelive.databinding.ActivitySingleGoodsDetailBindingImpl;
import com.belvito.phonelive.databinding.ActivitySingleGoodsHomeBindingImpl;
import com.belvito.phonelive.databinding.ActivitySingleGoodsScanBindingImpl;
import com.belvito.phonelive.databinding.ActivitySkinProfileBindingImpl;
import com.belvito.phonelive.databinding.ActivitySlideBindingImpl;
import com.belvito.phonelive.databinding.ActivitySpeedDatingBindingImpl;
import com.belvito.phonelive.databinding.ActivitySwitchAccountBindingImpl;
import com.belvito.phonelive.databinding.ActivityTechHomeBindingImpl;
import com.belvito.phonelive.databinding.ActivityTechManagerBindingImpl;
import com.belvito.phonelive.databinding.ActivityTechRecommendBindingImpl;
import com.belvito.phonelive.databinding.ActivityTechRecordBindingImpl;
import com.belvito.phonelive.databinding.ActivityTechVerifyBindingImpl;
import com.belvito.phonelive.databinding.ActivityTeenGetBackPwdBindingImpl;
import com.belvito.phonelive.databinding.ActivityTeenMainBindingImpl;
import com.belvito.phonelive.databinding.ActivityTeenModeDescBindingImpl;
import com.belvito.phonelive.databinding.ActivityTeenPwdBindingImpl;
import com.belvito.phonelive.databinding.ActivityTeenVideoDetailsBindingImpl;
import com.belvito.phonelive.databinding.ActivityTestListPageBindingImpl;
import com.belvito.phonelive.databinding.ActivityTestPageBindingImpl;
import com.belvito.phonelive.databinding.ActivityTongueDiagnosisBindingImpl;
import com.belvito.phonelive.databinding.ActivityTopicDetailBindingImpl;
import com.belvito.phonelive.databinding.ActivityTransactionDetailsBindingImpl;
import com.belvito.phonelive.databinding.ActivityTransactionDetailsListBindingImpl;
import com.belvito.phonelive.databinding.ActivityTransferBindingImpl;
import com.belvito.phonelive.databinding.ActivityVideoDetailsBindingImpl;
import com.belvito.phonelive.databinding.ActivityVisitorRecordBindingImpl;
import com.belvito.phonelive.databinding.ActivityVisitorRegistrationBindingImpl;
import com.belvito.phonelive.databinding.ActivityWriteOffBindingImpl;
import com.belvito.phonelive.databinding.DialogAddGoodsBindingImpl;
import com.belvito.phonelive.databinding.DialogAddTechBindingImpl;
import com.belvito.phonelive.databinding.DialogAiChooseUserBindingImpl;
import com.belvito.phonelive.databinding.DialogBindMemberBindingImpl;
import com.belvito.phonelive.databinding.DialogBossAgreeRefundBindingImpl;
import com.belvito.phonelive.databinding.DialogBossNotReceivedGoodsBindingImpl;
import com.belvito.phonelive.databinding.DialogBossRefuseBindingImpl;
import com.belvito.phonelive.databinding.DialogBossSendAddressBindingImpl;
import com.belvito.phonelive.databinding.DialogBossSignBindingImpl;
import com.belvito.phonelive.databinding.DialogCancelOrderReasonBindingImpl;
import com.belvito.phonelive.databinding.DialogChooseAddressBindingImpl;
import com.belvito.phonelive.databinding.DialogDomainBindingImpl;
import com.belvito.phonelive.databinding.DialogFaceShareBindingImpl;
import com.belvito.phonelive.databinding.DialogFindBindingImpl;
import com.belvito.phonelive.databinding.DialogGiftSpecBindingImpl;
import com.belvito.phonelive.databinding.DialogH5ScanBarCodeBindingImpl;
import com.belvito.phonelive.databinding.DialogH5ScanCodeBindingImpl;
import com.belvito.phonelive.databinding.DialogInputRemarkBindingImpl;
import com.belvito.phonelive.databinding.DialogInvestBindingImpl;
import com.belvito.phonelive.databinding.DialogMatchTipBindingImpl;
import com.belvito.phonelive.databinding.DialogRechargeChannelBindingImpl;
import com.belvito.phonelive.databinding.DialogRechargeSuccessBindingImpl;
import com.belvito.phonelive.databinding.DialogRegisterAccountBindingImpl;
import com.belvito.phonelive.databinding.DialogSignInfoBindingImpl;
import com.belvito.phonelive.databinding.DialogUserCouponListBindingImpl;
import com.belvito.phonelive.databinding.DialogVideoCommentBindingImpl;
import com.belvito.phonelive.databinding.DialogVideoInputBindingImpl;
import com.belvito.phonelive.databinding.FooterTechHomeBindingImpl;
import com.belvito.phonelive.databinding.FooterUserCenterShopBindingImpl;
import com.belvito.phonelive.databinding.FragmentAiPlantBindingImpl;
import com.belvito.phonelive.databinding.FragmentAiReportBindingImpl;
import com.belvito.phonelive.databinding.FragmentAiSearchGroupBindingImpl;
import com.belvito.phonelive.databinding.FragmentAiSearchPersonBindingImpl;
import com.belvito.phonelive.databinding.FragmentAttentionBindingImpl;
import com.belvito.phonelive.databinding.FragmentBrowseBindingImpl;
import com.belvito.phonelive.databinding.FragmentCirBindingImpl;
import com.belvito.phonelive.databinding.FragmentEmptyBindingImpl;
import com.belvito.phonelive.databinding.FragmentFaceAnalysisResultBindingImpl;
import com.belvito.phonelive.databinding.FragmentFaceAnalysisResultOtherBindingImpl;
import com.belvito.phonelive.databinding.FragmentFaceBindingImpl;
import com.belvito.phonelive.databinding.FragmentFaceResultBindingImpl;
import com.belvito.phonelive.databinding.FragmentFactoryInventoryBindingImpl;
import com.belvito.phonelive.databinding.FragmentFactoryOrderListBindingImpl;
import com.belvito.phonelive.databinding.FragmentFactorySoldBindingImpl;
import com.belvito.phonelive.databinding.FragmentFriendsBindingImpl;
import com.belvito.phonelive.databinding.FragmentGroupBindingImpl;
import com.belvito.phonelive.databinding.FragmentHome1BindingImpl;
import com.belvito.phonelive.databinding.FragmentHomeBindingImpl;
import com.belvito.phonelive.databinding.FragmentMakingFriendsBindingImpl;
import com.belvito.phonelive.databinding.FragmentMeetBindingImpl;
import com.belvito.phonelive.databinding.FragmentMineBindingImpl;
import com.belvito.phonelive.databinding.FragmentMyActivationCodeBindingImpl;
import com.belvito.phonelive.databinding.FragmentNearbyBindingImpl;
import com.belvito.phonelive.databinding.FragmentRankListBindingImpl;
import com.belvito.phonelive.databinding.FragmentRankListSaleBindingImpl;
import com.belvito.phonelive.databinding.FragmentRealGiftListBindingImpl;
import com.belvito.phonelive.databinding.FragmentRealGiftPackageListBindingImpl;
import com.belvito.phonelive.databinding.FragmentReceiveGiftBindingImpl;
import com.belvito.phonelive.databinding.FragmentRecommendBindingImpl;
import com.belvito.phonelive.databinding.FragmentShopBindingImpl;
import com.belvito.phonelive.databinding.FragmentShowCircleBindingImpl;
import com.belvito.phonelive.databinding.FragmentTechHomeBindingImpl;
import com.belvito.phonelive.databinding.FragmentTechManagerBindingImpl;
import com.belvito.phonelive.databinding.FragmentTechMineBindingImpl;
import com.belvito.phonelive.databinding.FragmentTechRecommendBindingImpl;
import com.belvito.phonelive.databinding.FragmentUserCenterDynamicBindingImpl;
import com.belvito.phonelive.databinding.FragmentUserCenterShopBindingImpl;
import com.belvito.phonelive.databinding.HeaderCalendarBindingImpl;
import com.belvito.phonelive.databinding.HeaderEvaluateResultBindingImpl;
import com.belvito.phonelive.databinding.HeaderFaceBindingImpl;
import com.belvito.phonelive.databinding.HeaderHomeBindingImpl;
import com.belvito.phonelive.databinding.HeaderMallRecommendBindingImpl;
import com.belvito.phonelive.databinding.HeaderMyCustomBindingImpl;
import com.belvito.phonelive.databinding.HeaderShopBindingImpl;
import com.belvito.phonelive.databinding.HeaderTechHomeBindingImpl;
import com.belvito.phonelive.databinding.HeaderTransactionDetailBindingImpl;
import com.belvito.phonelive.databinding.HeaderUserCenterShopBindingImpl;
import com.belvito.phonelive.databinding.HeaderWalletBindingImpl;
import com.belvito.phonelive.databinding.HomeActivityBindingImpl;
import com.belvito.phonelive.databinding.ItemMallEvaluateBindingImpl;
import com.belvito.phonelive.databinding.ItemScrollMarqueeBindingImpl;
import com.belvito.phonelive.databinding.MineActivityVerifiedNowBindingImpl;
import com.belvito.phonelive.databinding.ActivityShortVideoDetailsBindingImpl;
import com.belvito.phonelive.databinding.DialogMemberRechargeBindingImpl;
import com.belvito.phonelive.databinding.DialogUsePropsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's layout ids to their binding classes (the app module had no mapper in the
 * tree). A layout not listed here yields null, and the mappers from collectDependencies are tried.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is a private code used only by the lookup table and the switch; it is
   * never a resource id. A code must be unique and above zero, because getDataBinder reads 0 as
   * "not one of this module's layouts". The codes run from 1 to 241 with no gaps and no repeats,
   * so the SparseIntArray below holds exactly one entry per code.
   */
  private static final int LAYOUT_ACTIVITYACQUIRECUSTOMERS = 1;

  private static final int LAYOUT_ACTIVITYADDFRIEND = 2;

  private static final int LAYOUT_ACTIVITYADDRESSSEARCH = 3;

  private static final int LAYOUT_ACTIVITYAFFINITYRULESEXPLAINED = 4;

  private static final int LAYOUT_ACTIVITYAFTERSALESLIST = 5;

  private static final int LAYOUT_ACTIVITYAGENTINPUTCUSTOMERINFO = 6;

  private static final int LAYOUT_ACTIVITYAGENTINVENTORYDETAIL = 7;

  private static final int LAYOUT_ACTIVITYAGENTINVENTORYLIST = 8;

  private static final int LAYOUT_ACTIVITYAGENTSELECTSHOPLIST = 9;

  private static final int LAYOUT_ACTIVITYAGENTSTOCKOUTLIST = 10;

  private static final int LAYOUT_ACTIVITYAGENTSTOCKOUTSUCCESS = 11;

  private static final int LAYOUT_ACTIVITYAIASSISTANT = 12;

  private static final int LAYOUT_ACTIVITYAIAUTOSHARE = 13;

  private static final int LAYOUT_ACTIVITYAIRECORD = 14;

  private static final int LAYOUT_ACTIVITYAIRECORDDETAIL = 15;

  private static final int LAYOUT_ACTIVITYAISEARCH = 16;

  private static final int LAYOUT_ACTIVITYAPPLYAFTERSALES = 17;

  private static final int LAYOUT_ACTIVITYAPPLYAFTERSALESDETAIL = 18;

  private static final int LAYOUT_ACTIVITYAPPLYAGENT = 19;

  private static final int LAYOUT_ACTIVITYAPPLYOPERATIONHOUSEKEEPER = 20;

  private static final int LAYOUT_ACTIVITYAWAITCONFIRM = 21;

  private static final int LAYOUT_ACTIVITYBIGIMG = 22;

  private static final int LAYOUT_ACTIVITYBOSSAPPLYAFTERSALESDETAIL = 23;

  private static final int LAYOUT_ACTIVITYBROWSEUSER = 24;

  private static final int LAYOUT_ACTIVITYBUYACTICATIONCODE = 25;

  private static final int LAYOUT_ACTIVITYCHECKMAP = 26;

  private static final int LAYOUT_ACTIVITYCHECKOUTCOUNTER = 27;

  private static final int LAYOUT_ACTIVITYCHOOSETAG = 28;

  private static final int LAYOUT_ACTIVITYCIR = 29;

  private static final int LAYOUT_ACTIVITYCOMMONLIST = 30;

  private static final int LAYOUT_ACTIVITYCOMMONLISTPADDING12 = 31;

  private static final int LAYOUT_ACTIVITYCONFIRMATIONCOMMITTEE = 32;

  private static final int LAYOUT_ACTIVITYCREATEPARTYROOM = 33;

  private static final int LAYOUT_ACTIVITYDISCOUNTPOINTEXCHANGE = 34;

  private static final int LAYOUT_ACTIVITYDIVIDENDPLAN = 35;

  private static final int LAYOUT_ACTIVITYDOMAINADHERENTS = 36;

  /**
   * Code 37 belongs to the plain activity_domain layout. The five other activity_domain_ names use
   * 36 and 38 to 41, so each keeps its own case and tag.
   */
  private static final int LAYOUT_ACTIVITYDOMAIN = 37;

  private static final int LAYOUT_ACTIVITYDOMAINCAREFULLYSELECTED = 38;

  private static final int LAYOUT_ACTIVITYDOMAINGOODSDETAIL = 39;

  private static final int LAYOUT_ACTIVITYDOMAINPREPARE = 40;

  private static final int LAYOUT_ACTIVITYDOMAINRANKLIST = 41;

  private static final int LAYOUT_ACTIVITYDRIVING = 42;

  private static final int LAYOUT_ACTIVITYELEMENTEFFECT = 43;

  private static final int LAYOUT_ACTIVITYEXCHANGEPACK = 44;

  private static final int LAYOUT_ACTIVITYFACEBIGIMG = 45;

  private static final int LAYOUT_ACTIVITYFACEEVALUATION = 46;

  private static final int LAYOUT_ACTIVITYFACERESULT = 47;

  private static final int LAYOUT_ACTIVITYFACTORYADDITIONALEVALUATE = 48;

  private static final int LAYOUT_ACTIVITYFACTORYCOLLECTIONFLOW = 49;

  private static final int LAYOUT_ACTIVITYFACTORYCONSUMERPENSION = 50;

  private static final int LAYOUT_ACTIVITYFACTORYEVALUATEALL = 51;

  private static final int LAYOUT_ACTIVITYFACTORYEVALUATE = 52;

  private static final int LAYOUT_ACTIVITYFACTORYEVALUATESUCCESS = 53;

  private static final int LAYOUT_ACTIVITYFACTORYEVALUATEVIEW = 54;

  private static final int LAYOUT_ACTIVITYFACTORYEXCHANGEAREA = 55;

  private static final int LAYOUT_ACTIVITYFACTORYHOME = 56;

  private static final int LAYOUT_ACTIVITYFACTORYINVENTORYSOLD = 57;

  private static final int LAYOUT_ACTIVITYFACTORYORDERDETAIL = 58;

  private static final int LAYOUT_ACTIVITYFACTORYORDERLIST = 59;

  private static final int LAYOUT_ACTIVITYFACTORYPAYFAILED = 60;

  private static final int LAYOUT_ACTIVITYFACTORYPAYSUCCESS = 61;

  private static final int LAYOUT_ACTIVITYFACTORYSCANDETAIL = 62;

  private static final int LAYOUT_ACTIVITYFACTORYSHOPHOME = 63;

  private static final int LAYOUT_ACTIVITYFACTORYSHOPLIST = 64;

  private static final int LAYOUT_ACTIVITYFACTORYSHOWMANCOUNTER = 65;

  private static final int LAYOUT_ACTIVITYFACTORYSOLDDETAIL = 66;

  private static final int LAYOUT_ACTIVITYFACTORYUSERCOUPONLIST = 67;

  private static final int LAYOUT_ACTIVITYFAMILY = 68;

  private static final int LAYOUT_ACTIVITYFOLLOW = 69;

  private static final int LAYOUT_ACTIVITYFRONTPAGE = 70;

  private static final int LAYOUT_ACTIVITYGIFTDETAIL = 71;

  private static final int LAYOUT_ACTIVITYGINKGORECORDS = 72;

  private static final int LAYOUT_ACTIVITYGRAPGICDETAIL = 73;

  private static final int LAYOUT_ACTIVITYINTERNALRECHARGE = 74;

  private static final int LAYOUT_ACTIVITYLINKACCOUNT = 75;

  private static final int LAYOUT_ACTIVITYLIVEROBOT = 76;

  private static final int LAYOUT_ACTIVITYMALLCUSTOMIZEDPACKAGE = 77;

  private static final int LAYOUT_ACTIVITYMALLEVALUATION = 78;

  private static final int LAYOUT_ACTIVITYMALLEVALUATIONRESULT = 79;

  private static final int LAYOUT_ACTIVITYMALLRECOMMENDPACKAGE = 80;

  private static final int LAYOUT_ACTIVITYMATCHRESULT = 81;

  private static final int LAYOUT_ACTIVITYMEET = 82;

  private static final int LAYOUT_ACTIVITYMEMBER = 83;

  private static final int LAYOUT_ACTIVITYMEMBERMANAGER = 84;

  private static final int LAYOUT_ACTIVITYMERCHANTCASHFAILED = 85;

  private static final int LAYOUT_ACTIVITYMERCHANTSCANSHIP = 86;

  private static final int LAYOUT_ACTIVITYMERCHANTSUCCESS = 87;

  private static final int LAYOUT_ACTIVITYMINETOOLS = 88;

  private static final int LAYOUT_ACTIVITYMINEWALLET = 89;

  private static final int LAYOUT_ACTIVITYMYACTIVATIONCODE = 90;

  private static final int LAYOUT_ACTIVITYMYCOUNTER = 91;

  private static final int LAYOUT_ACTIVITYMYCUSTOM = 92;

  private static final int LAYOUT_ACTIVITYMYGIFT = 93;

  private static final int LAYOUT_ACTIVITYMYINFO = 94;

  private static final int LAYOUT_ACTIVITYMYPACKAGE = 95;

  private static final int LAYOUT_ACTIVITYOPENCOUNT = 96;

  private static final int LAYOUT_ACTIVITYOPERATINGEQUITY = 97;

  private static final int LAYOUT_ACTIVITYORDERCENTER = 98;

  private static final int LAYOUT_ACTIVITYORDERCENTERFIRST = 99;

  private static final int LAYOUT_ACTIVITYORDERCENTERRECORD = 100;

  private static final int LAYOUT_ACTIVITYORDERCENTERSECOND = 101;

  private static final int LAYOUT_ACTIVITYORDERLIST = 102;

  private static final int LAYOUT_ACTIVITYPARTYGROUPLIST = 103;

  private static final int LAYOUT_ACTIVITYPARTYLIST = 104;

  private static final int LAYOUT_ACTIVITYPARTYSEARCH = 105;

  private static final int LAYOUT_ACTIVITYPENSIONCARD = 106;

  private static final int LAYOUT_ACTIVITYPERFORMANCEDETAILLIST = 107;

  private static final int LAYOUT_ACTIVITYPERSONCENTER1 = 108;

  private static final int LAYOUT_ACTIVITYPHYSICALCOUNTER = 109;

  private static final int LAYOUT_ACTIVITYPLACEORDERSUCCESS = 110;

  private static final int LAYOUT_ACTIVITYPREPAREEVALUATED = 111;

  private static final int LAYOUT_ACTIVITYPRIVILEGELIST = 112;

  private static final int LAYOUT_ACTIVITYPV = 113;

  private static final int LAYOUT_ACTIVITYQRCODEZOOM = 114;

  private static final int LAYOUT_ACTIVITYREALGIFT = 115;

  private static final int LAYOUT_ACTIVITYREALGIFTSEARCH = 116;

  /**
   * The layouts activity_recharge1 and activity_recharge are separate layouts with codes 117 and
   * 118. Their names differ by one character, but no code, tag or binding class is shared between
   * them.
   */
  private static final int LAYOUT_ACTIVITYRECHARGE1 = 117;

  private static final int LAYOUT_ACTIVITYRECHARGE = 118;

  private static final int LAYOUT_ACTIVITYRECHARGERECORD = 119;

  private static final int LAYOUT_ACTIVITYREDEMPTIONCALENDAR = 120;

  private static final int LAYOUT_ACTIVITYRETURNGOODSSUCCESS = 121;

  private static final int LAYOUT_ACTIVITYSCANCODEORDERINFO = 122;

  private static final int LAYOUT_ACTIVITYSCANRETURNGOODS = 123;

  private static final int LAYOUT_ACTIVITYSEARCHFRIENDRESULT = 124;

  private static final int LAYOUT_ACTIVITYSELECTSERVICE = 125;

  private static final int LAYOUT_ACTIVITYSHOPPINGCARDLIST = 126;

  private static final int LAYOUT_ACTIVITYSIGNSCAN = 127;

  private static final int LAYOUT_ACTIVITYSIGNWRITEOFF = 128;

  private static final int LAYOUT_ACTIVITYSINGLEGOODSDETAIL = 129;

  private static final int LAYOUT_ACTIVITYSINGLEGOODSHOME = 130;

  private static final int LAYOUT_ACTIVITYSINGLEGOODSSCAN = 131;

  private static final int LAYOUT_ACTIVITYSKINPROFILE = 132;

  private static final int LAYOUT_ACTIVITYSLIDE = 133;

  private static final int LAYOUT_ACTIVITYSPEEDDATING = 134;

  private static final int LAYOUT_ACTIVITYSWITCHACCOUNT = 135;

  private static final int LAYOUT_ACTIVITYTECHHOME = 136;

  private static final int LAYOUT_ACTIVITYTECHMANAGER = 137;

  private static final int LAYOUT_ACTIVITYTECHRECOMMEND = 138;

  private static final int LAYOUT_ACTIVITYTECHRECORD = 139;

  private static final int LAYOUT_ACTIVITYTECHVERIFY = 140;

  private static final int LAYOUT_ACTIVITYTEENGETBACKPWD = 141;

  private static final int LAYOUT_ACTIVITYTEENMAIN = 142;

  private static final int LAYOUT_ACTIVITYTEENMODEDESC = 143;

  private static final int LAYOUT_ACTIVITYTEENPWD = 144;

  private static final int LAYOUT_ACTIVITYTEENVIDEODETAILS = 145;

  private static final int LAYOUT_ACTIVITYTESTLISTPAGE = 146;

  private static final int LAYOUT_ACTIVITYTESTPAGE = 147;

  private static final int LAYOUT_ACTIVITYTONGUEDIAGNOSIS = 148;

  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 149;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAILS = 150;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAILSLIST = 151;

  private static final int LAYOUT_ACTIVITYTRANSFER = 152;

  private static final int LAYOUT_ACTIVITYVIDEODETAILS = 153;

  private static final int LAYOUT_ACTIVITYVISITORRECORD = 154;

  private static final int LAYOUT_ACTIVITYVISITORREGISTRATION = 155;

  private static final int LAYOUT_ACTIVITYWRITEOFF = 156;

  /**
   * Dialog layouts start here at 157, right after the 156 activity codes. The grouping follows the
   * names only; neither the table nor the switch relies on any code range.
   */
  private static final int LAYOUT_DIALOGADDGOODS = 157;

  private static final int LAYOUT_DIALOGADDTECH = 158;

  private static final int LAYOUT_DIALOGAICHOOSEUSER = 159;

  private static final int LAYOUT_DIALOGBINDMEMBER = 160;

  private static final int LAYOUT_DIALOGBOSSAGREEREFUND = 161;

  private static final int LAYOUT_DIALOGBOSSNOTRECEIVEDGOODS = 162;

  private static final int LAYOUT_DIALOGBOSSREFUSE = 163;

  private static final int LAYOUT_DIALOGBOSSSENDADDRESS = 164;

  private static final int LAYOUT_DIALOGBOSSSIGN = 165;

  private static final int LAYOUT_DIALOGCANCELORDERREASON = 166;

  private static final int LAYOUT_DIALOGCHOOSEADDRESS = 167;

  private static final int LAYOUT_DIALOGDOMAIN = 168;

  /**
   * This code is 235, out of step with its neighbours 168 and 169. Order does not matter: the
   * SparseIntArray maps by key and the switch jumps by value, so a code only needs to be unique
   * and positive. A new layout can take the next free number, 242, without renumbering any
   * existing code.
   */
  private static final int LAYOUT_DIALOGFACESHARE = 235;

  /**
   * The numbering carries on at 169 here as if 235 were not in between. The dialog codes run from
   * 157 to 182, with dialog_face_share counted separately.
   */
  private static final int LAYOUT_DIALOGFIND = 169;

  private static final int LAYOUT_DIALOGGIFTSPEC = 170;

  private static final int LAYOUT_DIALOGH5SCANBARCODE = 171;

  private static final int LAYOUT_DIALOGH5SCANCODE = 172;

  private static final int LAYOUT_DIALOGINPUTREMARK = 173;

  private static final int LAYOUT_DIALOGINVEST = 174;

  private static final int LAYOUT_DIALOGMATCHTIP = 175;

  private static final int LAYOUT_DIALOGRECHARGECHANNEL = 176;

  private static final int LAYOUT_DIALOGRECHARGESUCCESS = 177;

  private static final int LAYOUT_DIALOGREGISTERACCOUNT = 178;

  private static final int LAYOUT_DIALOGSIGNINFO = 179;

  private static final int LAYOUT_DIALOGUSERCOUPONLIST = 180;

  private static final int LAYOUT_DIALOGVIDEOCOMMENT = 181;

  private static final int LAYOUT_DIALOGVIDEOINPUT = 182;

  /**
   * Footer codes are 183 and 184. Both footers share a base name with layouts in other groups
   * (tech_home and user_center_shop), yet each keeps its own code and its own tag.
   */
  private static final int LAYOUT_FOOTERTECHHOME = 183;

  private static final int LAYOUT_FOOTERUSERCENTERSHOP = 184;

  /**
   * Fragment layouts take codes 185 to 219. Three more fragments appear later as 236 to 238, so
   * not every fragment code falls in this block.
   */
  private static final int LAYOUT_FRAGMENTAIPLANT = 185;

  private static final int LAYOUT_FRAGMENTAIREPORT = 186;

  private static final int LAYOUT_FRAGMENTAISEARCHGROUP = 187;

  private static final int LAYOUT_FRAGMENTAISEARCHPERSON = 188;

  private static final int LAYOUT_FRAGMENTBROWSE = 189;

  private static final int LAYOUT_FRAGMENTCIR = 190;

  private static final int LAYOUT_FRAGMENTEMPTY = 191;

  private static final int LAYOUT_FRAGMENTFACEANALYSISRESULT = 192;

  private static final int LAYOUT_FRAGMENTFACEANALYSISRESULTOTHER = 193;

  private static final int LAYOUT_FRAGMENTFACE = 194;

  private static final int LAYOUT_FRAGMENTFACERESULT = 195;

  private static final int LAYOUT_FRAGMENTFACTORYINVENTORY = 196;

  private static final int LAYOUT_FRAGMENTFACTORYORDERLIST = 197;

  private static final int LAYOUT_FRAGMENTFACTORYSOLD = 198;

  private static final int LAYOUT_FRAGMENTFRIENDS = 199;

  private static final int LAYOUT_FRAGMENTGROUP = 200;

  /**
   * fragment_home1 is 201 and fragment_home is 202. The switch checks the complete tag, so one
   * cannot be taken for the other.
   */
  private static final int LAYOUT_FRAGMENTHOME1 = 201;

  private static final int LAYOUT_FRAGMENTHOME = 202;

  private static final int LAYOUT_FRAGMENTMEET = 203;

  private static final int LAYOUT_FRAGMENTMINE = 204;

  private static final int LAYOUT_FRAGMENTMYACTIVATIONCODE = 205;

  private static final int LAYOUT_FRAGMENTNEARBY = 206;

  private static final int LAYOUT_FRAGMENTRANKLIST = 207;

  private static final int LAYOUT_FRAGMENTRANKLISTSALE = 208;

  private static final int LAYOUT_FRAGMENTREALGIFTLIST = 209;

  private static final int LAYOUT_FRAGMENTREALGIFTPACKAGELIST = 210;

  private static final int LAYOUT_FRAGMENTRECEIVEGIFT = 211;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 212;

  private static final int LAYOUT_FRAGMENTSHOP = 213;

  private static final int LAYOUT_FRAGMENTTECHHOME = 214;

  private static final int LAYOUT_FRAGMENTTECHMANAGER = 215;

  private static final int LAYOUT_FRAGMENTTECHMINE = 216;

  private static final int LAYOUT_FRAGMENTTECHRECOMMEND = 217;

  private static final int LAYOUT_FRAGMENTUSERCENTERDYNAMIC = 218;

  private static final int LAYOUT_FRAGMENTUSERCENTERSHOP = 219;

  /**
   * Header layouts take codes 220 to 230. After them come home_activity, the two item layouts and
   * mine_activity_verified_now, up to 234.
   */
  private static final int LAYOUT_HEADERCALENDAR = 220;

  private static final int LAYOUT_HEADEREVALUATERESULT = 221;

  private static final int LAYOUT_HEADERFACE = 222;

  private static final int LAYOUT_HEADERHOME = 223;

  private static final int LAYOUT_HEADERMALLRECOMMEND = 224;

  private static final int LAYOUT_HEADERMYCUSTOM = 225;

  private static final int LAYOUT_HEADERSHOP = 226;

  private static final int LAYOUT_HEADERTECHHOME = 227;

  private static final int LAYOUT_HEADERTRANSACTIONDETAIL = 228;

  private static final int LAYOUT_HEADERUSERCENTERSHOP = 229;

  private static final int LAYOUT_HEADERWALLET = 230;

  /**
   * Code 231 belongs to a layout whose name begins with home rather than activity, so it sits
   * outside the activity block yet works the same way.
   */
  private static final int LAYOUT_HOMEACTIVITY = 231;

  private static final int LAYOUT_ITEMMALLEVALUATE = 232;

  private static final int LAYOUT_ITEMSCROLLMARQUEE = 233;

  /**
   * Code 234 ends the unbroken run from 1. The next code in the file is the already used 235's
   * successor, 236.
   */
  private static final int LAYOUT_MINEACTIVITYVERIFIEDNOW = 234;

  /**
   * Codes 236 to 241 come after the out-of-order 235 and cover three fragments, one activity and
   * two dialogs. Where a code sits in the file has no effect on how it is looked up.
   */
  private static final int LAYOUT_FRAGMENTATTENTION = 236;

  private static final int LAYOUT_FRAGMENTMAKINGFRIENDS = 237;

  private static final int LAYOUT_FRAGMENTSHOWCIRCLE = 238;

  /**
   * Code 239 is activity_short_video_details. Its name differs from activity_video_details (153)
   * and activity_teen_video_details (145), and each of the three checks its own tag.
   */
  private static final int LAYOUT_ACTIVITYSHORTVIDEODETAILS = 239;

  private static final int LAYOUT_DIALOGMEMBERRECHARGE = 240;

  /**
   * 241 is both the highest code and the number of layouts. The table and the holder map below are
   * each sized with that same number.
   */
  private static final int LAYOUT_DIALOGUSEPROPS = 241;

  /**
   * Keyed by the app's R.layout id, with the code above as the value. SparseIntArray.get returns 0
   * for a key it does not hold, which is why every code is at least 1. The initial size of 241
   * leaves room for every entry put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(241);

  static {
    // This block runs once, when the class is first loaded, so the table is complete before any
    // getDataBinder call can read it. Each line pairs one layout with its code. If two lines named
    // the same R.layout id, the later put would silently replace the earlier code. A layout left
    // out here gets no binding from this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_acquire_customers, LAYOUT_ACTIVITYACQUIRECUSTOMERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_address_search, LAYOUT_ACTIVITYADDRESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_affinity_rules_explained, LAYOUT_ACTIVITYAFFINITYRULESEXPLAINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_after_sales_list, LAYOUT_ACTIVITYAFTERSALESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_agent_input_customer_info, LAYOUT_ACTIVITYAGENTINPUTCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_agent_inventory_detail, LAYOUT_ACTIVITYAGENTINVENTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_agent_inventory_list, LAYOUT_ACTIVITYAGENTINVENTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_agent_select_shop_list, LAYOUT_ACTIVITYAGENTSELECTSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_agent_stock_out_list, LAYOUT_ACTIVITYAGENTSTOCKOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_agent_stock_out_success, LAYOUT_ACTIVITYAGENTSTOCKOUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_ai_assistant, LAYOUT_ACTIVITYAIASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_ai_auto_share, LAYOUT_ACTIVITYAIAUTOSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_ai_record, LAYOUT_ACTIVITYAIRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_ai_record_detail, LAYOUT_ACTIVITYAIRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_ai_search, LAYOUT_ACTIVITYAISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_apply_after_sales, LAYOUT_ACTIVITYAPPLYAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_apply_after_sales_detail, LAYOUT_ACTIVITYAPPLYAFTERSALESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_apply_agent, LAYOUT_ACTIVITYAPPLYAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_apply_operation_housekeeper, LAYOUT_ACTIVITYAPPLYOPERATIONHOUSEKEEPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_await_confirm, LAYOUT_ACTIVITYAWAITCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_big_img, LAYOUT_ACTIVITYBIGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_boss_apply_after_sales_detail, LAYOUT_ACTIVITYBOSSAPPLYAFTERSALESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_browse_user, LAYOUT_ACTIVITYBROWSEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_buy_actication_code, LAYOUT_ACTIVITYBUYACTICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_check_map, LAYOUT_ACTIVITYCHECKMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_checkout_counter, LAYOUT_ACTIVITYCHECKOUTCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_choose_tag, LAYOUT_ACTIVITYCHOOSETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_cir, LAYOUT_ACTIVITYCIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_common_list, LAYOUT_ACTIVITYCOMMONLIST);
    // The layout activity_common_list_padding_12 is a separate layout from activity_common_list.
    // It maps to 31, not 30, even though one name contains the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_common_list_padding_12, LAYOUT_ACTIVITYCOMMONLISTPADDING12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_confirmation_committee, LAYOUT_ACTIVITYCONFIRMATIONCOMMITTEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_create_party_room, LAYOUT_ACTIVITYCREATEPARTYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_discount_point_exchange, LAYOUT_ACTIVITYDISCOUNTPOINTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_dividend_plan, LAYOUT_ACTIVITYDIVIDENDPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_domain_adherents, LAYOUT_ACTIVITYDOMAINADHERENTS);
    // Keys are resource ids, not names, so activity_domain (37) and the longer names that begin
    // with it each have their own key. No prefix matching takes place.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_domain, LAYOUT_ACTIVITYDOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_domain_carefully_selected, LAYOUT_ACTIVITYDOMAINCAREFULLYSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_domain_goods_detail, LAYOUT_ACTIVITYDOMAINGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_domain_prepare, LAYOUT_ACTIVITYDOMAINPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_domain_rank_list, LAYOUT_ACTIVITYDOMAINRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_driving, LAYOUT_ACTIVITYDRIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_element_effect, LAYOUT_ACTIVITYELEMENTEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_exchange_pack, LAYOUT_ACTIVITYEXCHANGEPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_face_big_img, LAYOUT_ACTIVITYFACEBIGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_face_evaluation, LAYOUT_ACTIVITYFACEEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_face_result, LAYOUT_ACTIVITYFACERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_factory_additional_evaluate, LAYOUT_ACTIVITYFACTORYADDITIONALEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_factory_collection_flow, LAYOUT_ACTIVITYFACTORYCOLLECTIONFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_factory_consumer_pension, LAYOUT_ACTIVITYFACTORYCONSUMERPENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_factory_evaluate_all, LAYOUT_ACTIVITYFACTORYEVALUATEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_factory_evaluate, LAYOUT_ACTIVITYFACTORYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_factory_evaluate_success, LAYOUT_ACTIVITYFACTORYEVALUATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_factory_evaluate_view, LAYOUT_ACTIVITYFACTORYEVALUATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_factory_exchange_area, LAYOUT_ACTIVITYFACTORYEXCHANGEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_factory_home, LAYOUT_ACTIVITYFACTORYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_factory_inventory_sold, LAYOUT_ACTIVITYFACTORYINVENTORYSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_factory_order_detail, LAYOUT_ACTIVITYFACTORYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_factory_order_list, LAYOUT_ACTIVITYFACTORYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_factory_pay_failed, LAYOUT_ACTIVITYFACTORYPAYFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_factory_pay_success, LAYOUT_ACTIVITYFACTORYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_factory_scan_detail, LAYOUT_ACTIVITYFACTORYSCANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_factory_shop_home, LAYOUT_ACTIVITYFACTORYSHOPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_factory_shop_list, LAYOUT_ACTIVITYFACTORYSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_factory_showman_counter, LAYOUT_ACTIVITYFACTORYSHOWMANCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_factory_sold_detail, LAYOUT_ACTIVITYFACTORYSOLDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_factory_user_coupon_list, LAYOUT_ACTIVITYFACTORYUSERCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_family, LAYOUT_ACTIVITYFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_follow, LAYOUT_ACTIVITYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_front_page, LAYOUT_ACTIVITYFRONTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_gift_detail, LAYOUT_ACTIVITYGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_ginkgo_records, LAYOUT_ACTIVITYGINKGORECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_grapgic_detail, LAYOUT_ACTIVITYGRAPGICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_internal_recharge, LAYOUT_ACTIVITYINTERNALRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_link_account, LAYOUT_ACTIVITYLINKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_live_robot, LAYOUT_ACTIVITYLIVEROBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_mall_customized_package, LAYOUT_ACTIVITYMALLCUSTOMIZEDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_mall_evaluation, LAYOUT_ACTIVITYMALLEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_mall_evaluation_result, LAYOUT_ACTIVITYMALLEVALUATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_mall_recommend_package, LAYOUT_ACTIVITYMALLRECOMMENDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_match_result, LAYOUT_ACTIVITYMATCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_meet, LAYOUT_ACTIVITYMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_member_manager, LAYOUT_ACTIVITYMEMBERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_merchant_cash_failed, LAYOUT_ACTIVITYMERCHANTCASHFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_merchant_scan_ship, LAYOUT_ACTIVITYMERCHANTSCANSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_merchant_success, LAYOUT_ACTIVITYMERCHANTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_mine_tools, LAYOUT_ACTIVITYMINETOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_mine_wallet, LAYOUT_ACTIVITYMINEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_my_activation_code, LAYOUT_ACTIVITYMYACTIVATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_my_counter, LAYOUT_ACTIVITYMYCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_my_custom, LAYOUT_ACTIVITYMYCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_my_gift, LAYOUT_ACTIVITYMYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_my_package, LAYOUT_ACTIVITYMYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_open_count, LAYOUT_ACTIVITYOPENCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_operating_equity, LAYOUT_ACTIVITYOPERATINGEQUITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_order_center, LAYOUT_ACTIVITYORDERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_order_center_first, LAYOUT_ACTIVITYORDERCENTERFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_order_center_record, LAYOUT_ACTIVITYORDERCENTERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_order_center_second, LAYOUT_ACTIVITYORDERCENTERSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_party_group_list, LAYOUT_ACTIVITYPARTYGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_party_list, LAYOUT_ACTIVITYPARTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_party_search, LAYOUT_ACTIVITYPARTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_pension_card, LAYOUT_ACTIVITYPENSIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_performance_detail_list, LAYOUT_ACTIVITYPERFORMANCEDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_person_center1, LAYOUT_ACTIVITYPERSONCENTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_physical_counter, LAYOUT_ACTIVITYPHYSICALCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_place_order_success, LAYOUT_ACTIVITYPLACEORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_prepare_evaluated, LAYOUT_ACTIVITYPREPAREEVALUATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_privilege_list, LAYOUT_ACTIVITYPRIVILEGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_pv, LAYOUT_ACTIVITYPV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_qr_code_zoom, LAYOUT_ACTIVITYQRCODEZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_real_gift, LAYOUT_ACTIVITYREALGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_real_gift_search, LAYOUT_ACTIVITYREALGIFTSEARCH);
    // activity_recharge1 maps to 117 and the next line maps activity_recharge to 118. Swapping
    // either code would send a view to the wrong binding class, and that class's tag check would
    // then throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_recharge1, LAYOUT_ACTIVITYRECHARGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_recharge_record, LAYOUT_ACTIVITYRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_redemption_calendar, LAYOUT_ACTIVITYREDEMPTIONCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_return_goods_success, LAYOUT_ACTIVITYRETURNGOODSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_scan_code_order_info, LAYOUT_ACTIVITYSCANCODEORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_scan_return_goods, LAYOUT_ACTIVITYSCANRETURNGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_search_friend_result, LAYOUT_ACTIVITYSEARCHFRIENDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_select_service, LAYOUT_ACTIVITYSELECTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_shopping_card_list, LAYOUT_ACTIVITYSHOPPINGCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_sign_scan, LAYOUT_ACTIVITYSIGNSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_sign_write_off, LAYOUT_ACTIVITYSIGNWRITEOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_single_goods_detail, LAYOUT_ACTIVITYSINGLEGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_single_goods_home, LAYOUT_ACTIVITYSINGLEGOODSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_single_goods_scan, LAYOUT_ACTIVITYSINGLEGOODSSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_skin_profile, LAYOUT_ACTIVITYSKINPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_slide, LAYOUT_ACTIVITYSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_speed_dating, LAYOUT_ACTIVITYSPEEDDATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_switch_account, LAYOUT_ACTIVITYSWITCHACCOUNT);
    // The activity at 136, the fragment at 214, the header at 227 and the footer at 183 all
    // contain tech_home. Each is a separate resource id with a separate entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_tech_home, LAYOUT_ACTIVITYTECHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_tech_manager, LAYOUT_ACTIVITYTECHMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_tech_recommend, LAYOUT_ACTIVITYTECHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_tech_record, LAYOUT_ACTIVITYTECHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_tech_verify, LAYOUT_ACTIVITYTECHVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_teen_get_back_pwd, LAYOUT_ACTIVITYTEENGETBACKPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_teen_main, LAYOUT_ACTIVITYTEENMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_teen_mode_desc, LAYOUT_ACTIVITYTEENMODEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_teen_pwd, LAYOUT_ACTIVITYTEENPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_teen_video_details, LAYOUT_ACTIVITYTEENVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_test_list_page, LAYOUT_ACTIVITYTESTLISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_test_page, LAYOUT_ACTIVITYTESTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_tongue_diagnosis, LAYOUT_ACTIVITYTONGUEDIAGNOSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_topic_detail, LAYOUT_ACTIVITYTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_transaction_details, LAYOUT_ACTIVITYTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_transaction_details_list, LAYOUT_ACTIVITYTRANSACTIONDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_visitor_record, LAYOUT_ACTIVITYVISITORRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_visitor_registration, LAYOUT_ACTIVITYVISITORREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_write_off, LAYOUT_ACTIVITYWRITEOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_add_goods, LAYOUT_DIALOGADDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_add_tech, LAYOUT_DIALOGADDTECH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_ai_choose_user, LAYOUT_DIALOGAICHOOSEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_bind_member, LAYOUT_DIALOGBINDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_boss_agree_refund, LAYOUT_DIALOGBOSSAGREEREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_boss_not_received_goods, LAYOUT_DIALOGBOSSNOTRECEIVEDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_boss_refuse, LAYOUT_DIALOGBOSSREFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_boss_send_address, LAYOUT_DIALOGBOSSSENDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_boss_sign, LAYOUT_DIALOGBOSSSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_cancel_order_reason, LAYOUT_DIALOGCANCELORDERREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_choose_address, LAYOUT_DIALOGCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_domain, LAYOUT_DIALOGDOMAIN);
    // dialog_face_share is put here in name order but with code 235. The table does not depend on
    // insertion order, so the out-of-sequence value is harmless.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_face_share, LAYOUT_DIALOGFACESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_find, LAYOUT_DIALOGFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_gift_spec, LAYOUT_DIALOGGIFTSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_h5_scan_bar_code, LAYOUT_DIALOGH5SCANBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_h5_scan_code, LAYOUT_DIALOGH5SCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_input_remark, LAYOUT_DIALOGINPUTREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_invest, LAYOUT_DIALOGINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_match_tip, LAYOUT_DIALOGMATCHTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_recharge_channel, LAYOUT_DIALOGRECHARGECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_recharge_success, LAYOUT_DIALOGRECHARGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_register_account, LAYOUT_DIALOGREGISTERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_sign_info, LAYOUT_DIALOGSIGNINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_user_coupon_list, LAYOUT_DIALOGUSERCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_video_comment, LAYOUT_DIALOGVIDEOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_video_input, LAYOUT_DIALOGVIDEOINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.footer_tech_home, LAYOUT_FOOTERTECHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.footer_user_center_shop, LAYOUT_FOOTERUSERCENTERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_ai_plant, LAYOUT_FRAGMENTAIPLANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_ai_report, LAYOUT_FRAGMENTAIREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_ai_search_group, LAYOUT_FRAGMENTAISEARCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_ai_search_person, LAYOUT_FRAGMENTAISEARCHPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_browse, LAYOUT_FRAGMENTBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_cir, LAYOUT_FRAGMENTCIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_face_analysis_result, LAYOUT_FRAGMENTFACEANALYSISRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_face_analysis_result_other, LAYOUT_FRAGMENTFACEANALYSISRESULTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_face, LAYOUT_FRAGMENTFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_face_result, LAYOUT_FRAGMENTFACERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_factory_inventory, LAYOUT_FRAGMENTFACTORYINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_factory_order_list, LAYOUT_FRAGMENTFACTORYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_factory_sold, LAYOUT_FRAGMENTFACTORYSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_group, LAYOUT_FRAGMENTGROUP);
    // fragment_home1 maps to 201 and fragment_home to 202, in that order. Each key is added once,
    // so neither overwrites the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_home1, LAYOUT_FRAGMENTHOME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_meet, LAYOUT_FRAGMENTMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_my_activation_code, LAYOUT_FRAGMENTMYACTIVATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_nearby, LAYOUT_FRAGMENTNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_rank_list, LAYOUT_FRAGMENTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_rank_list_sale, LAYOUT_FRAGMENTRANKLISTSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_real_gift_list, LAYOUT_FRAGMENTREALGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_real_gift_package_list, LAYOUT_FRAGMENTREALGIFTPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_receive_gift, LAYOUT_FRAGMENTRECEIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_tech_home, LAYOUT_FRAGMENTTECHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_tech_manager, LAYOUT_FRAGMENTTECHMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_tech_mine, LAYOUT_FRAGMENTTECHMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_tech_recommend, LAYOUT_FRAGMENTTECHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_user_center_dynamic, LAYOUT_FRAGMENTUSERCENTERDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_user_center_shop, LAYOUT_FRAGMENTUSERCENTERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.header_calendar, LAYOUT_HEADERCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.header_evaluate_result, LAYOUT_HEADEREVALUATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.header_face, LAYOUT_HEADERFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.header_home, LAYOUT_HEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.header_mall_recommend, LAYOUT_HEADERMALLRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.header_my_custom, LAYOUT_HEADERMYCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.header_shop, LAYOUT_HEADERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.header_tech_home, LAYOUT_HEADERTECHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.header_transaction_detail, LAYOUT_HEADERTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.header_user_center_shop, LAYOUT_HEADERUSERCENTERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.header_wallet, LAYOUT_HEADERWALLET);
    // home_activity maps to 231. Its tag is "layout/home_activity_0", which matches none of the
    // activity_ tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.item_mall_evaluate, LAYOUT_ITEMMALLEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.item_scroll_marquee, LAYOUT_ITEMSCROLLMARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.mine_activity_verified_now, LAYOUT_MINEACTIVITYVERIFIEDNOW);
    // The last six entries, 236 to 241, follow the block of headers and items but go into the same
    // table the same way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_attention, LAYOUT_FRAGMENTATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_making_friends, LAYOUT_FRAGMENTMAKINGFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.fragment_show_circle, LAYOUT_FRAGMENTSHOWCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.activity_short_video_details, LAYOUT_ACTIVITYSHORTVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_member_recharge, LAYOUT_DIALOGMEMBERRECHARGE);
    // This is the final put, leaving 241 entries, one for every code from 1 to 241.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belvito.phonelive.R.layout.dialog_use_props, LAYOUT_DIALOGUSEPROPS);
  }

  /**
   * Builds the binding for a layout with one root view. For example, with layoutId
   * R.layout.activity_add_friend the table yields 2, the tag must equal
   * "layout/activity_add_friend_0", and a new ActivityAddFriendBindingImpl is returned. A null tag
   * ends in a RuntimeException, any other tag in an IllegalArgumentException, and an id missing
   * from the table in null. The component argument goes to the constructor unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id into this module's code. The id of another module's layout, or any
    // unknown int, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive code means the layout belongs to this module. A code of 0 goes straight to
    // the final null return without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is held as an Object, and each case calls equals on the string literal. A tag of
      // another type therefore fails every comparison without a ClassCastException.
      final Object tag = view.getTag();
      // When the layout belongs to this module but its root has no tag, the code stops with an
      // exception rather than returning null. The tag is the only thing it checks the view
      // against.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, of the form "layout/<name>_0". A tag for the same
      // layout with another folder prefix or another index, such as "layout-land/activity_meet_0"
      // or "layout/activity_meet_1", is rejected with that case's IllegalArgumentException. Every
      // case either returns or throws, so control never falls through to the next case.
      switch(localizedLayoutId) {
        // Code 1. The exception message includes the received tag, so a mismatch can be traced
        // back to the view that carried it.
        case  LAYOUT_ACTIVITYACQUIRECUSTOMERS: {
          if ("layout/activity_acquire_customers_0".equals(tag)) {
            return new ActivityAcquireCustomersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_acquire_customers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFRIEND: {
          if ("layout/activity_add_friend_0".equals(tag)) {
            return new ActivityAddFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSSEARCH: {
          if ("layout/activity_address_search_0".equals(tag)) {
            return new ActivityAddressSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFFINITYRULESEXPLAINED: {
          if ("layout/activity_affinity_rules_explained_0".equals(tag)) {
            return new ActivityAffinityRulesExplainedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_affinity_rules_explained is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERSALESLIST: {
          if ("layout/activity_after_sales_list_0".equals(tag)) {
            return new ActivityAfterSalesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sales_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTINPUTCUSTOMERINFO: {
          if ("layout/activity_agent_input_customer_info_0".equals(tag)) {
            return new ActivityAgentInputCustomerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_input_customer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTINVENTORYDETAIL: {
          if ("layout/activity_agent_inventory_detail_0".equals(tag)) {
            return new ActivityAgentInventoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_inventory_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTINVENTORYLIST: {
          if ("layout/activity_agent_inventory_list_0".equals(tag)) {
            return new ActivityAgentInventoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_inventory_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTSELECTSHOPLIST: {
          if ("layout/activity_agent_select_shop_list_0".equals(tag)) {
            return new ActivityAgentSelectShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_select_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTSTOCKOUTLIST: {
          if ("layout/activity_agent_stock_out_list_0".equals(tag)) {
            return new ActivityAgentStockOutListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_stock_out_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTSTOCKOUTSUCCESS: {
          if ("layout/activity_agent_stock_out_success_0".equals(tag)) {
            return new ActivityAgentStockOutSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_stock_out_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIASSISTANT: {
          if ("layout/activity_ai_assistant_0".equals(tag)) {
            return new ActivityAiAssistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_assistant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIAUTOSHARE: {
          if ("layout/activity_ai_auto_share_0".equals(tag)) {
            return new ActivityAiAutoShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_auto_share is invalid. Received: " + tag);
        }
        // Code 14 accepts only "layout/activity_ai_record_0". The tag
        // "layout/activity_ai_record_detail_0" starts with the same text but fails this
        // whole-string test; it passes only under code 15.
        case  LAYOUT_ACTIVITYAIRECORD: {
          if ("layout/activity_ai_record_0".equals(tag)) {
            return new ActivityAiRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_record is invalid. Received: " + tag);
        }
        // Code 15 is the detail layout. Its tag has "_detail" before "_0", so the plain ai_record
        // tag would be rejected here.
        case  LAYOUT_ACTIVITYAIRECORDDETAIL: {
          if ("layout/activity_ai_record_detail_0".equals(tag)) {
            return new ActivityAiRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAISEARCH: {
          if ("layout/activity_ai_search_0".equals(tag)) {
            return new ActivityAiSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYAFTERSALES: {
          if ("layout/activity_apply_after_sales_0".equals(tag)) {
            return new ActivityApplyAfterSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_after_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYAFTERSALESDETAIL: {
          if ("layout/activity_apply_after_sales_detail_0".equals(tag)) {
            return new ActivityApplyAfterSalesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_after_sales_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYAGENT: {
          if ("layout/activity_apply_agent_0".equals(tag)) {
            return new ActivityApplyAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYOPERATIONHOUSEKEEPER: {
          if ("layout/activity_apply_operation_housekeeper_0".equals(tag)) {
            return new ActivityApplyOperationHousekeeperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_operation_housekeeper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAWAITCONFIRM: {
          if ("layout/activity_await_confirm_0".equals(tag)) {
            return new ActivityAwaitConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_await_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIGIMG: {
          if ("layout/activity_big_img_0".equals(tag)) {
            return new ActivityBigImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOSSAPPLYAFTERSALESDETAIL: {
          if ("layout/activity_boss_apply_after_sales_detail_0".equals(tag)) {
            return new ActivityBossApplyAfterSalesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boss_apply_after_sales_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSEUSER: {
          if ("layout/activity_browse_user_0".equals(tag)) {
            return new ActivityBrowseUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYACTICATIONCODE: {
          if ("layout/activity_buy_actication_code_0".equals(tag)) {
            return new ActivityBuyActicationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_actication_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKMAP: {
          if ("layout/activity_check_map_0".equals(tag)) {
            return new ActivityCheckMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUTCOUNTER: {
          if ("layout/activity_checkout_counter_0".equals(tag)) {
            return new ActivityCheckoutCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSETAG: {
          if ("layout/activity_choose_tag_0".equals(tag)) {
            return new ActivityChooseTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIR: {
          if ("layout/activity_cir_0".equals(tag)) {
            return new ActivityCirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cir is invalid. Received: " + tag);
        }
        // Code 30 takes "layout/activity_common_list_0". The padding_12 variant has its own tag
        // and is handled by code 31.
        case  LAYOUT_ACTIVITYCOMMONLIST: {
          if ("layout/activity_common_list_0".equals(tag)) {
            return new ActivityCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_list is invalid. Received: " + tag);
        }
        // The tag must contain the full name, including its "_12" part, before the "_0" suffix. A
        // tag of "layout/activity_common_list_0" with this layout's id lands here and is rejected.
        case  LAYOUT_ACTIVITYCOMMONLISTPADDING12: {
          if ("layout/activity_common_list_padding_12_0".equals(tag)) {
            return new ActivityCommonListPadding12BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_list_padding_12 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMATIONCOMMITTEE: {
          if ("layout/activity_confirmation_committee_0".equals(tag)) {
            return new ActivityConfirmationCommitteeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirmation_committee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPARTYROOM: {
          if ("layout/activity_create_party_room_0".equals(tag)) {
            return new ActivityCreatePartyRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_party_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNTPOINTEXCHANGE: {
          if ("layout/activity_discount_point_exchange_0".equals(tag)) {
            return new ActivityDiscountPointExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount_point_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIVIDENDPLAN: {
          if ("layout/activity_dividend_plan_0".equals(tag)) {
            return new ActivityDividendPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dividend_plan is invalid. Received: " + tag);
        }
        // Code 36. Like each activity_domain_ case, the tag is compared as a whole string, so
        // sharing a prefix with code 37 has no effect.
        case  LAYOUT_ACTIVITYDOMAINADHERENTS: {
          if ("layout/activity_domain_adherents_0".equals(tag)) {
            return new ActivityDomainAdherentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_domain_adherents is invalid. Received: " + tag);
        }
        // activity_domain is a prefix of several neighbouring names, but matching is whole-string
        // equality. "layout/activity_domain_rank_list_0" fails here and passes only under code 41.
        case  LAYOUT_ACTIVITYDOMAIN: {
          if ("layout/activity_domain_0".equals(tag)) {
            return new ActivityDomainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_domain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOMAINCAREFULLYSELECTED: {
          if ("layout/activity_domain_carefully_selected_0".equals(tag)) {
            return new ActivityDomainCarefullySelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_domain_carefully_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOMAINGOODSDETAIL: {
          if ("layout/activity_domain_goods_detail_0".equals(tag)) {
            return new ActivityDomainGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_domain_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOMAINPREPARE: {
          if ("layout/activity_domain_prepare_0".equals(tag)) {
            return new ActivityDomainPrepareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_domain_prepare is invalid. Received: " + tag);
        }
        // Code 41 is the last of the activity_domain group. This binding is built only when the
        // resource id and the tag both name domain_rank_list.
        case  LAYOUT_ACTIVITYDOMAINRANKLIST: {
          if ("layout/activity_domain_rank_list_0".equals(tag)) {
            return new ActivityDomainRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_domain_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVING: {
          if ("layout/activity_driving_0".equals(tag)) {
            return new ActivityDrivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driving is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELEMENTEFFECT: {
          if ("layout/activity_element_effect_0".equals(tag)) {
            return new ActivityElementEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_element_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGEPACK: {
          if ("layout/activity_exchange_pack_0".equals(tag)) {
            return new ActivityExchangePackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEBIGIMG: {
          if ("layout/activity_face_big_img_0".equals(tag)) {
            return new ActivityFaceBigImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_big_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEEVALUATION: {
          if ("layout/activity_face_evaluation_0".equals(tag)) {
            return new ActivityFaceEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_evaluation is invalid. Received: " + tag);
        }
        // Code 47 is the activity form of face_result. The fragment form is code 195 with tag
        // "layout/fragment_face_result_0", so the folder-style prefix in each tag keeps the two
        // apart.
        case  LAYOUT_ACTIVITYFACERESULT: {
          if ("layout/activity_face_result_0".equals(tag)) {
            return new ActivityFaceResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYADDITIONALEVALUATE: {
          if ("layout/activity_factory_additional_evaluate_0".equals(tag)) {
            return new ActivityFactoryAdditionalEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_additional_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYCOLLECTIONFLOW: {
          if ("layout/activity_factory_collection_flow_0".equals(tag)) {
            return new ActivityFactoryCollectionFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_collection_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYCONSUMERPENSION: {
          if ("layout/activity_factory_consumer_pension_0".equals(tag)) {
            return new ActivityFactoryConsumerPensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_consumer_pension is invalid. Received: " + tag);
        }
        // Code 51 expects "layout/activity_factory_evaluate_all_0". Code 52 expects the shorter
        // tag without "_all", and neither accepts the other's tag.
        case  LAYOUT_ACTIVITYFACTORYEVALUATEALL: {
          if ("layout/activity_factory_evaluate_all_0".equals(tag)) {
            return new ActivityFactoryEvaluateAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_evaluate_all is invalid. Received: " + tag);
        }
        // Code 52 is the base factory_evaluate layout. Codes 51, 53 and 54 add "_all", "_success"
        // and "_view" to the same stem.
        case  LAYOUT_ACTIVITYFACTORYEVALUATE: {
          if ("layout/activity_factory_evaluate_0".equals(tag)) {
            return new ActivityFactoryEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYEVALUATESUCCESS: {
          if ("layout/activity_factory_evaluate_success_0".equals(tag)) {
            return new ActivityFactoryEvaluateSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_evaluate_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYEVALUATEVIEW: {
          if ("layout/activity_factory_evaluate_view_0".equals(tag)) {
            return new ActivityFactoryEvaluateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_evaluate_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYEXCHANGEAREA: {
          if ("layout/activity_factory_exchange_area_0".equals(tag)) {
            return new ActivityFactoryExchangeAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_exchange_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYHOME: {
          if ("layout/activity_factory_home_0".equals(tag)) {
            return new ActivityFactoryHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYINVENTORYSOLD: {
          if ("layout/activity_factory_inventory_sold_0".equals(tag)) {
            return new ActivityFactoryInventorySoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_inventory_sold is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYORDERDETAIL: {
          if ("layout/activity_factory_order_detail_0".equals(tag)) {
            return new ActivityFactoryOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYORDERLIST: {
          if ("layout/activity_factory_order_list_0".equals(tag)) {
            return new ActivityFactoryOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYPAYFAILED: {
          if ("layout/activity_factory_pay_failed_0".equals(tag)) {
            return new ActivityFactoryPayFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_pay_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYPAYSUCCESS: {
          if ("layout/activity_factory_pay_success_0".equals(tag)) {
            return new ActivityFactoryPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYSCANDETAIL: {
          if ("layout/activity_factory_scan_detail_0".equals(tag)) {
            return new ActivityFactoryScanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_scan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYSHOPHOME: {
          if ("layout/activity_factory_shop_home_0".equals(tag)) {
            return new ActivityFactoryShopHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_shop_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYSHOPLIST: {
          if ("layout/activity_factory_shop_list_0".equals(tag)) {
            return new ActivityFactoryShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYSHOWMANCOUNTER: {
          if ("layout/activity_factory_showman_counter_0".equals(tag)) {
            return new ActivityFactoryShowmanCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_showman_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYSOLDDETAIL: {
          if ("layout/activity_factory_sold_detail_0".equals(tag)) {
            return new ActivityFactorySoldDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_sold_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYUSERCOUPONLIST: {
          if ("layout/activity_factory_user_coupon_list_0".equals(tag)) {
            return new ActivityFactoryUserCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_user_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILY: {
          if ("layout/activity_family_0".equals(tag)) {
            return new ActivityFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOW: {
          if ("layout/activity_follow_0".equals(tag)) {
            return new ActivityFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRONTPAGE: {
          if ("layout/activity_front_page_0".equals(tag)) {
            return new ActivityFrontPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_front_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTDETAIL: {
          if ("layout/activity_gift_detail_0".equals(tag)) {
            return new ActivityGiftDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGINKGORECORDS: {
          if ("layout/activity_ginkgo_records_0".equals(tag)) {
            return new ActivityGinkgoRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ginkgo_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRAPGICDETAIL: {
          if ("layout/activity_grapgic_detail_0".equals(tag)) {
            return new ActivityGrapgicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grapgic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERNALRECHARGE: {
          if ("layout/activity_internal_recharge_0".equals(tag)) {
            return new ActivityInternalRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_internal_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKACCOUNT: {
          if ("layout/activity_link_account_0".equals(tag)) {
            return new ActivityLinkAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEROBOT: {
          if ("layout/activity_live_robot_0".equals(tag)) {
            return new ActivityLiveRobotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_robot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALLCUSTOMIZEDPACKAGE: {
          if ("layout/activity_mall_customized_package_0".equals(tag)) {
            return new ActivityMallCustomizedPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_customized_package is invalid. Received: " + tag);
        }
        // Code 78 is activity_mall_evaluation. Code 79 adds "_result", and item_mall_evaluate at
        // 232 is yet another layout with its own case.
        case  LAYOUT_ACTIVITYMALLEVALUATION: {
          if ("layout/activity_mall_evaluation_0".equals(tag)) {
            return new ActivityMallEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_evaluation is invalid. Received: " + tag);
        }
        // Code 79. A view inflated from activity_mall_evaluation but passed with this layout's id
        // would fail the tag test and throw, rather than being bound as the wrong class.
        case  LAYOUT_ACTIVITYMALLEVALUATIONRESULT: {
          if ("layout/activity_mall_evaluation_result_0".equals(tag)) {
            return new ActivityMallEvaluationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_evaluation_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALLRECOMMENDPACKAGE: {
          if ("layout/activity_mall_recommend_package_0".equals(tag)) {
            return new ActivityMallRecommendPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_recommend_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHRESULT: {
          if ("layout/activity_match_result_0".equals(tag)) {
            return new ActivityMatchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEET: {
          if ("layout/activity_meet_0".equals(tag)) {
            return new ActivityMeetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBER: {
          if ("layout/activity_member_0".equals(tag)) {
            return new ActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERMANAGER: {
          if ("layout/activity_member_manager_0".equals(tag)) {
            return new ActivityMemberManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTCASHFAILED: {
          if ("layout/activity_merchant_cash_failed_0".equals(tag)) {
            return new ActivityMerchantCashFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_cash_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTSCANSHIP: {
          if ("layout/activity_merchant_scan_ship_0".equals(tag)) {
            return new ActivityMerchantScanShipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_scan_ship is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTSUCCESS: {
          if ("layout/activity_merchant_success_0".equals(tag)) {
            return new ActivityMerchantSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINETOOLS: {
          if ("layout/activity_mine_tools_0".equals(tag)) {
            return new ActivityMineToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEWALLET: {
          if ("layout/activity_mine_wallet_0".equals(tag)) {
            return new ActivityMineWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_wallet is invalid. Received: " + tag);
        }
        // Code 90 is the activity form of my_activation_code. The fragment form at code 205 checks
        // "layout/fragment_my_activation_code_0".
        case  LAYOUT_ACTIVITYMYACTIVATIONCODE: {
          if ("layout/activity_my_activation_code_0".equals(tag)) {
            return new ActivityMyActivationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_activation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOUNTER: {
          if ("layout/activity_my_counter_0".equals(tag)) {
            return new ActivityMyCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCUSTOM: {
          if ("layout/activity_my_custom_0".equals(tag)) {
            return new ActivityMyCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGIFT: {
          if ("layout/activity_my_gift_0".equals(tag)) {
            return new ActivityMyGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFO: {
          if ("layout/activity_my_info_0".equals(tag)) {
            return new ActivityMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPACKAGE: {
          if ("layout/activity_my_package_0".equals(tag)) {
            return new ActivityMyPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENCOUNT: {
          if ("layout/activity_open_count_0".equals(tag)) {
            return new ActivityOpenCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATINGEQUITY: {
          if ("layout/activity_operating_equity_0".equals(tag)) {
            return new ActivityOperatingEquityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operating_equity is invalid. Received: " + tag);
        }
        // Code 98 is the base order_center layout. Codes 99 to 101 append "_first", "_record" and
        // "_second", and each needs its own exact tag.
        case  LAYOUT_ACTIVITYORDERCENTER: {
          if ("layout/activity_order_center_0".equals(tag)) {
            return new ActivityOrderCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_center is invalid. Received: " + tag);
        }
        // Code 99. Its tag has "_first" before the "_0" suffix, so the tag from code 98 fails
        // here.
        case  LAYOUT_ACTIVITYORDERCENTERFIRST: {
          if ("layout/activity_order_center_first_0".equals(tag)) {
            return new ActivityOrderCenterFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_center_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCENTERRECORD: {
          if ("layout/activity_order_center_record_0".equals(tag)) {
            return new ActivityOrderCenterRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_center_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCENTERSECOND: {
          if ("layout/activity_order_center_second_0".equals(tag)) {
            return new ActivityOrderCenterSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_center_second is invalid. Received: " + tag);
        }
        // Code 102. activity_order_list is unrelated to the order_center group despite the similar
        // stem, and its tag shares only the "layout/activity_order" start.
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTYGROUPLIST: {
          if ("layout/activity_party_group_list_0".equals(tag)) {
            return new ActivityPartyGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_party_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTYLIST: {
          if ("layout/activity_party_list_0".equals(tag)) {
            return new ActivityPartyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_party_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTYSEARCH: {
          if ("layout/activity_party_search_0".equals(tag)) {
            return new ActivityPartySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_party_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPENSIONCARD: {
          if ("layout/activity_pension_card_0".equals(tag)) {
            return new ActivityPensionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pension_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFORMANCEDETAILLIST: {
          if ("layout/activity_performance_detail_list_0".equals(tag)) {
            return new ActivityPerformanceDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_performance_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONCENTER1: {
          if ("layout/activity_person_center1_0".equals(tag)) {
            return new ActivityPersonCenter1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_center1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHYSICALCOUNTER: {
          if ("layout/activity_physical_counter_0".equals(tag)) {
            return new ActivityPhysicalCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_physical_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLACEORDERSUCCESS: {
          if ("layout/activity_place_order_success_0".equals(tag)) {
            return new ActivityPlaceOrderSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_place_order_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREPAREEVALUATED: {
          if ("layout/activity_prepare_evaluated_0".equals(tag)) {
            return new ActivityPrepareEvaluatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prepare_evaluated is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVILEGELIST: {
          if ("layout/activity_privilege_list_0".equals(tag)) {
            return new ActivityPrivilegeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privilege_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPV: {
          if ("layout/activity_pv_0".equals(tag)) {
            return new ActivityPvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODEZOOM: {
          if ("layout/activity_qr_code_zoom_0".equals(tag)) {
            return new ActivityQrCodeZoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_zoom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALGIFT: {
          if ("layout/activity_real_gift_0".equals(tag)) {
            return new ActivityRealGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALGIFTSEARCH: {
          if ("layout/activity_real_gift_search_0".equals(tag)) {
            return new ActivityRealGiftSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_gift_search is invalid. Received: " + tag);
        }
        // Code 117 takes "layout/activity_recharge1_0". The "1" comes directly before the "_0"
        // suffix, and only this case checks that exact text.
        case  LAYOUT_ACTIVITYRECHARGE1: {
          if ("layout/activity_recharge1_0".equals(tag)) {
            return new ActivityRecharge1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge1 is invalid. Received: " + tag);
        }
        // Code 118 takes "layout/activity_recharge_0". A tag of "layout/activity_recharge1_0"
        // paired with this layout's id would throw here instead of producing the recharge1
        // binding.
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        // Code 119 adds "_record" to the recharge stem. It is unrelated to the two recharge
        // dialogs at 176 and 177 and to dialog_member_recharge at 240.
        case  LAYOUT_ACTIVITYRECHARGERECORD: {
          if ("layout/activity_recharge_record_0".equals(tag)) {
            return new ActivityRechargeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDEMPTIONCALENDAR: {
          if ("layout/activity_redemption_calendar_0".equals(tag)) {
            return new ActivityRedemptionCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redemption_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNGOODSSUCCESS: {
          if ("layout/activity_return_goods_success_0".equals(tag)) {
            return new ActivityReturnGoodsSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_goods_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCODEORDERINFO: {
          if ("layout/activity_scan_code_order_info_0".equals(tag)) {
            return new ActivityScanCodeOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_code_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANRETURNGOODS: {
          if ("layout/activity_scan_return_goods_0".equals(tag)) {
            return new ActivityScanReturnGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_return_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHFRIENDRESULT: {
          if ("layout/activity_search_friend_result_0".equals(tag)) {
            return new ActivitySearchFriendResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_friend_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSERVICE: {
          if ("layout/activity_select_service_0".equals(tag)) {
            return new ActivitySelectServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGCARDLIST: {
          if ("layout/activity_shopping_card_list_0".equals(tag)) {
            return new ActivityShoppingCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNSCAN: {
          if ("layout/activity_sign_scan_0".equals(tag)) {
            return new ActivitySignScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNWRITEOFF: {
          if ("layout/activity_sign_write_off_0".equals(tag)) {
            return new ActivitySignWriteOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_write_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEGOODSDETAIL: {
          if ("layout/activity_single_goods_detail_0".equals(tag)) {
            return new ActivitySingleGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEGOODSHOME: {
          if ("layout/activity_single_goods_home_0".equals(tag)) {
            return new ActivitySingleGoodsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_goods_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEGOODSSCAN: {
          if ("layout/activity_single_goods_scan_0".equals(tag)) {
            return new ActivitySingleGoodsScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_goods_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKINPROFILE: {
          if ("layout/activity_skin_profile_0".equals(tag)) {
            return new ActivitySkinProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skin_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIDE: {
          if ("layout/activity_slide_0".equals(tag)) {
            return new ActivitySlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEEDDATING: {
          if ("layout/activity_speed_dating_0".equals(tag)) {
            return new ActivitySpeedDatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed_dating is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHACCOUNT: {
          if ("layout/activity_switch_account_0".equals(tag)) {
            return new ActivitySwitchAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_account is invalid. Received: " + tag);
        }
        // Code 136, the activity form of tech_home. Tags starting with "layout/fragment_",
        // "layout/header_" or "layout/footer_" that follow the same stem belong to codes 214, 227
        // and 183.
        case  LAYOUT_ACTIVITYTECHHOME: {
          if ("layout/activity_tech_home_0".equals(tag)) {
            return new ActivityTechHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tech_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTECHMANAGER: {
          if ("layout/activity_tech_manager_0".equals(tag)) {
            return new ActivityTechManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tech_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTECHRECOMMEND: {
          if ("layout/activity_tech_recommend_0".equals(tag)) {
            return new ActivityTechRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tech_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTECHRECORD: {
          if ("layout/activity_tech_record_0".equals(tag)) {
            return new ActivityTechRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tech_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTECHVERIFY: {
          if ("layout/activity_tech_verify_0".equals(tag)) {
            return new ActivityTechVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tech_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEENGETBACKPWD: {
          if ("layout/activity_teen_get_back_pwd_0".equals(tag)) {
            return new ActivityTeenGetBackPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teen_get_back_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEENMAIN: {
          if ("layout/activity_teen_main_0".equals(tag)) {
            return new ActivityTeenMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teen_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEENMODEDESC: {
          if ("layout/activity_teen_mode_desc_0".equals(tag)) {
            return new ActivityTeenModeDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teen_mode_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEENPWD: {
          if ("layout/activity_teen_pwd_0".equals(tag)) {
            return new ActivityTeenPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teen_pwd is invalid. Received: " + tag);
        }
        // Code 145 is the teen-mode video layout. Its tag differs from activity_video_details
        // (code 153) by the "teen_" part only, and the test needs the exact string.
        case  LAYOUT_ACTIVITYTEENVIDEODETAILS: {
          if ("layout/activity_teen_video_details_0".equals(tag)) {
            return new ActivityTeenVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teen_video_details is invalid. Received: " + tag);
        }
        // Code 146 is test_list_page; code 147 is test_page. Each tag is checked whole, so neither
        // accepts the other.
        case  LAYOUT_ACTIVITYTESTLISTPAGE: {
          if ("layout/activity_test_list_page_0".equals(tag)) {
            return new ActivityTestListPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_list_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTPAGE: {
          if ("layout/activity_test_page_0".equals(tag)) {
            return new ActivityTestPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTONGUEDIAGNOSIS: {
          if ("layout/activity_tongue_diagnosis_0".equals(tag)) {
            return new ActivityTongueDiagnosisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tongue_diagnosis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICDETAIL: {
          if ("layout/activity_topic_detail_0".equals(tag)) {
            return new ActivityTopicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
        }
        // Code 150 expects "layout/activity_transaction_details_0". Code 151 adds "_list", and
        // header_transaction_detail at 228 uses the singular "detail".
        case  LAYOUT_ACTIVITYTRANSACTIONDETAILS: {
          if ("layout/activity_transaction_details_0".equals(tag)) {
            return new ActivityTransactionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_details is invalid. Received: " + tag);
        }
        // Code 151 is the list variant. Both the id and the tag must name transaction_details_list
        // for this binding to be built.
        case  LAYOUT_ACTIVITYTRANSACTIONDETAILSLIST: {
          if ("layout/activity_transaction_details_list_0".equals(tag)) {
            return new ActivityTransactionDetailsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_details_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFER: {
          if ("layout/activity_transfer_0".equals(tag)) {
            return new ActivityTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
        }
        // Code 153 is the plain video_details activity. The teen form (145) and the short-video
        // form (239) each have their own case and tag.
        case  LAYOUT_ACTIVITYVIDEODETAILS: {
          if ("layout/activity_video_details_0".equals(tag)) {
            return new ActivityVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORRECORD: {
          if ("layout/activity_visitor_record_0".equals(tag)) {
            return new ActivityVisitorRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORREGISTRATION: {
          if ("layout/activity_visitor_registration_0".equals(tag)) {
            return new ActivityVisitorRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITEOFF: {
          if ("layout/activity_write_off_0".equals(tag)) {
            return new ActivityWriteOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_off is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDGOODS: {
          if ("layout/dialog_add_goods_0".equals(tag)) {
            return new DialogAddGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTECH: {
          if ("layout/dialog_add_tech_0".equals(tag)) {
            return new DialogAddTechBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_tech is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAICHOOSEUSER: {
          if ("layout/dialog_ai_choose_user_0".equals(tag)) {
            return new DialogAiChooseUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_choose_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDMEMBER: {
          if ("layout/dialog_bind_member_0".equals(tag)) {
            return new DialogBindMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_member is invalid. Received: " + tag);
        }
        // Code 161 begins the five dialog_boss_ cases, 161 to 165. Each returns its own binding
        // class once its exact tag matches.
        case  LAYOUT_DIALOGBOSSAGREEREFUND: {
          if ("layout/dialog_boss_agree_refund_0".equals(tag)) {
            return new DialogBossAgreeRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_boss_agree_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOSSNOTRECEIVEDGOODS: {
          if ("layout/dialog_boss_not_received_goods_0".equals(tag)) {
            return new DialogBossNotReceivedGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_boss_not_received_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOSSREFUSE: {
          if ("layout/dialog_boss_refuse_0".equals(tag)) {
            return new DialogBossRefuseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_boss_refuse is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOSSSENDADDRESS: {
          if ("layout/dialog_boss_send_address_0".equals(tag)) {
            return new DialogBossSendAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_boss_send_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOSSSIGN: {
          if ("layout/dialog_boss_sign_0".equals(tag)) {
            return new DialogBossSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_boss_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELORDERREASON: {
          if ("layout/dialog_cancel_order_reason_0".equals(tag)) {
            return new DialogCancelOrderReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_order_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEADDRESS: {
          if ("layout/dialog_choose_address_0".equals(tag)) {
            return new DialogChooseAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOMAIN: {
          if ("layout/dialog_domain_0".equals(tag)) {
            return new DialogDomainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_domain is invalid. Received: " + tag);
        }
        // Reached through code 235 even though this case sits between the cases for 168 and 169. A
        // switch on int codes does not depend on the order of its cases.
        case  LAYOUT_DIALOGFACESHARE: {
          if ("layout/dialog_face_share_0".equals(tag)) {
            return new DialogFaceShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_face_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIND: {
          if ("layout/dialog_find_0".equals(tag)) {
            return new DialogFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_find is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTSPEC: {
          if ("layout/dialog_gift_spec_0".equals(tag)) {
            return new DialogGiftSpecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_spec is invalid. Received: " + tag);
        }
        // Code 171 expects "layout/dialog_h5_scan_bar_code_0". Code 172's tag lacks "bar_", so the
        // two scan dialogs cannot be swapped.
        case  LAYOUT_DIALOGH5SCANBARCODE: {
          if ("layout/dialog_h5_scan_bar_code_0".equals(tag)) {
            return new DialogH5ScanBarCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_h5_scan_bar_code is invalid. Received: " + tag);
        }
        // Code 172, the shorter h5 scan tag. A view carrying the bar-code tag but passed with this
        // id throws here.
        case  LAYOUT_DIALOGH5SCANCODE: {
          if ("layout/dialog_h5_scan_code_0".equals(tag)) {
            return new DialogH5ScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_h5_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTREMARK: {
          if ("layout/dialog_input_remark_0".equals(tag)) {
            return new DialogInputRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVEST: {
          if ("layout/dialog_invest_0".equals(tag)) {
            return new DialogInvestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invest is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMATCHTIP: {
          if ("layout/dialog_match_tip_0".equals(tag)) {
            return new DialogMatchTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_match_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGECHANNEL: {
          if ("layout/dialog_recharge_channel_0".equals(tag)) {
            return new DialogRechargeChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_channel is invalid. Received: " + tag);
        }
        // Code 177 is dialog_recharge_success. It is distinct from dialog_recharge_channel at 176,
        // and each builds its own binding class.
        case  LAYOUT_DIALOGRECHARGESUCCESS: {
          if ("layout/dialog_recharge_success_0".equals(tag)) {
            return new DialogRechargeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTERACCOUNT: {
          if ("layout/dialog_register_account_0".equals(tag)) {
            return new DialogRegisterAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNINFO: {
          if ("layout/dialog_sign_info_0".equals(tag)) {
            return new DialogSignInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERCOUPONLIST: {
          if ("layout/dialog_user_coupon_list_0".equals(tag)) {
            return new DialogUserCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOCOMMENT: {
          if ("layout/dialog_video_comment_0".equals(tag)) {
            return new DialogVideoCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOINPUT: {
          if ("layout/dialog_video_input_0".equals(tag)) {
            return new DialogVideoInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_input is invalid. Received: " + tag);
        }
        // Code 183, the footer form of tech_home. Only the "footer_" tag is accepted, even though
        // the activity, fragment and header forms share the same stem.
        case  LAYOUT_FOOTERTECHHOME: {
          if ("layout/footer_tech_home_0".equals(tag)) {
            return new FooterTechHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_tech_home is invalid. Received: " + tag);
        }
        // Code 184, the footer form of user_center_shop. The fragment form is 219 and the header
        // form is 229.
        case  LAYOUT_FOOTERUSERCENTERSHOP: {
          if ("layout/footer_user_center_shop_0".equals(tag)) {
            return new FooterUserCenterShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_user_center_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIPLANT: {
          if ("layout/fragment_ai_plant_0".equals(tag)) {
            return new FragmentAiPlantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_plant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIREPORT: {
          if ("layout/fragment_ai_report_0".equals(tag)) {
            return new FragmentAiReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAISEARCHGROUP: {
          if ("layout/fragment_ai_search_group_0".equals(tag)) {
            return new FragmentAiSearchGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_search_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAISEARCHPERSON: {
          if ("layout/fragment_ai_search_person_0".equals(tag)) {
            return new FragmentAiSearchPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_search_person is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSE: {
          if ("layout/fragment_browse_0".equals(tag)) {
            return new FragmentBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIR: {
          if ("layout/fragment_cir_0".equals(tag)) {
            return new FragmentCirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cir is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTY: {
          if ("layout/fragment_empty_0".equals(tag)) {
            return new FragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        // Code 192 expects "layout/fragment_face_analysis_result_0". Code 193 adds "_other" before
        // the suffix.
        case  LAYOUT_FRAGMENTFACEANALYSISRESULT: {
          if ("layout/fragment_face_analysis_result_0".equals(tag)) {
            return new FragmentFaceAnalysisResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_face_analysis_result is invalid. Received: " + tag);
        }
        // Code 193. The longer tag is needed here. The tag from code 192 is a prefix of this one,
        // but equals does not accept prefixes.
        case  LAYOUT_FRAGMENTFACEANALYSISRESULTOTHER: {
          if ("layout/fragment_face_analysis_result_other_0".equals(tag)) {
            return new FragmentFaceAnalysisResultOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_face_analysis_result_other is invalid. Received: " + tag);
        }
        // Code 194 is the plain fragment_face. The face_result and face_analysis fragments nearby
        // each need their own full tag.
        case  LAYOUT_FRAGMENTFACE: {
          if ("layout/fragment_face_0".equals(tag)) {
            return new FragmentFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_face is invalid. Received: " + tag);
        }
        // Code 195 is the fragment form of face_result. Code 47 is the activity form, and the
        // "fragment_" part of the tag separates them.
        case  LAYOUT_FRAGMENTFACERESULT: {
          if ("layout/fragment_face_result_0".equals(tag)) {
            return new FragmentFaceResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_face_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACTORYINVENTORY: {
          if ("layout/fragment_factory_inventory_0".equals(tag)) {
            return new FragmentFactoryInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_factory_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACTORYORDERLIST: {
          if ("layout/fragment_factory_order_list_0".equals(tag)) {
            return new FragmentFactoryOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_factory_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACTORYSOLD: {
          if ("layout/fragment_factory_sold_0".equals(tag)) {
            return new FragmentFactorySoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_factory_sold is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDS: {
          if ("layout/fragment_friends_0".equals(tag)) {
            return new FragmentFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUP: {
          if ("layout/fragment_group_0".equals(tag)) {
            return new FragmentGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
        }
        // Code 201 checks "layout/fragment_home1_0". The digit before "_0" is part of the required
        // text.
        case  LAYOUT_FRAGMENTHOME1: {
          if ("layout/fragment_home1_0".equals(tag)) {
            return new FragmentHome1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home1 is invalid. Received: " + tag);
        }
        // Code 202 checks "layout/fragment_home_0". A fragment_home1 view passed with this id
        // fails and throws.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEET: {
          if ("layout/fragment_meet_0".equals(tag)) {
            return new FragmentMeetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // Code 205 is the fragment form of my_activation_code. The activity form is code 90.
        case  LAYOUT_FRAGMENTMYACTIVATIONCODE: {
          if ("layout/fragment_my_activation_code_0".equals(tag)) {
            return new FragmentMyActivationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_activation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEARBY: {
          if ("layout/fragment_nearby_0".equals(tag)) {
            return new FragmentNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
        }
        // Code 207 is fragment_rank_list. Code 208 adds "_sale", and activity_domain_rank_list at
        // 41 is another layout again.
        case  LAYOUT_FRAGMENTRANKLIST: {
          if ("layout/fragment_rank_list_0".equals(tag)) {
            return new FragmentRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_list is invalid. Received: " + tag);
        }
        // Code 208. The tag "layout/fragment_rank_list_0" from code 207 does not pass here.
        case  LAYOUT_FRAGMENTRANKLISTSALE: {
          if ("layout/fragment_rank_list_sale_0".equals(tag)) {
            return new FragmentRankListSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_list_sale is invalid. Received: " + tag);
        }
        // Code 209 is fragment_real_gift_list. Code 210 inserts "package_" before "list", so the
        // two tags differ in the middle as well as in length.
        case  LAYOUT_FRAGMENTREALGIFTLIST: {
          if ("layout/fragment_real_gift_list_0".equals(tag)) {
            return new FragmentRealGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_gift_list is invalid. Received: " + tag);
        }
        // Code 210 builds FragmentRealGiftPackageListBindingImpl only for its own exact tag.
        case  LAYOUT_FRAGMENTREALGIFTPACKAGELIST: {
          if ("layout/fragment_real_gift_package_list_0".equals(tag)) {
            return new FragmentRealGiftPackageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_gift_package_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIVEGIFT: {
          if ("layout/fragment_receive_gift_0".equals(tag)) {
            return new FragmentReceiveGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receive_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        // Code 214, the fragment form of tech_home. Codes 215 to 217 are the other tech_
        // fragments, each with its own case.
        case  LAYOUT_FRAGMENTTECHHOME: {
          if ("layout/fragment_tech_home_0".equals(tag)) {
            return new FragmentTechHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tech_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTECHMANAGER: {
          if ("layout/fragment_tech_manager_0".equals(tag)) {
            return new FragmentTechManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tech_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTECHMINE: {
          if ("layout/fragment_tech_mine_0".equals(tag)) {
            return new FragmentTechMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tech_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTECHRECOMMEND: {
          if ("layout/fragment_tech_recommend_0".equals(tag)) {
            return new FragmentTechRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tech_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCENTERDYNAMIC: {
          if ("layout/fragment_user_center_dynamic_0".equals(tag)) {
            return new FragmentUserCenterDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center_dynamic is invalid. Received: " + tag);
        }
        // Code 219 is the fragment form of user_center_shop, next to fragment_user_center_dynamic
        // at 218.
        case  LAYOUT_FRAGMENTUSERCENTERSHOP: {
          if ("layout/fragment_user_center_shop_0".equals(tag)) {
            return new FragmentUserCenterShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERCALENDAR: {
          if ("layout/header_calendar_0".equals(tag)) {
            return new HeaderCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADEREVALUATERESULT: {
          if ("layout/header_evaluate_result_0".equals(tag)) {
            return new HeaderEvaluateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_evaluate_result is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERFACE: {
          if ("layout/header_face_0".equals(tag)) {
            return new HeaderFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_face is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERHOME: {
          if ("layout/header_home_0".equals(tag)) {
            return new HeaderHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERMALLRECOMMEND: {
          if ("layout/header_mall_recommend_0".equals(tag)) {
            return new HeaderMallRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_mall_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERMYCUSTOM: {
          if ("layout/header_my_custom_0".equals(tag)) {
            return new HeaderMyCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_my_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSHOP: {
          if ("layout/header_shop_0".equals(tag)) {
            return new HeaderShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_shop is invalid. Received: " + tag);
        }
        // Code 227, the header form of tech_home. This is the third of the four tech_home layouts,
        // each checked separately.
        case  LAYOUT_HEADERTECHHOME: {
          if ("layout/header_tech_home_0".equals(tag)) {
            return new HeaderTechHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_tech_home is invalid. Received: " + tag);
        }
        // Code 228 expects the singular "detail" in "layout/header_transaction_detail_0". The
        // activity tags at 150 and 151 use "details".
        case  LAYOUT_HEADERTRANSACTIONDETAIL: {
          if ("layout/header_transaction_detail_0".equals(tag)) {
            return new HeaderTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_transaction_detail is invalid. Received: " + tag);
        }
        // Code 229, the header form of user_center_shop. It returns
        // HeaderUserCenterShopBindingImpl only when its exact tag matches.
        case  LAYOUT_HEADERUSERCENTERSHOP: {
          if ("layout/header_user_center_shop_0".equals(tag)) {
            return new HeaderUserCenterShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_user_center_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERWALLET: {
          if ("layout/header_wallet_0".equals(tag)) {
            return new HeaderWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_wallet is invalid. Received: " + tag);
        }
        // Code 231. The tag begins "layout/home_activity", not "layout/activity_", and it has its
        // own binding class.
        case  LAYOUT_HOMEACTIVITY: {
          if ("layout/home_activity_0".equals(tag)) {
            return new HomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        // Code 232 is item_mall_evaluate, a different layout from the two activity_mall_evaluation
        // layouts at 78 and 79.
        case  LAYOUT_ITEMMALLEVALUATE: {
          if ("layout/item_mall_evaluate_0".equals(tag)) {
            return new ItemMallEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mall_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCROLLMARQUEE: {
          if ("layout/item_scroll_marquee_0".equals(tag)) {
            return new ItemScrollMarqueeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scroll_marquee is invalid. Received: " + tag);
        }
        // Code 234, the last of the codes from 1 to 234 that run in unbroken order.
        case  LAYOUT_MINEACTIVITYVERIFIEDNOW: {
          if ("layout/mine_activity_verified_now_0".equals(tag)) {
            return new MineActivityVerifiedNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_verified_now is invalid. Received: " + tag);
        }
        // Code 236 is the first of the six late codes. Its case works exactly like the ones above.
        case  LAYOUT_FRAGMENTATTENTION: {
          if ("layout/fragment_attention_0".equals(tag)) {
            return new FragmentAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAKINGFRIENDS: {
          if ("layout/fragment_making_friends_0".equals(tag)) {
            return new FragmentMakingFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_making_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWCIRCLE: {
          if ("layout/fragment_show_circle_0".equals(tag)) {
            return new FragmentShowCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_circle is invalid. Received: " + tag);
        }
        // Code 239 is the short-video details activity. It checks
        // "layout/activity_short_video_details_0".
        case  LAYOUT_ACTIVITYSHORTVIDEODETAILS: {
          if ("layout/activity_short_video_details_0".equals(tag)) {
            return new ActivityShortVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_short_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEMBERRECHARGE: {
          if ("layout/dialog_member_recharge_0".equals(tag)) {
            return new DialogMemberRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_member_recharge is invalid. Received: " + tag);
        }
        // Code 241 is the last case. As with every other case, it returns a binding or throws, so
        // the switch never ends normally for a known code.
        case  LAYOUT_DIALOGUSEPROPS: {
          if ("layout/dialog_use_props_0".equals(tag)) {
            return new DialogUsePropsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_use_props is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this module's table, because every case either
    // returns or throws.
    return null;
  }

  /**
   * Builds a binding for a layout whose root is given as several views, and checks only the first
   * view's tag. The switch has no cases, so for every layout in this table the result is null once
   * the tag is present. A layout in the table whose first view has no tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same id-to-code table as the single-view method, so the same 0 result marks a
    // layout from another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every positive code falls out of the switch to the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to its R.layout id, the reverse of the string checks in getDataBinder.
   * The value is the resource id, not the 1 to 241 code. For example, "layout/header_wallet_0"
   * gives R.layout.header_wallet, while "layout/header_wallet_1" or another module's tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that call does not build the
    // map. HashMap would accept a null key, but no entry is stored under it.
    if (tag == null) {
      return 0;
    }
    // The first access loads InnerLayoutIdLookup and fills its map; later calls reuse it. The JVM
    // runs that static block only once, even when callers arrive at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is unboxed only after the null check. An unknown tag
    // therefore returns 0 instead of throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using the one-entry table below. Id 0 gives "_all",
   * and every other id gives null, because SparseArray.get returns null for a key it does not
   * hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is applied here. The caller receives null directly for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The module mappers this app depends on. Only those that are in the build are listed.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below. Each call builds a new list with
    // new mapper instances, so the caller may keep or change the list it gets.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The base-adapters mapper from the library comes first, followed by the project's other
    // modules. A caller that walks the list in order sees them in this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belvito.common.DataBinderMapperImpl());
    result.add(new com.pelbelia.main.DataBinderMapperImpl());
    result.add(new com.pelbelia.mall.DataBinderMapperImpl());
    result.add(new com.pelbelia.im.DataBinderMapperImpl());
    result.add(new com.belvito.factory.DataBinderMapperImpl());
    result.add(new com.belvito.study.DataBinderMapperImpl());
    result.add(new com.belvito.bear.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder for the variable-name table. Its static block runs the first time convertBrIdToString
   * reads sKeys, not when the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized 1 for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id this module names, and "_all" is the name paired with it.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A holder for the tag-to-resource map. It is kept separate so that its 241 string entries are
   * built only when getLayoutId first needs them, not when the mapper class itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 241 matches the number of entries put below, one per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(241);

    static {
      // Each key is the exact string that getDataBinder accepts for that layout, and each value is
      // the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. This map, the id table
      // and the switch must list the same layouts. A layout missing from one of them would get a
      // tag lookup result from one method but no binding from another.
      sKeys.put("layout/activity_acquire_customers_0", com.belvito.phonelive.R.layout.activity_acquire_customers);
      sKeys.put("layout/activity_add_friend_0", com.belvito.phonelive.R.layout.activity_add_friend);
      sKeys.put("layout/activity_address_search_0", com.belvito.phonelive.R.layout.activity_address_search);
      sKeys.put("layout/activity_affinity_rules_explained_0", com.belvito.phonelive.R.layout.activity_affinity_rules_explained);
      sKeys.put("layout/activity_after_sales_list_0", com.belvito.phonelive.R.layout.activity_after_sales_list);
      sKeys.put("layout/activity_agent_input_customer_info_0", com.belvito.phonelive.R.layout.activity_agent_input_customer_info);
      sKeys.put("layout/activity_agent_inventory_detail_0", com.belvito.phonelive.R.layout.activity_agent_inventory_detail);
      sKeys.put("layout/activity_agent_inventory_list_0", com.belvito.phonelive.R.layout.activity_agent_inventory_list);
      sKeys.put("layout/activity_agent_select_shop_list_0", com.belvito.phonelive.R.layout.activity_agent_select_shop_list);
      sKeys.put("layout/activity_agent_stock_out_list_0", com.belvito.phonelive.R.layout.activity_agent_stock_out_list);
      sKeys.put("layout/activity_agent_stock_out_success_0", com.belvito.phonelive.R.layout.activity_agent_stock_out_success);
      sKeys.put("layout/activity_ai_assistant_0", com.belvito.phonelive.R.layout.activity_ai_assistant);
      sKeys.put("layout/activity_ai_auto_share_0", com.belvito.phonelive.R.layout.activity_ai_auto_share);
      sKeys.put("layout/activity_ai_record_0", com.belvito.phonelive.R.layout.activity_ai_record);
      sKeys.put("layout/activity_ai_record_detail_0", com.belvito.phonelive.R.layout.activity_ai_record_detail);
      sKeys.put("layout/activity_ai_search_0", com.belvito.phonelive.R.layout.activity_ai_search);
      sKeys.put("layout/activity_apply_after_sales_0", com.belvito.phonelive.R.layout.activity_apply_after_sales);
      sKeys.put("layout/activity_apply_after_sales_detail_0", com.belvito.phonelive.R.layout.activity_apply_after_sales_detail);
      sKeys.put("layout/activity_apply_agent_0", com.belvito.phonelive.R.layout.activity_apply_agent);
      sKeys.put("layout/activity_apply_operation_housekeeper_0", com.belvito.phonelive.R.layout.activity_apply_operation_housekeeper);
      sKeys.put("layout/activity_await_confirm_0", com.belvito.phonelive.R.layout.activity_await_confirm);
      sKeys.put("layout/activity_big_img_0", com.belvito.phonelive.R.layout.activity_big_img);
      sKeys.put("layout/activity_boss_apply_after_sales_detail_0", com.belvito.phonelive.R.layout.activity_boss_apply_after_sales_detail);
      sKeys.put("layout/activity_browse_user_0", com.belvito.phonelive.R.layout.activity_browse_user);
      sKeys.put("layout/activity_buy_actication_code_0", com.belvito.phonelive.R.layout.activity_buy_actication_code);
      sKeys.put("layout/activity_check_map_0", com.belvito.phonelive.R.layout.activity_check_map);
      sKeys.put("layout/activity_checkout_counter_0", com.belvito.phonelive.R.layout.activity_checkout_counter);
      sKeys.put("layout/activity_choose_tag_0", com.belvito.phonelive.R.layout.activity_choose_tag);
      sKeys.put("layout/activity_cir_0", com.belvito.phonelive.R.layout.activity_cir);
      sKeys.put("layout/activity_common_list_0", com.belvito.phonelive.R.layout.activity_common_list);
      // The key must include "_12" before "_0", the same text the code 31 case compares against.
      sKeys.put("layout/activity_common_list_padding_12_0", com.belvito.phonelive.R.layout.activity_common_list_padding_12);
      sKeys.put("layout/activity_confirmation_committee_0", com.belvito.phonelive.R.layout.activity_confirmation_committee);
      sKeys.put("layout/activity_create_party_room_0", com.belvito.phonelive.R.layout.activity_create_party_room);
      sKeys.put("layout/activity_discount_point_exchange_0", com.belvito.phonelive.R.layout.activity_discount_point_exchange);
      sKeys.put("layout/activity_dividend_plan_0", com.belvito.phonelive.R.layout.activity_dividend_plan);
      sKeys.put("layout/activity_domain_adherents_0", com.belvito.phonelive.R.layout.activity_domain_adherents);
      // The key for activity_domain is the short tag. The longer activity_domain_ tags each get
      // their own entries, and lookups never match on a prefix.
      sKeys.put("layout/activity_domain_0", com.belvito.phonelive.R.layout.activity_domain);
      sKeys.put("layout/activity_domain_carefully_selected_0", com.belvito.phonelive.R.layout.activity_domain_carefully_selected);
      sKeys.put("layout/activity_domain_goods_detail_0", com.belvito.phonelive.R.layout.activity_domain_goods_detail);
      sKeys.put("layout/activity_domain_prepare_0", com.belvito.phonelive.R.layout.activity_domain_prepare);
      sKeys.put("layout/activity_domain_rank_list_0", com.belvito.phonelive.R.layout.activity_domain_rank_list);
      sKeys.put("layout/activity_driving_0", com.belvito.phonelive.R.layout.activity_driving);
      sKeys.put("layout/activity_element_effect_0", com.belvito.phonelive.R.layout.activity_element_effect);
      sKeys.put("layout/activity_exchange_pack_0", com.belvito.phonelive.R.layout.activity_exchange_pack);
      sKeys.put("layout/activity_face_big_img_0", com.belvito.phonelive.R.layout.activity_face_big_img);
      sKeys.put("layout/activity_face_evaluation_0", com.belvito.phonelive.R.layout.activity_face_evaluation);
      sKeys.put("layout/activity_face_result_0", com.belvito.phonelive.R.layout.activity_face_result);
      sKeys.put("layout/activity_factory_additional_evaluate_0", com.belvito.phonelive.R.layout.activity_factory_additional_evaluate);
      sKeys.put("layout/activity_factory_collection_flow_0", com.belvito.phonelive.R.layout.activity_factory_collection_flow);
      sKeys.put("layout/activity_factory_consumer_pension_0", com.belvito.phonelive.R.layout.activity_factory_consumer_pension);
      sKeys.put("layout/activity_factory_evaluate_all_0", com.belvito.phonelive.R.layout.activity_factory_evaluate_all);
      sKeys.put("layout/activity_factory_evaluate_0", com.belvito.phonelive.R.layout.activity_factory_evaluate);
      sKeys.put("layout/activity_factory_evaluate_success_0", com.belvito.phonelive.R.layout.activity_factory_evaluate_success);
      sKeys.put("layout/activity_factory_evaluate_view_0", com.belvito.phonelive.R.layout.activity_factory_evaluate_view);
      sKeys.put("layout/activity_factory_exchange_area_0", com.belvito.phonelive.R.layout.activity_factory_exchange_area);
      sKeys.put("layout/activity_factory_home_0", com.belvito.phonelive.R.layout.activity_factory_home);
      sKeys.put("layout/activity_factory_inventory_sold_0", com.belvito.phonelive.R.layout.activity_factory_inventory_sold);
      sKeys.put("layout/activity_factory_order_detail_0", com.belvito.phonelive.R.layout.activity_factory_order_detail);
      sKeys.put("layout/activity_factory_order_list_0", com.belvito.phonelive.R.layout.activity_factory_order_list);
      sKeys.put("layout/activity_factory_pay_failed_0", com.belvito.phonelive.R.layout.activity_factory_pay_failed);
      sKeys.put("layout/activity_factory_pay_success_0", com.belvito.phonelive.R.layout.activity_factory_pay_success);
      sKeys.put("layout/activity_factory_scan_detail_0", com.belvito.phonelive.R.layout.activity_factory_scan_detail);
      sKeys.put("layout/activity_factory_shop_home_0", com.belvito.phonelive.R.layout.activity_factory_shop_home);
      sKeys.put("layout/activity_factory_shop_list_0", com.belvito.phonelive.R.layout.activity_factory_shop_list);
      sKeys.put("layout/activity_factory_showman_counter_0", com.belvito.phonelive.R.layout.activity_factory_showman_counter);
      sKeys.put("layout/activity_factory_sold_detail_0", com.belvito.phonelive.R.layout.activity_factory_sold_detail);
      sKeys.put("layout/activity_factory_user_coupon_list_0", com.belvito.phonelive.R.layout.activity_factory_user_coupon_list);
      sKeys.put("layout/activity_family_0", com.belvito.phonelive.R.layout.activity_family);
      sKeys.put("layout/activity_follow_0", com.belvito.phonelive.R.layout.activity_follow);
      sKeys.put("layout/activity_front_page_0", com.belvito.phonelive.R.layout.activity_front_page);
      sKeys.put("layout/activity_gift_detail_0", com.belvito.phonelive.R.layout.activity_gift_detail);
      sKeys.put("layout/activity_ginkgo_records_0", com.belvito.phonelive.R.layout.activity_ginkgo_records);
      sKeys.put("layout/activity_grapgic_detail_0", com.belvito.phonelive.R.layout.activity_grapgic_detail);
      sKeys.put("layout/activity_internal_recharge_0", com.belvito.phonelive.R.layout.activity_internal_recharge);
      sKeys.put("layout/activity_link_account_0", com.belvito.phonelive.R.layout.activity_link_account);
      sKeys.put("layout/activity_live_robot_0", com.belvito.phonelive.R.layout.activity_live_robot);
      sKeys.put("layout/activity_mall_customized_package_0", com.belvito.phonelive.R.layout.activity_mall_customized_package);
      sKeys.put("layout/activity_mall_evaluation_0", com.belvito.phonelive.R.layout.activity_mall_evaluation);
      sKeys.put("layout/activity_mall_evaluation_result_0", com.belvito.phonelive.R.layout.activity_mall_evaluation_result);
      sKeys.put("layout/activity_mall_recommend_package_0", com.belvito.phonelive.R.layout.activity_mall_recommend_package);
      sKeys.put("layout/activity_match_result_0", com.belvito.phonelive.R.layout.activity_match_result);
      sKeys.put("layout/activity_meet_0", com.belvito.phonelive.R.layout.activity_meet);
      sKeys.put("layout/activity_member_0", com.belvito.phonelive.R.layout.activity_member);
      sKeys.put("layout/activity_member_manager_0", com.belvito.phonelive.R.layout.activity_member_manager);
      sKeys.put("layout/activity_merchant_cash_failed_0", com.belvito.phonelive.R.layout.activity_merchant_cash_failed);
      sKeys.put("layout/activity_merchant_scan_ship_0", com.belvito.phonelive.R.layout.activity_merchant_scan_ship);
      sKeys.put("layout/activity_merchant_success_0", com.belvito.phonelive.R.layout.activity_merchant_success);
      sKeys.put("layout/activity_mine_tools_0", com.belvito.phonelive.R.layout.activity_mine_tools);
      sKeys.put("layout/activity_mine_wallet_0", com.belvito.phonelive.R.layout.activity_mine_wallet);
      sKeys.put("layout/activity_my_activation_code_0", com.belvito.phonelive.R.layout.activity_my_activation_code);
      sKeys.put("layout/activity_my_counter_0", com.belvito.phonelive.R.layout.activity_my_counter);
      sKeys.put("layout/activity_my_custom_0", com.belvito.phonelive.R.layout.activity_my_custom);
      sKeys.put("layout/activity_my_gift_0", com.belvito.phonelive.R.layout.activity_my_gift);
      sKeys.put("layout/activity_my_info_0", com.belvito.phonelive.R.layout.activity_my_info);
      sKeys.put("layout/activity_my_package_0", com.belvito.phonelive.R.layout.activity_my_package);
      sKeys.put("layout/activity_open_count_0", com.belvito.phonelive.R.layout.activity_open_count);
      sKeys.put("layout/activity_operating_equity_0", com.belvito.phonelive.R.layout.activity_operating_equity);
      sKeys.put("layout/activity_order_center_0", com.belvito.phonelive.R.layout.activity_order_center);
      sKeys.put("layout/activity_order_center_first_0", com.belvito.phonelive.R.layout.activity_order_center_first);
      sKeys.put("layout/activity_order_center_record_0", com.belvito.phonelive.R.layout.activity_order_center_record);
      sKeys.put("layout/activity_order_center_second_0", com.belvito.phonelive.R.layout.activity_order_center_second);
      sKeys.put("layout/activity_order_list_0", com.belvito.phonelive.R.layout.activity_order_list);
      sKeys.put("layout/activity_party_group_list_0", com.belvito.phonelive.R.layout.activity_party_group_list);
      sKeys.put("layout/activity_party_list_0", com.belvito.phonelive.R.layout.activity_party_list);
      sKeys.put("layout/activity_party_search_0", com.belvito.phonelive.R.layout.activity_party_search);
      sKeys.put("layout/activity_pension_card_0", com.belvito.phonelive.R.layout.activity_pension_card);
      sKeys.put("layout/activity_performance_detail_list_0", com.belvito.phonelive.R.layout.activity_performance_detail_list);
      sKeys.put("layout/activity_person_center1_0", com.belvito.phonelive.R.layout.activity_person_center1);
      sKeys.put("layout/activity_physical_counter_0", com.belvito.phonelive.R.layout.activity_physical_counter);
      sKeys.put("layout/activity_place_order_success_0", com.belvito.phonelive.R.layout.activity_place_order_success);
      sKeys.put("layout/activity_prepare_evaluated_0", com.belvito.phonelive.R.layout.activity_prepare_evaluated);
      sKeys.put("layout/activity_privilege_list_0", com.belvito.phonelive.R.layout.activity_privilege_list);
      sKeys.put("layout/activity_pv_0", com.belvito.phonelive.R.layout.activity_pv);
      sKeys.put("layout/activity_qr_code_zoom_0", com.belvito.phonelive.R.layout.activity_qr_code_zoom);
      sKeys.put("layout/activity_real_gift_0", com.belvito.phonelive.R.layout.activity_real_gift);
      sKeys.put("layout/activity_real_gift_search_0", com.belvito.phonelive.R.layout.activity_real_gift_search);
      // "layout/activity_recharge1_0" maps to activity_recharge1 and the next key maps to
      // activity_recharge, keeping the two near-identical names apart.
      sKeys.put("layout/activity_recharge1_0", com.belvito.phonelive.R.layout.activity_recharge1);
      sKeys.put("layout/activity_recharge_0", com.belvito.phonelive.R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_record_0", com.belvito.phonelive.R.layout.activity_recharge_record);
      sKeys.put("layout/activity_redemption_calendar_0", com.belvito.phonelive.R.layout.activity_redemption_calendar);
      sKeys.put("layout/activity_return_goods_success_0", com.belvito.phonelive.R.layout.activity_return_goods_success);
      sKeys.put("layout/activity_scan_code_order_info_0", com.belvito.phonelive.R.layout.activity_scan_code_order_info);
      sKeys.put("layout/activity_scan_return_goods_0", com.belvito.phonelive.R.layout.activity_scan_return_goods);
      sKeys.put("layout/activity_search_friend_result_0", com.belvito.phonelive.R.layout.activity_search_friend_result);
      sKeys.put("layout/activity_select_service_0", com.belvito.phonelive.R.layout.activity_select_service);
      sKeys.put("layout/activity_shopping_card_list_0", com.belvito.phonelive.R.layout.activity_shopping_card_list);
      sKeys.put("layout/activity_sign_scan_0", com.belvito.phonelive.R.layout.activity_sign_scan);
      sKeys.put("layout/activity_sign_write_off_0", com.belvito.phonelive.R.layout.activity_sign_write_off);
      sKeys.put("layout/activity_single_goods_detail_0", com.belvito.phonelive.R.layout.activity_single_goods_detail);
      sKeys.put("layout/activity_single_goods_home_0", com.belvito.phonelive.R.layout.activity_single_goods_home);
      sKeys.put("layout/activity_single_goods_scan_0", com.belvito.phonelive.R.layout.activity_single_goods_scan);
      sKeys.put("layout/activity_skin_profile_0", com.belvito.phonelive.R.layout.activity_skin_profile);
      sKeys.put("layout/activity_slide_0", com.belvito.phonelive.R.layout.activity_slide);
      sKeys.put("layout/activity_speed_dating_0", com.belvito.phonelive.R.layout.activity_speed_dating);
      sKeys.put("layout/activity_switch_account_0", com.belvito.phonelive.R.layout.activity_switch_account);
      sKeys.put("layout/activity_tech_home_0", com.belvito.phonelive.R.layout.activity_tech_home);
      sKeys.put("layout/activity_tech_manager_0", com.belvito.phonelive.R.layout.activity_tech_manager);
      sKeys.put("layout/activity_tech_recommend_0", com.belvito.phonelive.R.layout.activity_tech_recommend);
      sKeys.put("layout/activity_tech_record_0", com.belvito.phonelive.R.layout.activity_tech_record);
      sKeys.put("layout/activity_tech_verify_0", com.belvito.phonelive.R.layout.activity_tech_verify);
      sKeys.put("layout/activity_teen_get_back_pwd_0", com.belvito.phonelive.R.layout.activity_teen_get_back_pwd);
      sKeys.put("layout/activity_teen_main_0", com.belvito.phonelive.R.layout.activity_teen_main);
      sKeys.put("layout/activity_teen_mode_desc_0", com.belvito.phonelive.R.layout.activity_teen_mode_desc);
      sKeys.put("layout/activity_teen_pwd_0", com.belvito.phonelive.R.layout.activity_teen_pwd);
      sKeys.put("layout/activity_teen_video_details_0", com.belvito.phonelive.R.layout.activity_teen_video_details);
      sKeys.put("layout/activity_test_list_page_0", com.belvito.phonelive.R.layout.activity_test_list_page);
      sKeys.put("layout/activity_test_page_0", com.belvito.phonelive.R.layout.activity_test_page);
      sKeys.put("layout/activity_tongue_diagnosis_0", com.belvito.phonelive.R.layout.activity_tongue_diagnosis);
      sKeys.put("layout/activity_topic_detail_0", com.belvito.phonelive.R.layout.activity_topic_detail);
      sKeys.put("layout/activity_transaction_details_0", com.belvito.phonelive.R.layout.activity_transaction_details);
      sKeys.put("layout/activity_transaction_details_list_0", com.belvito.phonelive.R.layout.activity_transaction_details_list);
      sKeys.put("layout/activity_transfer_0", com.belvito.phonelive.R.layout.activity_transfer);
      sKeys.put("layout/activity_video_details_0", com.belvito.phonelive.R.layout.activity_video_details);
      sKeys.put("layout/activity_visitor_record_0", com.belvito.phonelive.R.layout.activity_visitor_record);
      sKeys.put("layout/activity_visitor_registration_0", com.belvito.phonelive.R.layout.activity_visitor_registration);
      sKeys.put("layout/activity_write_off_0", com.belvito.phonelive.R.layout.activity_write_off);
      sKeys.put("layout/dialog_add_goods_0", com.belvito.phonelive.R.layout.dialog_add_goods);
      sKeys.put("layout/dialog_add_tech_0", com.belvito.phonelive.R.layout.dialog_add_tech);
      sKeys.put("layout/dialog_ai_choose_user_0", com.belvito.phonelive.R.layout.dialog_ai_choose_user);
      sKeys.put("layout/dialog_bind_member_0", com.belvito.phonelive.R.layout.dialog_bind_member);
      sKeys.put("layout/dialog_boss_agree_refund_0", com.belvito.phonelive.R.layout.dialog_boss_agree_refund);
      sKeys.put("layout/dialog_boss_not_received_goods_0", com.belvito.phonelive.R.layout.dialog_boss_not_received_goods);
      sKeys.put("layout/dialog_boss_refuse_0", com.belvito.phonelive.R.layout.dialog_boss_refuse);
      sKeys.put("layout/dialog_boss_send_address_0", com.belvito.phonelive.R.layout.dialog_boss_send_address);
      sKeys.put("layout/dialog_boss_sign_0", com.belvito.phonelive.R.layout.dialog_boss_sign);
      sKeys.put("layout/dialog_cancel_order_reason_0", com.belvito.phonelive.R.layout.dialog_cancel_order_reason);
      sKeys.put("layout/dialog_choose_address_0", com.belvito.phonelive.R.layout.dialog_choose_address);
      sKeys.put("layout/dialog_domain_0", com.belvito.phonelive.R.layout.dialog_domain);
      // dialog_face_share appears here in name order. This map stores resource ids, not codes, so
      // the out-of-order code 235 does not come into play.
      sKeys.put("layout/dialog_face_share_0", com.belvito.phonelive.R.layout.dialog_face_share);
      sKeys.put("layout/dialog_find_0", com.belvito.phonelive.R.layout.dialog_find);
      sKeys.put("layout/dialog_gift_spec_0", com.belvito.phonelive.R.layout.dialog_gift_spec);
      sKeys.put("layout/dialog_h5_scan_bar_code_0", com.belvito.phonelive.R.layout.dialog_h5_scan_bar_code);
      sKeys.put("layout/dialog_h5_scan_code_0", com.belvito.phonelive.R.layout.dialog_h5_scan_code);
      sKeys.put("layout/dialog_input_remark_0", com.belvito.phonelive.R.layout.dialog_input_remark);
      sKeys.put("layout/dialog_invest_0", com.belvito.phonelive.R.layout.dialog_invest);
      sKeys.put("layout/dialog_match_tip_0", com.belvito.phonelive.R.layout.dialog_match_tip);
      sKeys.put("layout/dialog_recharge_channel_0", com.belvito.phonelive.R.layout.dialog_recharge_channel);
      sKeys.put("layout/dialog_recharge_success_0", com.belvito.phonelive.R.layout.dialog_recharge_success);
      sKeys.put("layout/dialog_register_account_0", com.belvito.phonelive.R.layout.dialog_register_account);
      sKeys.put("layout/dialog_sign_info_0", com.belvito.phonelive.R.layout.dialog_sign_info);
      sKeys.put("layout/dialog_user_coupon_list_0", com.belvito.phonelive.R.layout.dialog_user_coupon_list);
      sKeys.put("layout/dialog_video_comment_0", com.belvito.phonelive.R.layout.dialog_video_comment);
      sKeys.put("layout/dialog_video_input_0", com.belvito.phonelive.R.layout.dialog_video_input);
      // The footer, fragment, header and activity forms of tech_home have four separate keys, and
      // each maps to its own resource id.
      sKeys.put("layout/footer_tech_home_0", com.belvito.phonelive.R.layout.footer_tech_home);
      sKeys.put("layout/footer_user_center_shop_0", com.belvito.phonelive.R.layout.footer_user_center_shop);
      sKeys.put("layout/fragment_ai_plant_0", com.belvito.phonelive.R.layout.fragment_ai_plant);
      sKeys.put("layout/fragment_ai_report_0", com.belvito.phonelive.R.layout.fragment_ai_report);
      sKeys.put("layout/fragment_ai_search_group_0", com.belvito.phonelive.R.layout.fragment_ai_search_group);
      sKeys.put("layout/fragment_ai_search_person_0", com.belvito.phonelive.R.layout.fragment_ai_search_person);
      sKeys.put("layout/fragment_browse_0", com.belvito.phonelive.R.layout.fragment_browse);
      sKeys.put("layout/fragment_cir_0", com.belvito.phonelive.R.layout.fragment_cir);
      sKeys.put("layout/fragment_empty_0", com.belvito.phonelive.R.layout.fragment_empty);
      sKeys.put("layout/fragment_face_analysis_result_0", com.belvito.phonelive.R.layout.fragment_face_analysis_result);
      sKeys.put("layout/fragment_face_analysis_result_other_0", com.belvito.phonelive.R.layout.fragment_face_analysis_result_other);
      sKeys.put("layout/fragment_face_0", com.belvito.phonelive.R.layout.fragment_face);
      sKeys.put("layout/fragment_face_result_0", com.belvito.phonelive.R.layout.fragment_face_result);
      sKeys.put("layout/fragment_factory_inventory_0", com.belvito.phonelive.R.layout.fragment_factory_inventory);
      sKeys.put("layout/fragment_factory_order_list_0", com.belvito.phonelive.R.layout.fragment_factory_order_list);
      sKeys.put("layout/fragment_factory_sold_0", com.belvito.phonelive.R.layout.fragment_factory_sold);
      sKeys.put("layout/fragment_friends_0", com.belvito.phonelive.R.layout.fragment_friends);
      sKeys.put("layout/fragment_group_0", com.belvito.phonelive.R.layout.fragment_group);
      // "layout/fragment_home1_0" and "layout/fragment_home_0" are separate keys, so neither put
      // overwrites the other.
      sKeys.put("layout/fragment_home1_0", com.belvito.phonelive.R.layout.fragment_home1);
      sKeys.put("layout/fragment_home_0", com.belvito.phonelive.R.layout.fragment_home);
      sKeys.put("layout/fragment_meet_0", com.belvito.phonelive.R.layout.fragment_meet);
      sKeys.put("layout/fragment_mine_0", com.belvito.phonelive.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_activation_code_0", com.belvito.phonelive.R.layout.fragment_my_activation_code);
      sKeys.put("layout/fragment_nearby_0", com.belvito.phonelive.R.layout.fragment_nearby);
      sKeys.put("layout/fragment_rank_list_0", com.belvito.phonelive.R.layout.fragment_rank_list);
      sKeys.put("layout/fragment_rank_list_sale_0", com.belvito.phonelive.R.layout.fragment_rank_list_sale);
      sKeys.put("layout/fragment_real_gift_list_0", com.belvito.phonelive.R.layout.fragment_real_gift_list);
      sKeys.put("layout/fragment_real_gift_package_list_0", com.belvito.phonelive.R.layout.fragment_real_gift_package_list);
      sKeys.put("layout/fragment_receive_gift_0", com.belvito.phonelive.R.layout.fragment_receive_gift);
      sKeys.put("layout/fragment_recommend_0", com.belvito.phonelive.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_shop_0", com.belvito.phonelive.R.layout.fragment_shop);
      sKeys.put("layout/fragment_tech_home_0", com.belvito.phonelive.R.layout.fragment_tech_home);
      sKeys.put("layout/fragment_tech_manager_0", com.belvito.phonelive.R.layout.fragment_tech_manager);
      sKeys.put("layout/fragment_tech_mine_0", com.belvito.phonelive.R.layout.fragment_tech_mine);
      sKeys.put("layout/fragment_tech_recommend_0", com.belvito.phonelive.R.layout.fragment_tech_recommend);
      sKeys.put("layout/fragment_user_center_dynamic_0", com.belvito.phonelive.R.layout.fragment_user_center_dynamic);
      sKeys.put("layout/fragment_user_center_shop_0", com.belvito.phonelive.R.layout.fragment_user_center_shop);
      sKeys.put("layout/header_calendar_0", com.belvito.phonelive.R.layout.header_calendar);
      sKeys.put("layout/header_evaluate_result_0", com.belvito.phonelive.R.layout.header_evaluate_result);
      sKeys.put("layout/header_face_0", com.belvito.phonelive.R.layout.header_face);
      sKeys.put("layout/header_home_0", com.belvito.phonelive.R.layout.header_home);
      sKeys.put("layout/header_mall_recommend_0", com.belvito.phonelive.R.layout.header_mall_recommend);
      sKeys.put("layout/header_my_custom_0", com.belvito.phonelive.R.layout.header_my_custom);
      sKeys.put("layout/header_shop_0", com.belvito.phonelive.R.layout.header_shop);
      sKeys.put("layout/header_tech_home_0", com.belvito.phonelive.R.layout.header_tech_home);
      sKeys.put("layout/header_transaction_detail_0", com.belvito.phonelive.R.layout.header_transaction_detail);
      sKeys.put("layout/header_user_center_shop_0", com.belvito.phonelive.R.layout.header_user_center_shop);
      sKeys.put("layout/header_wallet_0", com.belvito.phonelive.R.layout.header_wallet);
      // home_activity's key starts "layout/home_", matching the tag its switch case checks.
      sKeys.put("layout/home_activity_0", com.belvito.phonelive.R.layout.home_activity);
      sKeys.put("layout/item_mall_evaluate_0", com.belvito.phonelive.R.layout.item_mall_evaluate);
      sKeys.put("layout/item_scroll_marquee_0", com.belvito.phonelive.R.layout.item_scroll_marquee);
      sKeys.put("layout/mine_activity_verified_now_0", com.belvito.phonelive.R.layout.mine_activity_verified_now);
      // The late layouts from 236 to 241 have keys here too, so getLayoutId finds them just like
      // the earlier entries.
      sKeys.put("layout/fragment_attention_0", com.belvito.phonelive.R.layout.fragment_attention);
      sKeys.put("layout/fragment_making_friends_0", com.belvito.phonelive.R.layout.fragment_making_friends);
      sKeys.put("layout/fragment_show_circle_0", com.belvito.phonelive.R.layout.fragment_show_circle);
      sKeys.put("layout/activity_short_video_details_0", com.belvito.phonelive.R.layout.activity_short_video_details);
      sKeys.put("layout/dialog_member_recharge_0", com.belvito.phonelive.R.layout.dialog_member_recharge);
      // The last put brings the map to 241 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/dialog_use_props_0", com.belvito.phonelive.R.layout.dialog_use_props);
    }
  }
}
