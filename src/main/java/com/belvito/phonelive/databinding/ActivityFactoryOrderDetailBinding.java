/*
 * Holds typed references to the views of the activity_factory_order_detail layout and supplies the
 * static methods that create them. A caller gets an instance in one of two ways: inflate builds a
 * new hierarchy from that layout, and bind wraps a root view that has already been inflated. Both
 * paths end in ViewDataBinding, which builds the concrete subclass, collects the views and passes
 * them to the protected constructor. The constructor stores each view once in a public final
 * field, so a binding always points at the same views. The inflate and bind overloads that take no
 * component add DataBindingUtil's default component and forward to their deprecated counterparts.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

/**
 * Abstract, so callers never construct it directly: inflate and bind return the concrete subclass
 * that the binding runtime picks for this layout, and callers keep a reference of this type.
 */
public abstract class ActivityFactoryOrderDetailBinding extends ViewDataBinding {
  /**
   * Every field below is assigned only in the constructor and is annotated NonNull. The subclass
   * fills each one from a mapped slot, so the matching view id has to exist in the layout.
   */
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView buyerMsg;

  @NonNull
  public final TextView buyerName;

  @NonNull
  public final TextView buyerPone;

  @NonNull
  public final LinearLayout groupMsg;

  @NonNull
  public final LinearLayout groupOrderNo;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgExpressStatus;

  @NonNull
  public final AppCompatImageView imgQrCode;

  @NonNull
  public final AppCompatImageView imgStore;

  @NonNull
  public final LinearLayoutCompat layoutBtn;

  @NonNull
  public final LinearLayout layoutCountDown;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutExpress;

  @NonNull
  public final LinearLayout layoutFreight;

  @NonNull
  public final LinearLayout layoutPension;

  @NonNull
  public final LinearLayoutCompat layoutPensionDesc;

  @NonNull
  public final ConstraintLayout layoutPickUpPendingPayment;

  @NonNull
  public final LinearLayoutCompat layoutReceiptInfo;

  @NonNull
  public final LinearLayout layoutTransactionFlow;

  @NonNull
  public final LinearLayoutCompat layoutWriteOff;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView orderMakeTime;

  /**
   * orderMakeTimel, orderPayType1 and orderPayTime1 are LinearLayout containers. orderMakeTime,
   * orderPayType and orderPayTime are the TextViews with the same stems, so showing or hiding a
   * whole row and setting its text go through different fields.
   */
  @NonNull
  public final LinearLayout orderMakeTimel;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderPayTime;

  @NonNull
  public final LinearLayout orderPayTime1;

  @NonNull
  public final TextView orderPayType;

  @NonNull
  public final LinearLayout orderPayType1;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final NestedScrollView scaleScrollWheel;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAdditionalEvaluate;

  @NonNull
  public final TextView tvAfterSales;

  @NonNull
  public final AppCompatTextView tvApplyAfterSales;

  /**
   * Typed as LinearLayout even though the name starts with tv, so assigning it to a TextView will
   * not compile. Listeners and visibility apply to the whole container.
   */
  @NonNull
  public final LinearLayout tvCallPhone;

  @NonNull
  public final AppCompatTextView tvCancelOrder;

  @NonNull
  public final AppCompatTextView tvCheckEvaluate;

  @NonNull
  public final AppCompatTextView tvCheckLogistics;

  @NonNull
  public final AppCompatTextView tvConfirmReceipt;

  @NonNull
  public final TextView tvContactPerson;

  /**
   * tvContactPerson1, tvShopAddress1 and tvShopName1 refer to views with their own ids, separate
   * from tvContactPerson, tvShopAddress and tvShopName. Text set on one of a pair does not show up
   * in the other.
   */
  @NonNull
  public final AppCompatTextView tvContactPerson1;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvDeleteOrder;

  @NonNull
  public final AppCompatTextView tvEvaluate;

  @NonNull
  public final AppCompatTextView tvExpressDetail;

  @NonNull
  public final AppCompatTextView tvExpressName;

  @NonNull
  public final AppCompatTextView tvExpressNum;

  @NonNull
  public final AppCompatTextView tvExpressStatus;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsMoney;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvMinute;

  /**
   * A LinearLayout, like tvCallPhone, not a text view.
   */
  @NonNull
  public final LinearLayout tvOnline;

