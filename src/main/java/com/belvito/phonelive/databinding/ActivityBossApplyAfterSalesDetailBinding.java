/*
 * Holds direct references to the views of the after-sales detail layout and provides static entry
 * points that produce an instance, either by inflating that layout or by attaching to a view
 * already inflated from it. Every public field is final and is filled once by the protected
 * constructor. A concrete subclass calls that constructor with the views it has found in the
 * hierarchy, so callers read widgets from the fields instead of searching by id. The inflate and
 * bind overloads without a component parameter fetch DataBindingUtil's default component and
 * forward to the overloads that take one. Each path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_boss_apply_after_sales_detail.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.common.util.DrawableCenterTextView;
import com.belvito.common.view.LoadingLayout;
import com.belvito.phonelive.R;

public abstract class ActivityBossApplyAfterSalesDetailBinding extends ViewDataBinding {
  /**
   * An editable input, unlike most fields here, which are AppCompatTextView labels; getText on it
   * returns an Editable.
   */
  @NonNull
  public final AppCompatEditText etQuestionDesc;

  @NonNull
  public final AppCompatImageView imgChooseUpload;

  @NonNull
  public final AppCompatImageView imgScan;

  @NonNull
  public final RoundedImageView ivApplicantAvatar;

  @NonNull
  public final LinearLayoutCompat layoutAdditionalInformation;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final ConstraintLayout layoutLogisticsInfo;

  @NonNull
  public final LinearLayoutCompat layoutReturnAddress;

  @NonNull
  public final LinearLayoutCompat layoutReturnOnline;

  @NonNull
  public final ConstraintLayout layoutReturnStore;

  @NonNull
  public final LinearLayoutCompat layoutReturnStoreAddress;

  @NonNull
  public final ConstraintLayout layoutSales;

  @NonNull
  public final ConstraintLayout layoutSalesSuccess;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RadioButton rbReturnOnline;

  @NonNull
  public final RadioButton rbReturnStore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCertificate;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvApplicantNickname;

  @NonNull
  public final AppCompatTextView tvApplicantTitle;

  @NonNull
  public final AppCompatTextView tvApplyInfo;

  @NonNull
  public final AppCompatTextView tvApplyTime;

  @NonNull
  public final AppCompatTextView tvApplyTimeTitle;

  @NonNull
  public final AppCompatTextView tvBottomLeftBtn;

  @NonNull
  public final AppCompatTextView tvCheckLogistics;

  @NonNull
  public final AppCompatTextView tvCheckMap;

  @NonNull
  public final AppCompatTextView tvCheckMap1;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvConsigneeAddress;

  @NonNull
  public final AppCompatTextView tvConsigneeName;

  @NonNull
  public final AppCompatTextView tvConsigneePhone;

  /**
   * Typed as the app's DrawableCenterTextView rather than AppCompatTextView, so methods specific
   * to that class can be called on this field without a cast.
   */
  @NonNull
  public final DrawableCenterTextView tvContactCustomer;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvCopyShipmentNumber;

  @NonNull
  public final AppCompatTextView tvLogisticsCompany;

  @NonNull
  public final AppCompatTextView tvLogisticsCompany1;

  @NonNull
  public final AppCompatTextView tvLogisticsCompanyTitle;

  @NonNull
  public final AppCompatTextView tvLogisticsInfo;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderNumberCopy;

  @NonNull
  public final AppCompatTextView tvOrderNumberTitle;

  @NonNull
  public final AppCompatTextView tvReasonReturn;

  @NonNull
  public final AppCompatTextView tvReasonReturnTitle;

  @NonNull
  public final AppCompatTextView tvRefundAmount;

  @NonNull
  public final AppCompatTextView tvRefundAmountTitle;

  @NonNull
  public final AppCompatTextView tvRefundMethod;

  @NonNull
  public final AppCompatTextView tvRefundMethodTitle;

  /**
   * The only text field typed as a plain android.widget.TextView, so AppCompat-specific methods
   * need a cast.
   */
  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final AppCompatTextView tvRefundNumber;

  @NonNull
  public final AppCompatTextView tvRefundNumberCopy;

  @NonNull
  public final AppCompatTextView tvRefundNumberTitle;

  @NonNull
  public final AppCompatTextView tvReturnStoreAddress;

  @NonNull
  public final AppCompatTextView tvReturnStoreAddress1;

  @NonNull
  public final AppCompatTextView tvReturnStoreName;

  @NonNull
  public final AppCompatTextView tvReturnStoreName1;

  @NonNull
  public final AppCompatTextView tvSalesSuccess;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvShipmentNumber;

  /**
   * Despite the tv prefix it shares with the label fields, this is an AppCompatEditText that takes
   * user input, while its sibling tvShipmentNumber is a plain AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText tvShipmentNumber1;

  @NonNull
  public final AppCompatTextView tvShipmentNumberTitle;

  @NonNull
  public final AppCompatTextView tvStatusDesc;

  @NonNull
  public final AppCompatTextView tvStoreDistance;

  @NonNull
  public final AppCompatTextView tvStoreDistance1;

  /**
   * Typed as plain View, so this field exposes only View methods such as setVisibility, whatever
   * the underlying widget is.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLineReturn;

  @NonNull
  public final View viewLineReturn1;

  /**
   * Receives the binding component, the root view and the count of observable local fields for
   * ViewDataBinding, then one view per field in declaration order. Most parameters share the type
   * AppCompatTextView. A subclass that passes two of them in swapped order still compiles but
   * wires the wrong views, so the argument order in the subclass call must track this list
   * exactly.
   */
  protected ActivityBossApplyAfterSalesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etQuestionDesc, AppCompatImageView imgChooseUpload,
      AppCompatImageView imgScan, RoundedImageView ivApplicantAvatar,
      LinearLayoutCompat layoutAdditionalInformation, LinearLayoutCompat layoutBottom,
      ConstraintLayout layoutLogisticsInfo, LinearLayoutCompat layoutReturnAddress,
      LinearLayoutCompat layoutReturnOnline, ConstraintLayout layoutReturnStore,
      LinearLayoutCompat layoutReturnStoreAddress, ConstraintLayout layoutSales,
      ConstraintLayout layoutSalesSuccess, LoadingLayout loadingLayout, RadioButton rbReturnOnline,
      RadioButton rbReturnStore, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RadioGroup rg, RecyclerView rv, RecyclerView rvCertificate, RecyclerView rvRecord,
      TitleBar titleBar, AppCompatTextView tvApplicantNickname, AppCompatTextView tvApplicantTitle,
      AppCompatTextView tvApplyInfo, AppCompatTextView tvApplyTime,
      AppCompatTextView tvApplyTimeTitle, AppCompatTextView tvBottomLeftBtn,
      AppCompatTextView tvCheckLogistics, AppCompatTextView tvCheckMap, AppCompatTextView tvCheckMap1,
      AppCompatTextView tvConfirm, AppCompatTextView tvConsigneeAddress,
      AppCompatTextView tvConsigneeName, AppCompatTextView tvConsigneePhone,
      DrawableCenterTextView tvContactCustomer, AppCompatTextView tvCopy,
      AppCompatTextView tvCopyShipmentNumber, AppCompatTextView tvLogisticsCompany,
      AppCompatTextView tvLogisticsCompany1, AppCompatTextView tvLogisticsCompanyTitle,
      AppCompatTextView tvLogisticsInfo, AppCompatTextView tvNum, AppCompatTextView tvOrderNumber,
      AppCompatTextView tvOrderNumberCopy, AppCompatTextView tvOrderNumberTitle,
      AppCompatTextView tvReasonReturn, AppCompatTextView tvReasonReturnTitle,
      AppCompatTextView tvRefundAmount, AppCompatTextView tvRefundAmountTitle,
      AppCompatTextView tvRefundMethod, AppCompatTextView tvRefundMethodTitle,
      TextView tvRefundMoney, AppCompatTextView tvRefundNumber, AppCompatTextView tvRefundNumberCopy,
      AppCompatTextView tvRefundNumberTitle, AppCompatTextView tvReturnStoreAddress,
      AppCompatTextView tvReturnStoreAddress1, AppCompatTextView tvReturnStoreName,
      AppCompatTextView tvReturnStoreName1, AppCompatTextView tvSalesSuccess,
      AppCompatTextView tvSend, AppCompatTextView tvShipmentNumber,
      AppCompatEditText tvShipmentNumber1, AppCompatTextView tvShipmentNumberTitle,
      AppCompatTextView tvStatusDesc, AppCompatTextView tvStoreDistance,
      AppCompatTextView tvStoreDistance1, View viewLine, View viewLine1, View viewLineReturn,
      View viewLineReturn1) {
    // Java requires the superclass call first; it hands the component, root and local field count
    // to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the argument unchanged and nothing here checks for null, so a missing
    // view would surface only when its field is used.
    this.etQuestionDesc = etQuestionDesc;
    this.imgChooseUpload = imgChooseUpload;
    this.imgScan = imgScan;
    this.ivApplicantAvatar = ivApplicantAvatar;
    this.layoutAdditionalInformation = layoutAdditionalInformation;
    this.layoutBottom = layoutBottom;
    this.layoutLogisticsInfo = layoutLogisticsInfo;
    this.layoutReturnAddress = layoutReturnAddress;
    this.layoutReturnOnline = layoutReturnOnline;
    this.layoutReturnStore = layoutReturnStore;
    this.layoutReturnStoreAddress = layoutReturnStoreAddress;
    this.layoutSales = layoutSales;
    this.layoutSalesSuccess = layoutSalesSuccess;
    this.loadingLayout = loadingLayout;
    this.rbReturnOnline = rbReturnOnline;
    this.rbReturnStore = rbReturnStore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rg = rg;
    this.rv = rv;
    this.rvCertificate = rvCertificate;
    this.rvRecord = rvRecord;
    this.titleBar = titleBar;
    this.tvApplicantNickname = tvApplicantNickname;
    this.tvApplicantTitle = tvApplicantTitle;
    this.tvApplyInfo = tvApplyInfo;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyTimeTitle = tvApplyTimeTitle;
    this.tvBottomLeftBtn = tvBottomLeftBtn;
    this.tvCheckLogistics = tvCheckLogistics;
    this.tvCheckMap = tvCheckMap;
    this.tvCheckMap1 = tvCheckMap1;
    this.tvConfirm = tvConfirm;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvConsigneeName = tvConsigneeName;
    this.tvConsigneePhone = tvConsigneePhone;
    this.tvContactCustomer = tvContactCustomer;
    this.tvCopy = tvCopy;
    this.tvCopyShipmentNumber = tvCopyShipmentNumber;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvLogisticsCompany1 = tvLogisticsCompany1;
    this.tvLogisticsCompanyTitle = tvLogisticsCompanyTitle;
    this.tvLogisticsInfo = tvLogisticsInfo;
    this.tvNum = tvNum;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberCopy = tvOrderNumberCopy;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvReasonReturn = tvReasonReturn;
    this.tvReasonReturnTitle = tvReasonReturnTitle;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmountTitle = tvRefundAmountTitle;
    this.tvRefundMethod = tvRefundMethod;
    this.tvRefundMethodTitle = tvRefundMethodTitle;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundNumber = tvRefundNumber;
    this.tvRefundNumberCopy = tvRefundNumberCopy;
    this.tvRefundNumberTitle = tvRefundNumberTitle;
    this.tvReturnStoreAddress = tvReturnStoreAddress;
    this.tvReturnStoreAddress1 = tvReturnStoreAddress1;
    this.tvReturnStoreName = tvReturnStoreName;
    this.tvReturnStoreName1 = tvReturnStoreName1;
    this.tvSalesSuccess = tvSalesSuccess;
    this.tvSend = tvSend;
    this.tvShipmentNumber = tvShipmentNumber;
    this.tvShipmentNumber1 = tvShipmentNumber1;
    this.tvShipmentNumberTitle = tvShipmentNumberTitle;
    this.tvStatusDesc = tvStatusDesc;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreDistance1 = tvStoreDistance1;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLineReturn = viewLineReturn;
    this.viewLineReturn1 = viewLineReturn1;
  }

  /**
   * Inflates the layout under the given parent using DataBindingUtil's default component. The root
   * may be null, and attachToRoot follows LayoutInflater's rule that true adds the new hierarchy
   * to root.
   */
  @NonNull
  public static ActivityBossApplyAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, parent, attach flag and component to ViewDataBinding.inflateInternal.
   * That call inflates through DataBindingUtil and returns the binding typed by the explicit type
   * argument, so no cast is needed here.
   */
  @Deprecated
  @NonNull
  public static ActivityBossApplyAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBossApplyAfterSalesDetailBinding>inflateInternal(inflater, R.layout.activity_boss_apply_after_sales_detail, root, attachToRoot, component);
  }

  /**
   * Builds a binding with no parent; the default component is looked up and passed to the
   * component overload below.
   */
  @NonNull
  public static ActivityBossApplyAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBossApplyAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attach to false, so the returned root is detached and
    // LayoutInflater applies no parent layout params to it. The caller must add it to a container
    // itself.
    return ViewDataBinding.<ActivityBossApplyAfterSalesDetailBinding>inflateInternal(inflater, R.layout.activity_boss_apply_after_sales_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, forwarding with
   * the default component.
   */
  public static ActivityBossApplyAfterSalesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBossApplyAfterSalesDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns the general ViewDataBinding type, and the cast narrows it. The
    // layout id passed alongside the view tells that call which layout the view must come from.
    return (ActivityBossApplyAfterSalesDetailBinding)bind(component, view, R.layout.activity_boss_apply_after_sales_detail);
  }
}
