/*
 * Typed holder for the header_merchant_order_detail layout that exposes its views as public final
 * fields, so callers can reach them without searching the tree. The protected constructor receives
 * each view already located, except countDownTime, which it looks up under the root itself as its
 * last step. The static inflate overloads build the view tree and the binding together through
 * inflateInternal, while bind wraps a tree that already exists. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.custom.DiscountView1;
import com.pelbelia.mall.R;

public abstract class HeaderMerchantOrderDetailBinding extends ViewDataBinding {

  /**
   * Every field below is final and assigned exactly once in the constructor, so a given binding
   * always returns the same view object for each name.
   */
  @NonNull
  public final FrameLayout btnCallPhone;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final FrameLayout btnKefu;

  /**
   * btnRefund and btnRefundDetail are CardViews, and btnCallPhone and btnKefu are FrameLayouts,
   * not Button instances, so a cast of any of them to Button would throw ClassCastException.
   */
  @NonNull
  public final CardView btnRefund;

  @NonNull
  public final CardView btnRefundDetail;

  @NonNull
  public final TextView buyerAddress;

  @NonNull
  public final TextView buyerMsg;

  @NonNull
  public final TextView buyerName;

  @NonNull
  public final TextView buyerPone;

  @NonNull
  public final ConstraintLayout clPackageLayout;

  @NonNull
  public final DiscountView1 discountView;

  @NonNull
  public final ConstraintLayout groupAddress;

  @NonNull
  public final LinearLayout groupMsg;

  @NonNull
  public final LinearLayout groupOrderNo;

  @NonNull
  public final FrameLayout groupRefund;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final RoundedImageView imgGoodsThumb;

  @NonNull
  public final RoundedImageView imgLogisticsLogo;

  /**
   * Despite its prefix this field is an AppCompatTextView, so only TextView methods are available
   * on it.
   */
  @NonNull
  public final AppCompatTextView imgNav;

  @NonNull
  public final RoundedImageView imgShopLogo;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivLocation;

  /**
   * A HorizontalScrollView accepts at most one direct child, so any content added at run time has
   * to go inside a single container rather than into this view directly.
   */
  @NonNull
  public final HorizontalScrollView layoutActive;

  @NonNull
  public final LinearLayoutCompat layoutActiveContainer;

  @NonNull
  public final ConstraintLayout layoutCode;

  @NonNull
  public final LinearLayout layoutCountDown;

  @NonNull
  public final ConstraintLayout layoutEvaluation;

  @NonNull
  public final ConstraintLayout layoutLogistics;

  @NonNull
  public final LinearLayoutCompat layoutPension;

  @NonNull
  public final LinearLayoutCompat layoutPensionTime;

  @NonNull
  public final LinearLayoutCompat layoutPrice;

  @NonNull
  public final LinearLayoutCompat layoutTag;

  @NonNull
  public final ConstraintLayout layoutWriteCodeRoot;

  @NonNull
  public final LinearLayoutCompat llPensionPrice;

  @NonNull
  public final TextView orderMakeTime;

  /**
   * The suffixed names orderMakeTimel, orderPayTime1 and orderPayType1 hold LinearLayouts, while
   * orderMakeTime, orderPayTime and orderPayType hold TextViews, so pick by the type you need.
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
  public final RecyclerView recyclerView1;

  @NonNull
  public final AppCompatTextView shopName;

  @NonNull
  public final TextView statusTip;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvGoodsPrice;

  /**
   * Declared among the other fields but absent from the constructor's parameter list; it is the
   * one view the constructor finds on its own.
   */
  @NonNull
  public final TextView countDownTime;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final AppCompatTextView tvPca;

  @NonNull
  public final TextView tvPensionMoney;

  @NonNull
  public final TextView tvPensionStatus;

  @NonNull
  public final TextView tvPensionTime;

  @NonNull
  public final AppCompatTextView tvRecommendShop;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSta;

  @NonNull
  public final TextView tvStaLink;

  @NonNull
  public final AppCompatTextView tvStoreAddress1;

  @NonNull
  public final AppCompatTextView tvStoreWriteName1;

  @NonNull
  public final AppCompatTextView tvWriteOffCode1;

  @NonNull
  public final AppCompatTextView tvWriteTime;

  @NonNull
  public final AppCompatTextView tvWriteTitle;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewCode;

  @NonNull
  public final TextView wuliuStatus;

  @NonNull
  public final TextView wuliuTip;

  /**
   * Callers must pass the parameters in exactly this order; because many share a type, such as
   * TextView or LinearLayoutCompat, swapping two neighbours still compiles but wires the wrong
   * views.
   */
  protected HeaderMerchantOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnCallPhone, TextView btnCopy, FrameLayout btnKefu,
      CardView btnRefund, CardView btnRefundDetail, TextView buyerAddress, TextView buyerMsg,
      TextView buyerName, TextView buyerPone, ConstraintLayout clPackageLayout,
      DiscountView1 discountView, ConstraintLayout groupAddress, LinearLayout groupMsg,
      LinearLayout groupOrderNo, FrameLayout groupRefund, AppCompatImageView imgArrow,
      RoundedImageView imgGoodsThumb, RoundedImageView imgLogisticsLogo, AppCompatTextView imgNav,
      RoundedImageView imgShopLogo, ImageView ivAddress, AppCompatImageView ivLocation,
      HorizontalScrollView layoutActive, LinearLayoutCompat layoutActiveContainer,
      ConstraintLayout layoutCode, LinearLayout layoutCountDown, ConstraintLayout layoutEvaluation,
      ConstraintLayout layoutLogistics, LinearLayoutCompat layoutPension,
      LinearLayoutCompat layoutPensionTime, LinearLayoutCompat layoutPrice,
      LinearLayoutCompat layoutTag, ConstraintLayout layoutWriteCodeRoot,
      LinearLayoutCompat llPensionPrice, TextView orderMakeTime, LinearLayout orderMakeTimel,
      TextView orderNo, TextView orderPayTime, LinearLayout orderPayTime1, TextView orderPayType,
      LinearLayout orderPayType1, RecyclerView recyclerView1, AppCompatTextView shopName,
      TextView statusTip, TextView tvCopyLink, TextView tvEvaluation, AppCompatTextView tvGoodsName,
      AppCompatTextView tvGoodsNum, AppCompatTextView tvGoodsPrice, TextView tvHouse, TextView tvMinute,
      AppCompatTextView tvPca, TextView tvPensionMoney, TextView tvPensionStatus,
      TextView tvPensionTime, AppCompatTextView tvRecommendShop, TextView tvSecond, TextView tvSta,
      TextView tvStaLink, AppCompatTextView tvStoreAddress1, AppCompatTextView tvStoreWriteName1,
      AppCompatTextView tvWriteOffCode1, AppCompatTextView tvWriteTime,
      AppCompatTextView tvWriteTitle, View viewCode, TextView wuliuStatus, TextView wuliuTip) {
    // Hands the component, the root and the observed-field count to ViewDataBinding before any
    // field is set, since Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallPhone = btnCallPhone;
    this.btnCopy = btnCopy;
    this.btnKefu = btnKefu;
    this.btnRefund = btnRefund;
    this.btnRefundDetail = btnRefundDetail;
    this.buyerAddress = buyerAddress;
    this.buyerMsg = buyerMsg;
    this.buyerName = buyerName;
    this.buyerPone = buyerPone;
    this.clPackageLayout = clPackageLayout;
    this.discountView = discountView;
    this.groupAddress = groupAddress;
    this.groupMsg = groupMsg;
    this.groupOrderNo = groupOrderNo;
    this.groupRefund = groupRefund;
    this.imgArrow = imgArrow;
    this.imgGoodsThumb = imgGoodsThumb;
    this.imgLogisticsLogo = imgLogisticsLogo;
    this.imgNav = imgNav;
    this.imgShopLogo = imgShopLogo;
    this.ivAddress = ivAddress;
    this.ivLocation = ivLocation;
    this.layoutActive = layoutActive;
    this.layoutActiveContainer = layoutActiveContainer;
    this.layoutCode = layoutCode;
    this.layoutCountDown = layoutCountDown;
    this.layoutEvaluation = layoutEvaluation;
    this.layoutLogistics = layoutLogistics;
    this.layoutPension = layoutPension;
    this.layoutPensionTime = layoutPensionTime;
    this.layoutPrice = layoutPrice;
    this.layoutTag = layoutTag;
    this.layoutWriteCodeRoot = layoutWriteCodeRoot;
    this.llPensionPrice = llPensionPrice;
    this.orderMakeTime = orderMakeTime;
    this.orderMakeTimel = orderMakeTimel;
    this.orderNo = orderNo;
    this.orderPayTime = orderPayTime;
    this.orderPayTime1 = orderPayTime1;
    this.orderPayType = orderPayType;
    this.orderPayType1 = orderPayType1;
    // Each assignment copies only a reference; the views stay owned by the inflated tree under
    // _root.
    this.recyclerView1 = recyclerView1;
    this.shopName = shopName;
    this.statusTip = statusTip;
    this.tvCopyLink = tvCopyLink;
    this.tvEvaluation = tvEvaluation;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvHouse = tvHouse;
    this.tvMinute = tvMinute;
    this.tvPca = tvPca;
    this.tvPensionMoney = tvPensionMoney;
    this.tvPensionStatus = tvPensionStatus;
    this.tvPensionTime = tvPensionTime;
    this.tvRecommendShop = tvRecommendShop;
    this.tvSecond = tvSecond;
    this.tvSta = tvSta;
    this.tvStaLink = tvStaLink;
    this.tvStoreAddress1 = tvStoreAddress1;
    this.tvStoreWriteName1 = tvStoreWriteName1;
    this.tvWriteOffCode1 = tvWriteOffCode1;
    this.tvWriteTime = tvWriteTime;
    this.tvWriteTitle = tvWriteTitle;
    this.viewCode = viewCode;
    this.wuliuStatus = wuliuStatus;
    this.wuliuTip = wuliuTip;
    // Searches _root and its descendants for R.id.count_down_time. findViewById yields null when
    // no view under the root has that id, so this field holds a view only when the inflated layout
    // contains one. Because this line runs last, every passed view is already stored.
    this.countDownTime = _root.findViewById(R.id.count_down_time);
  }

  /**
   * Convenience form that uses DataBindingUtil's default component; with attachToRoot true and a
   * non-null root the new view is added to root, otherwise a non-null root only supplies layout
   * parameters.
   */
  @NonNull
  public static HeaderMerchantOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMerchantOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.header_merchant_order_detail so that inflateInternal builds this layout and
    // returns its binding cast to this type.
    return ViewDataBinding.<HeaderMerchantOrderDetailBinding>inflateInternal(inflater, R.layout.header_merchant_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderMerchantOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMerchantOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root gets no layout parameters from a container and is
    // returned unattached.
    return ViewDataBinding.<HeaderMerchantOrderDetailBinding>inflateInternal(inflater, R.layout.header_merchant_order_detail, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating a new one; the cast at the end
   * assumes view is the root of a header_merchant_order_detail tree.
   */
  public static HeaderMerchantOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderMerchantOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HeaderMerchantOrderDetailBinding)bind(component, view, R.layout.header_merchant_order_detail);
  }
}
