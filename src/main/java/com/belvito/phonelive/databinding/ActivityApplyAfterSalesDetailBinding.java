/*
 * Binds the activity_apply_after_sales_detail layout to typed view references and offers static
 * calls that inflate the layout or wrap a root that is already inflated. The class adds no
 * behaviour of its own: its constructor copies each view into a final field once, and the static
 * methods route through ViewDataBinding, with the overloads that lack a component argument filling
 * in DataBindingUtil's default component. Callers get a refresh container, three lists, a radio
 * group and two radio buttons, several containers and many text views. Because the fields are
 * public and final, code can read them at any time but can never swap in a different view.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

public abstract class ActivityApplyAfterSalesDetailBinding extends ViewDataBinding {
  /**
   * Read user input with getText(), which returns an Editable rather than a String.
   */
  @NonNull
  public final AppCompatEditText etQuestionDesc;

  @NonNull
  public final AppCompatImageView imgChooseUpload;

  @NonNull
  public final AppCompatImageView imgScan;

  /**
   * Containers here are typed as either LinearLayoutCompat or ConstraintLayout; check the field
   * type before adding children in code, since their LayoutParams must match the container.
   */
  @NonNull
  public final LinearLayoutCompat layoutAdditionalInformation;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final ConstraintLayout layoutLogisticsInfo;

  @NonNull
  public final LinearLayoutCompat layoutPension;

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

  /**
   * Held as fields separate from rg, so each button's checked state can be read or set without a
   * findViewById lookup.
   */
  @NonNull
  public final RadioButton rbReturnOnline;

  @NonNull
  public final RadioButton rbReturnStore;

  /**
   * A SmartRefreshLayout from the scwang library; this class sets no refresh or load listeners, so
   * callers must attach them.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rg;

  /**
   * Three independent RecyclerViews; each shows nothing until it has its own adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCertificate;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvApplyInfo;

  @NonNull
  public final AppCompatTextView tvApplyTime;

  @NonNull
  public final AppCompatTextView tvApplyTimeTitle;

  @NonNull
  public final AppCompatTextView tvBtnLeft;

  @NonNull
  public final AppCompatTextView tvBtnRight;

  @NonNull
  public final AppCompatTextView tvCheckLogistics;

  @NonNull
  public final AppCompatTextView tvCheckMap;

  /**
   * Fields whose names end in 1 are distinct views from their unsuffixed namesakes, so updating
   * one does not change the other.
   */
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
   * Typed as a plain TextView, unlike its AppCompatTextView neighbours, so only TextView methods
   * are reachable without a cast.
   */
  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final AppCompatTextView tvRefundNumber;

  @NonNull
  public final AppCompatTextView tvRefundNumberTitle;

  @NonNull
  public final AppCompatTextView tvReturnPension;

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
   * Despite the tv prefix this field is an AppCompatEditText, so it accepts typing and its
   * getText() returns an Editable.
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
   * Plain View fields; without a cast they only support generic View calls such as setVisibility
   * or setBackground.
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
   * Parameters follow alphabetical field order, not layout order. Most share the AppCompatTextView
   * type, so a subclass that passes two of them in swapped order still compiles and silently shows
   * data in the wrong view.
   */
  protected ActivityApplyAfterSalesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etQuestionDesc, AppCompatImageView imgChooseUpload,
      AppCompatImageView imgScan, LinearLayoutCompat layoutAdditionalInformation,
      LinearLayoutCompat layoutBottom, ConstraintLayout layoutLogisticsInfo,
      LinearLayoutCompat layoutPension, LinearLayoutCompat layoutReturnAddress,
      LinearLayoutCompat layoutReturnOnline, ConstraintLayout layoutReturnStore,
      LinearLayoutCompat layoutReturnStoreAddress, ConstraintLayout layoutSales,
      ConstraintLayout layoutSalesSuccess, RadioButton rbReturnOnline, RadioButton rbReturnStore,
      SmartRefreshLayout refreshLayout, RadioGroup rg, RecyclerView rv, RecyclerView rvCertificate,
      RecyclerView rvRecord, TitleBar titleBar, AppCompatTextView tvApplyInfo,
      AppCompatTextView tvApplyTime, AppCompatTextView tvApplyTimeTitle,
      AppCompatTextView tvBtnLeft, AppCompatTextView tvBtnRight, AppCompatTextView tvCheckLogistics,
      AppCompatTextView tvCheckMap, AppCompatTextView tvCheckMap1, AppCompatTextView tvConfirm,
      AppCompatTextView tvConsigneeAddress, AppCompatTextView tvConsigneeName,
      AppCompatTextView tvConsigneePhone, AppCompatTextView tvCopy,
      AppCompatTextView tvCopyShipmentNumber, AppCompatTextView tvLogisticsCompany,
      AppCompatTextView tvLogisticsCompany1, AppCompatTextView tvLogisticsCompanyTitle,
      AppCompatTextView tvLogisticsInfo, AppCompatTextView tvNum,
      AppCompatTextView tvReasonReturn, AppCompatTextView tvReasonReturnTitle,
      AppCompatTextView tvRefundAmount, AppCompatTextView tvRefundAmountTitle,
      AppCompatTextView tvRefundMethod, AppCompatTextView tvRefundMethodTitle,
      TextView tvRefundMoney, AppCompatTextView tvRefundNumber,
      AppCompatTextView tvRefundNumberTitle, AppCompatTextView tvReturnPension,
      AppCompatTextView tvReturnStoreAddress, AppCompatTextView tvReturnStoreAddress1,
      AppCompatTextView tvReturnStoreName, AppCompatTextView tvReturnStoreName1,
      AppCompatTextView tvSalesSuccess, AppCompatTextView tvSend,
      AppCompatTextView tvShipmentNumber, AppCompatEditText tvShipmentNumber1,
      AppCompatTextView tvShipmentNumberTitle, AppCompatTextView tvStatusDesc,
      AppCompatTextView tvStoreDistance, AppCompatTextView tvStoreDistance1, View viewLine,
      View viewLine1, View viewLineReturn, View viewLineReturn1) {
    // Hands the component, the root and the observed-field count to ViewDataBinding before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // This is the only write to each final field; @NonNull is an annotation only, so a null passed
    // in is stored as is.
    this.etQuestionDesc = etQuestionDesc;
    this.imgChooseUpload = imgChooseUpload;
    this.imgScan = imgScan;
    this.layoutAdditionalInformation = layoutAdditionalInformation;
    this.layoutBottom = layoutBottom;
    this.layoutLogisticsInfo = layoutLogisticsInfo;
    this.layoutPension = layoutPension;
    this.layoutReturnAddress = layoutReturnAddress;
    this.layoutReturnOnline = layoutReturnOnline;
    this.layoutReturnStore = layoutReturnStore;
    this.layoutReturnStoreAddress = layoutReturnStoreAddress;
    this.layoutSales = layoutSales;
    this.layoutSalesSuccess = layoutSalesSuccess;
    this.rbReturnOnline = rbReturnOnline;
    this.rbReturnStore = rbReturnStore;
    this.refreshLayout = refreshLayout;
    this.rg = rg;
    this.rv = rv;
    this.rvCertificate = rvCertificate;
    this.rvRecord = rvRecord;
    this.titleBar = titleBar;
    this.tvApplyInfo = tvApplyInfo;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyTimeTitle = tvApplyTimeTitle;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvCheckLogistics = tvCheckLogistics;
    this.tvCheckMap = tvCheckMap;
    this.tvCheckMap1 = tvCheckMap1;
    this.tvConfirm = tvConfirm;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvConsigneeName = tvConsigneeName;
    this.tvConsigneePhone = tvConsigneePhone;
    this.tvCopy = tvCopy;
    this.tvCopyShipmentNumber = tvCopyShipmentNumber;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvLogisticsCompany1 = tvLogisticsCompany1;
    this.tvLogisticsCompanyTitle = tvLogisticsCompanyTitle;
    this.tvLogisticsInfo = tvLogisticsInfo;
    this.tvNum = tvNum;
    this.tvReasonReturn = tvReasonReturn;
    this.tvReasonReturnTitle = tvReasonReturnTitle;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmountTitle = tvRefundAmountTitle;
    this.tvRefundMethod = tvRefundMethod;
    this.tvRefundMethodTitle = tvRefundMethodTitle;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundNumber = tvRefundNumber;
    this.tvRefundNumberTitle = tvRefundNumberTitle;
    this.tvReturnPension = tvReturnPension;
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

  @NonNull
  public static ActivityApplyAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component registered with DataBindingUtil.setDefaultComponent, or null when the
    // app set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<ActivityApplyAfterSalesDetailBinding>inflateInternal(inflater, R.layout.activity_apply_after_sales_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the deprecated two-argument form, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the result detached, so its root must be added to a
    // container before it appears.
    return ViewDataBinding.<ActivityApplyAfterSalesDetailBinding>inflateInternal(inflater, R.layout.activity_apply_after_sales_detail, null, false, component);
  }

  public static ActivityApplyAfterSalesDetailBinding bind(@NonNull View view) {
    // Use for a root already inflated from this layout, for example through setContentView,
    // instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyAfterSalesDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // narrows its generic result to this type.
    return (ActivityApplyAfterSalesDetailBinding)bind(component, view, R.layout.activity_apply_after_sales_detail);
  }
}
