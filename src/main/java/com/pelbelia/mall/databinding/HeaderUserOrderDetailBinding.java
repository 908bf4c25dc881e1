/*
 * Holds typed references to every view of the header_user_order_detail layout and offers static
 * factories that inflate that layout or bind an existing view to it. Each public final field is
 * filled once by the protected constructor, which a subclass calls with views it has located;
 * because the class is abstract, every instance comes from such a subclass. The inflate overloads
 * without a component argument fetch DataBindingUtil's default component and pass it on. The
 * inflate and bind overloads that take a component are marked deprecated.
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

/**
 * Extends ViewDataBinding, so rebinding, dirty tracking and the root view all come from that
 * class; this class adds only view fields and factories.
 */
public abstract class HeaderUserOrderDetailBinding extends ViewDataBinding {
  /**
   * Callers read these fields directly instead of calling findViewById. Each field is final, so it
   * keeps pointing at the same view for the life of the binding.
   */
  @NonNull
  public final FrameLayout btnCallPhone;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final FrameLayout btnGfkf;

  @NonNull
  public final FrameLayout btnKefu;

  /**
   * Typed as CardView rather than a button class, so only CardView and View methods are available
   * on it without a cast.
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
  public final AppCompatImageView icStoreWriteCall;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final RoundedImageView imgGoodsThumb;

  @NonNull
  public final RoundedImageView imgLogisticsLogo;

  /**
   * Despite its name, this field is held as an AppCompatTextView, so text methods apply to it and
   * image methods do not.
   */
  @NonNull
  public final AppCompatTextView imgNav;

  @NonNull
  public final AppCompatImageView imgQrCode;

  @NonNull
  public final RoundedImageView imgShopLogo;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivLocation;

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
  public final ConstraintLayout layoutReservationTip;

  @NonNull
  public final ConstraintLayout layoutStoreWrite;

  @NonNull
  public final LinearLayoutCompat layoutTag;

  @NonNull
  public final LinearLayoutCompat layoutWriteCode;

  @NonNull
  public final ConstraintLayout layoutWriteCodeRoot;

  @NonNull
  public final LinearLayoutCompat llPensionPrice;

  @NonNull
  public final TextView orderMakeTime;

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

