/*
 * Holds typed references to the thirteen id-bound views of item_user_coupon: a ConstraintLayout,
 * five ImageViews and seven TextViews. Instances are built by inflating that layout or by binding
 * a view already inflated from it. Overloads without a component supply the default
 * DataBindingComponent and forward to deprecated ones, which pass the fixed layout id to
 * ViewDataBinding. Each field is final and assigned once in the constructor.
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

public abstract class ItemUserCouponBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCouponLayout;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView ivBackImage;

  @NonNull
  public final android.widget.ImageView ivCouponRemark;

  @NonNull
  public final android.widget.ImageView ivFrontImage;

  @NonNull
  public final android.widget.ImageView ivSelectCoupon;

  @NonNull
  public final android.widget.TextView tvExpiryDate;

  @NonNull
  public final android.widget.TextView tvExtendContent;

  @NonNull
  public final android.widget.TextView tvGoUse;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvRemarkName;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUseStore;

  /**
   * The parameters follow alphabetical field order, not layout order. A subclass must put each
   * view in the matching position. Most of the views share the type ImageView or TextView, so two
   * swapped arguments would still compile and would wire the wrong view to a field.
   */
  protected ItemUserCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clCouponLayout, android.widget.ImageView ivArrow, android.widget.ImageView ivBackImage, android.widget.ImageView ivCouponRemark, android.widget.ImageView ivFrontImage, android.widget.ImageView ivSelectCoupon, android.widget.TextView tvExpiryDate, android.widget.TextView tvExtendContent, android.widget.TextView tvGoUse, android.widget.TextView tvPrice, android.widget.TextView tvRemarkName, android.widget.TextView tvTitle, android.widget.TextView tvUseStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCouponLayout = clCouponLayout;
    this.ivArrow = ivArrow;
    this.ivBackImage = ivBackImage;
    this.ivCouponRemark = ivCouponRemark;
    this.ivFrontImage = ivFrontImage;
    this.ivSelectCoupon = ivSelectCoupon;
    this.tvExpiryDate = tvExpiryDate;
    this.tvExtendContent = tvExtendContent;
    this.tvGoUse = tvGoUse;
    this.tvPrice = tvPrice;
    this.tvRemarkName = tvRemarkName;
    this.tvTitle = tvTitle;
    this.tvUseStore = tvUseStore;
  }

  @NonNull
  public static ItemUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component is set on DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and forwarded unchanged. attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<ItemUserCouponBinding>inflateInternal(inflater, R.layout.item_user_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return ViewDataBinding.<ItemUserCouponBinding>inflateInternal(inflater, R.layout.item_user_coupon, null, false, component);
  }

  public static ItemUserCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_coupon.
    return (ItemUserCouponBinding)bind(component, view, R.layout.item_user_coupon);
  }
}