  @NonNull
  public final AppCompatTextView tvOrderDesc;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvPensionMoney;

  @NonNull
  public final TextView tvPensionPay;

  @NonNull
  public final TextView tvPensionStatus;

  @NonNull
  public final AppCompatTextView tvPickUpTitle;

  @NonNull
  public final AppCompatTextView tvReceiptAddress;

  @NonNull
  public final TextView tvReturnPension;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final AppCompatTextView tvShopAddress;

  @NonNull
  public final AppCompatTextView tvShopAddress1;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvShopName1;

  @NonNull
  public final TextView tvTransactionFlow;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final AppCompatTextView tvWriteOffTime;

  /**
   * Typed as a plain View, so without a cast only View members such as visibility and background
   * are available.
   */
  @NonNull
  public final View viewLine;

  /**
   * After _localFieldCount, the parameter order is the contract with the concrete subclass, which
   * passes one slot of its bindings array per parameter in exactly this order. If two parameters
   * of the same type swap places, each field silently gets the other's view; if the types differ,
   * the subclass's cast fails. For example, btnCopy is the first view argument and receives
   * bindings[52], the slot that R.id.btn_copy maps to.
   */
  protected ActivityFactoryOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCopy, TextView buyerMsg, TextView buyerName,
      TextView buyerPone, LinearLayout groupMsg, LinearLayout groupOrderNo,
      AppCompatImageView imgArrow, AppCompatImageView imgExpressStatus,
      AppCompatImageView imgQrCode, AppCompatImageView imgStore, LinearLayoutCompat layoutBtn,
      LinearLayout layoutCountDown, LinearLayout layoutCoupon, ConstraintLayout layoutExpress,
      LinearLayout layoutFreight, LinearLayout layoutPension, LinearLayoutCompat layoutPensionDesc,
      ConstraintLayout layoutPickUpPendingPayment, LinearLayoutCompat layoutReceiptInfo,
      LinearLayout layoutTransactionFlow, LinearLayoutCompat layoutWriteOff, TextView money,
      TextView orderMakeTime, LinearLayout orderMakeTimel, TextView orderNo, TextView orderPayTime,
      LinearLayout orderPayTime1, TextView orderPayType, LinearLayout orderPayType1,
      SmartRefreshLayout refreshLayout, RecyclerView rvGoods, NestedScrollView scaleScrollWheel,
      TextView shopName, TitleBar titleBar, AppCompatTextView tvAdditionalEvaluate,
      TextView tvAfterSales, AppCompatTextView tvApplyAfterSales, LinearLayout tvCallPhone,
      AppCompatTextView tvCancelOrder, AppCompatTextView tvCheckEvaluate,
      AppCompatTextView tvCheckLogistics, AppCompatTextView tvConfirmReceipt,
      TextView tvContactPerson, AppCompatTextView tvContactPerson1, TextView tvCoupon,
      AppCompatTextView tvDeleteOrder, AppCompatTextView tvEvaluate,
      AppCompatTextView tvExpressDetail, AppCompatTextView tvExpressName,
      AppCompatTextView tvExpressNum, AppCompatTextView tvExpressStatus, TextView tvFreight,
      TextView tvGoodsMoney, TextView tvGoodsNum, TextView tvHouse, TextView tvMinute,
      LinearLayout tvOnline, AppCompatTextView tvOrderDesc, AppCompatTextView tvOrderNum,
      AppCompatTextView tvPay, AppCompatTextView tvPensionMoney, TextView tvPensionPay,
      TextView tvPensionStatus, AppCompatTextView tvPickUpTitle,
      AppCompatTextView tvReceiptAddress, TextView tvReturnPension, TextView tvSecond,
      AppCompatTextView tvShopAddress, AppCompatTextView tvShopAddress1,
      AppCompatTextView tvShopName, AppCompatTextView tvShopName1, TextView tvTransactionFlow,
      TextView tvUnit, AppCompatTextView tvWriteOffTime, View viewLine) {
    // ViewDataBinding stores the component, the root view and the number of locally observed
    // fields. Java requires this call first, so none of the view fields is set while the
    // superclass constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    // Only the reference is stored; the view still belongs to the inflated hierarchy under the
    // root.
    this.btnCopy = btnCopy;
    this.buyerMsg = buyerMsg;
    this.buyerName = buyerName;
    this.buyerPone = buyerPone;
    this.groupMsg = groupMsg;
    this.groupOrderNo = groupOrderNo;
    this.imgArrow = imgArrow;
    this.imgExpressStatus = imgExpressStatus;
    this.imgQrCode = imgQrCode;
    this.imgStore = imgStore;
    this.layoutBtn = layoutBtn;
    this.layoutCountDown = layoutCountDown;
    this.layoutCoupon = layoutCoupon;
    this.layoutExpress = layoutExpress;
    this.layoutFreight = layoutFreight;
    this.layoutPension = layoutPension;
    this.layoutPensionDesc = layoutPensionDesc;
    this.layoutPickUpPendingPayment = layoutPickUpPendingPayment;
    this.layoutReceiptInfo = layoutReceiptInfo;
    this.layoutTransactionFlow = layoutTransactionFlow;
    this.layoutWriteOff = layoutWriteOff;
    this.money = money;
    this.orderMakeTime = orderMakeTime;
    this.orderMakeTimel = orderMakeTimel;
    this.orderNo = orderNo;
    this.orderPayTime = orderPayTime;
    this.orderPayTime1 = orderPayTime1;
    this.orderPayType = orderPayType;
    this.orderPayType1 = orderPayType1;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.scaleScrollWheel = scaleScrollWheel;
    this.shopName = shopName;
    this.titleBar = titleBar;
    this.tvAdditionalEvaluate = tvAdditionalEvaluate;
    this.tvAfterSales = tvAfterSales;
    this.tvApplyAfterSales = tvApplyAfterSales;
    this.tvCallPhone = tvCallPhone;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCheckEvaluate = tvCheckEvaluate;
    this.tvCheckLogistics = tvCheckLogistics;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvContactPerson = tvContactPerson;
    this.tvContactPerson1 = tvContactPerson1;
    this.tvCoupon = tvCoupon;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvEvaluate = tvEvaluate;
    this.tvExpressDetail = tvExpressDetail;
    this.tvExpressName = tvExpressName;
    this.tvExpressNum = tvExpressNum;
    this.tvExpressStatus = tvExpressStatus;
    this.tvFreight = tvFreight;
    this.tvGoodsMoney = tvGoodsMoney;
    this.tvGoodsNum = tvGoodsNum;
    this.tvHouse = tvHouse;
    this.tvMinute = tvMinute;
    this.tvOnline = tvOnline;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderNum = tvOrderNum;
    this.tvPay = tvPay;
    this.tvPensionMoney = tvPensionMoney;
    this.tvPensionPay = tvPensionPay;
    this.tvPensionStatus = tvPensionStatus;
    this.tvPickUpTitle = tvPickUpTitle;
    this.tvReceiptAddress = tvReceiptAddress;
    this.tvReturnPension = tvReturnPension;
    this.tvSecond = tvSecond;
    this.tvShopAddress = tvShopAddress;
    this.tvShopAddress1 = tvShopAddress1;
    this.tvShopName = tvShopName;
    this.tvShopName1 = tvShopName1;
    this.tvTransactionFlow = tvTransactionFlow;
    this.tvUnit = tvUnit;
    this.tvWriteOffTime = tvWriteOffTime;
    this.viewLine = viewLine;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityFactoryOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false produces a detached hierarchy, and inflateInternal
    // builds the binding for R.layout.activity_factory_order_detail.
    return ViewDataBinding.<ActivityFactoryOrderDetailBinding>inflateInternal(inflater, R.layout.activity_factory_order_detail, null, false, component);
  }

  /**
   * A non-null root supplies the layout params for the inflated root view. With attachToRoot true
   * the view is also added as a child of root; with a null root the flag has no effect.
   */
  @NonNull
  public static ActivityFactoryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, exactly as the single-argument inflate does.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoryOrderDetailBinding>inflateInternal(inflater, R.layout.activity_factory_order_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already contains this layout's inflated hierarchy, instead of inflating a
   * new one.
   */
  @NonNull
  public static ActivityFactoryOrderDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class registered for the layout id. The cast holds
    // because that class, ActivityFactoryOrderDetailBindingImpl, extends this type.
    return (ActivityFactoryOrderDetailBinding)bind(component, view, R.layout.activity_factory_order_detail);
  }
}
