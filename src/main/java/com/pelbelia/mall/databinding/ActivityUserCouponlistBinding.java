package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbelia.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_user_couponlist: the coupon list (receive card, usable and used coupons).
 */
public abstract class ActivityUserCouponlistBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardReceive;

  @NonNull
  public final AppCompatImageView imgBtn;

  @NonNull
  public final LinearLayoutCompat layoutEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvCouponUsed;

  @NonNull
  public final AppCompatTextView tvCouponContent;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvReceiveMoney;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvUnused;

  @NonNull
  public final View viewLine;

  protected ActivityUserCouponlistBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardReceive, AppCompatImageView imgBtn, LinearLayoutCompat layoutEmpty, SmartRefreshLayout refreshLayout, RecyclerView rvCoupon, RecyclerView rvCouponUsed, AppCompatTextView tvCouponContent, AppCompatTextView tvDesc, AppCompatTextView tvReceiveMoney, AppCompatTextView tvSubtitle, AppCompatTextView tvUnused, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardReceive = cardReceive;
    this.imgBtn = imgBtn;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.rvCoupon = rvCoupon;
    this.rvCouponUsed = rvCouponUsed;
    this.tvCouponContent = tvCouponContent;
    this.tvDesc = tvDesc;
    this.tvReceiveMoney = tvReceiveMoney;
    this.tvSubtitle = tvSubtitle;
    this.tvUnused = tvUnused;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityUserCouponlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_couponlist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserCouponlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCouponlistBinding>inflateInternal(inflater, R.layout.activity_user_couponlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCouponlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_couponlist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserCouponlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCouponlistBinding>inflateInternal(inflater, R.layout.activity_user_couponlist, null, false, component);
  }

  public static ActivityUserCouponlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUserCouponlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserCouponlistBinding)bind(component, view, R.layout.activity_user_couponlist);
  }
}
