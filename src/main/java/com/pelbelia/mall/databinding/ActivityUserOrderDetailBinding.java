/*
 * Holds typed references to the views of the user order detail screen and offers static ways to
 * get them. The inflate overloads build a new view tree from R.layout.activity_user_order_detail,
 * while bind wraps a tree that was already inflated from that layout. The overloads without a
 * component pass DataBindingUtil's default component to the overloads marked @Deprecated, and only
 * those name the layout id and call into ViewDataBinding. A subclass that has already found the
 * views calls the protected constructor, which sets every field once.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

/**
 * Callers depend only on these view fields. inflate and bind return whichever concrete subclass
 * the library maps to this layout id, cast to this type.
 */
public abstract class ActivityUserOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutBtn;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommendShopList;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAgain;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCancelOrder;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCheckLogistics;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirmReceipt;

  /**
   * Declared as a plain TextView, unlike most of the action texts, so AppCompatTextView-specific
   * methods cannot be called on this field without a cast.
   */
  @NonNull
  public final android.widget.TextView tvContactMerchant;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDeleteOrder;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEvaluate;

  @NonNull
  public final android.widget.TextView tvModifyAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPay;

  @NonNull
  public final android.widget.TextView tvRemind;

  @NonNull
  public final android.widget.TextView tvViewProgress;

  /**
   * Each view is stored by position, so the argument order must match the order the subclass
   * passes its cast views. Swapping two AppCompatTextView arguments would still compile but would
   * attach the wrong view to a field. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected ActivityUserOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat layoutBtn, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvRecommendShopList, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvAgain, androidx.appcompat.widget.AppCompatTextView tvCancelOrder, androidx.appcompat.widget.AppCompatTextView tvCheckLogistics, androidx.appcompat.widget.AppCompatTextView tvConfirmReceipt, android.widget.TextView tvContactMerchant, androidx.appcompat.widget.AppCompatTextView tvDeleteOrder, androidx.appcompat.widget.AppCompatTextView tvEvaluate, android.widget.TextView tvModifyAddress, androidx.appcompat.widget.AppCompatTextView tvPay, android.widget.TextView tvRemind, android.widget.TextView tvViewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBtn = layoutBtn;
    this.refreshLayout = refreshLayout;
    this.rvRecommendShopList = rvRecommendShopList;
    this.titleBar = titleBar;
    this.tvAgain = tvAgain;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCheckLogistics = tvCheckLogistics;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvContactMerchant = tvContactMerchant;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvEvaluate = tvEvaluate;
    this.tvModifyAddress = tvModifyAddress;
    this.tvPay = tvPay;
    this.tvRemind = tvRemind;
    this.tvViewProgress = tvViewProgress;
  }

  @NonNull
  public static ActivityUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes through the default component, so any DataBindingComponent set process-wide on
    // DataBindingUtil applies to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false and a non-null root,
    // root only supplies layout params and the caller still has to add the returned view.
    return ViewDataBinding.<ActivityUserOrderDetailBinding>inflateInternal(inflater, R.layout.activity_user_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ActivityUserOrderDetailBinding>inflateInternal(inflater, R.layout.activity_user_order_detail, null, false, component);
  }

  /**
   * Does not inflate anything. view must be the root of a tree inflated from
   * activity_user_order_detail, because the library resolves the binding class from that layout
   * id.
   */
  public static ActivityUserOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (ActivityUserOrderDetailBinding)bind(component, view, R.layout.activity_user_order_detail);
  }
}