  /**
   * Nothing in this class sets an adapter or layout manager for this list; the code that uses the
   * binding must supply both.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final AppCompatTextView shopName;

  @NonNull
  public final TextView statusTip;

  @NonNull
  public final AppCompatTextView tvBusinessTime;

  @NonNull
  public final AppCompatTextView tvBusinessTime1;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final AppCompatTextView tvCopyWriteCode;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvGoodsPrice;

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
  public final AppCompatTextView tvReservationNow;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSta;

  @NonNull
  public final TextView tvStaLink;

  @NonNull
  public final AppCompatTextView tvStoreAddress;

  @NonNull
  public final AppCompatTextView tvStoreAddress1;

  @NonNull
  public final AppCompatTextView tvStoreDistance;

  @NonNull
  public final AppCompatTextView tvStoreWriteName;

  @NonNull
  public final AppCompatTextView tvStoreWriteName1;

  @NonNull
  public final AppCompatTextView tvWriteOffCode;

  @NonNull
  public final AppCompatTextView tvWriteOffCode1;

  @NonNull
  public final AppCompatTextView tvWriteTime;

  @NonNull
  public final AppCompatTextView tvWriteTip;

  @NonNull
  public final AppCompatTextView tvWriteTitle;

  /**
   * Held only as a plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View viewCode;

  @NonNull
  public final TextView wuliuStatus;

  @NonNull
  public final TextView wuliuTip;

  /**
   * The parameters are positional and several share a type. Two TextViews swapped at a call site
   * would compile but end up in each other's fields. _localFieldCount is passed to ViewDataBinding
   * as the number of observable fields the subclass watches.
   */
  protected HeaderUserOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnCallPhone, TextView btnCopy, FrameLayout btnGfkf, FrameLayout btnKefu,
      CardView btnRefund, CardView btnRefundDetail, TextView buyerAddress, TextView buyerMsg,
      TextView buyerName, TextView buyerPone, ConstraintLayout clPackageLayout,
      DiscountView1 discountView, ConstraintLayout groupAddress, LinearLayout groupMsg,
      LinearLayout groupOrderNo, FrameLayout groupRefund, AppCompatImageView icStoreWriteCall,
      AppCompatImageView imgArrow, RoundedImageView imgGoodsThumb, RoundedImageView imgLogisticsLogo,
      AppCompatTextView imgNav, AppCompatImageView imgQrCode, RoundedImageView imgShopLogo,
      ImageView ivAddress, AppCompatImageView ivLocation, HorizontalScrollView layoutActive,
      LinearLayoutCompat layoutActiveContainer, ConstraintLayout layoutCode,
      LinearLayout layoutCountDown, ConstraintLayout layoutEvaluation,
      ConstraintLayout layoutLogistics, LinearLayoutCompat layoutPension,
      LinearLayoutCompat layoutPensionTime, LinearLayoutCompat layoutPrice,
      ConstraintLayout layoutReservationTip, ConstraintLayout layoutStoreWrite,
      LinearLayoutCompat layoutTag, LinearLayoutCompat layoutWriteCode,
      ConstraintLayout layoutWriteCodeRoot, LinearLayoutCompat llPensionPrice,
      TextView orderMakeTime, LinearLayout orderMakeTimel, TextView orderNo, TextView orderPayTime,
      LinearLayout orderPayTime1, TextView orderPayType, LinearLayout orderPayType1,
      RecyclerView recyclerView1, AppCompatTextView shopName, TextView statusTip,
      AppCompatTextView tvBusinessTime, AppCompatTextView tvBusinessTime1, TextView tvCopyLink,
      AppCompatTextView tvCopyWriteCode, TextView tvEvaluation, AppCompatTextView tvGoodsName,
      AppCompatTextView tvGoodsNum, AppCompatTextView tvGoodsPrice, TextView tvHouse,
      TextView tvMinute, AppCompatTextView tvPca, TextView tvPensionMoney, TextView tvPensionStatus,
      TextView tvPensionTime, AppCompatTextView tvRecommendShop, AppCompatTextView tvReservationNow,
      TextView tvSecond, TextView tvSta, TextView tvStaLink, AppCompatTextView tvStoreAddress,
      AppCompatTextView tvStoreAddress1, AppCompatTextView tvStoreDistance,
      AppCompatTextView tvStoreWriteName, AppCompatTextView tvStoreWriteName1,
      AppCompatTextView tvWriteOffCode, AppCompatTextView tvWriteOffCode1,
      AppCompatTextView tvWriteTime, AppCompatTextView tvWriteTip, AppCompatTextView tvWriteTitle,
      View viewCode, TextView wuliuStatus, TextView wuliuTip) {
    // Must run first, which Java requires anyway; it sets up the root and component before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no null checks. The @NonNull on each field relies on the
    // subclass passing real views for all 78 parameters.
    this.btnCallPhone = btnCallPhone;
    this.btnCopy = btnCopy;
    this.btnGfkf = btnGfkf;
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
    this.icStoreWriteCall = icStoreWriteCall;
    this.imgArrow = imgArrow;
    this.imgGoodsThumb = imgGoodsThumb;
    this.imgLogisticsLogo = imgLogisticsLogo;
    this.imgNav = imgNav;
    this.imgQrCode = imgQrCode;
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
    this.layoutReservationTip = layoutReservationTip;
    this.layoutStoreWrite = layoutStoreWrite;
    this.layoutTag = layoutTag;
    this.layoutWriteCode = layoutWriteCode;
    this.layoutWriteCodeRoot = layoutWriteCodeRoot;
    this.llPensionPrice = llPensionPrice;
    this.orderMakeTime = orderMakeTime;
    this.orderMakeTimel = orderMakeTimel;
    this.orderNo = orderNo;
    this.orderPayTime = orderPayTime;
    this.orderPayTime1 = orderPayTime1;
    this.orderPayType = orderPayType;
    this.orderPayType1 = orderPayType1;
    this.recyclerView1 = recyclerView1;
    this.shopName = shopName;
    this.statusTip = statusTip;
    this.tvBusinessTime = tvBusinessTime;
    this.tvBusinessTime1 = tvBusinessTime1;
    this.tvCopyLink = tvCopyLink;
    this.tvCopyWriteCode = tvCopyWriteCode;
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
    this.tvReservationNow = tvReservationNow;
    this.tvSecond = tvSecond;
    this.tvSta = tvSta;
    this.tvStaLink = tvStaLink;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreAddress1 = tvStoreAddress1;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreWriteName = tvStoreWriteName;
    this.tvStoreWriteName1 = tvStoreWriteName1;
    this.tvWriteOffCode = tvWriteOffCode;
    this.tvWriteOffCode1 = tvWriteOffCode1;
    this.tvWriteTime = tvWriteTime;
    this.tvWriteTip = tvWriteTip;
    this.tvWriteTitle = tvWriteTitle;
    this.viewCode = viewCode;
    this.wuliuStatus = wuliuStatus;
    this.wuliuTip = wuliuTip;
  }

  @NonNull
  public static HeaderUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fetches the default component on every call, then goes through the deprecated overload, so
    // both paths inflate the same way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and may be null; it goes to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static HeaderUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.header_user_order_detail and returns its binding. With attachToParent
    // false, the root is not added to parent, which then only supplies layout parameters.
    return ViewDataBinding.<HeaderUserOrderDetailBinding>inflateInternal(inflater, R.layout.header_user_order_detail, parent, attachToParent, component);
  }

  @NonNull
  public static HeaderUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag are fixed here, so the root gets no layout parameters
    // from a container.
    return ViewDataBinding.<HeaderUserOrderDetailBinding>inflateInternal(inflater, R.layout.header_user_order_detail, null, false, component);
  }

  /**
   * For a view that already shows this layout, such as a root inflated earlier. It uses the
   * default component, as the inflate overloads do.
   */
  public static HeaderUserOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderUserOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id for the given view and casts the result. The cast assumes
    // the view was built from header_user_order_detail.
    return (HeaderUserOrderDetailBinding)bind(component, view, R.layout.header_user_order_detail);
  }
}
