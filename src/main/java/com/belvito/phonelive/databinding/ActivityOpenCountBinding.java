/*
 * Exposes seventeen typed view references from the activity_open_count layout, among them a title
 * bar, a SmartRefreshLayout, a RecyclerView, a checkbox, FrameLayout and ConstraintLayout
 * containers, and several text views. It also offers inflate and bind factories. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_open_count, which builds the concrete subclass and hands the located views to
 * the protected constructor. The shorter overloads take their component from
 * DataBindingUtil.getDefaultComponent.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

public abstract class ActivityOpenCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressTip;

  /**
   * Typed as FrameLayout, so callers get only View and FrameLayout methods on it.
   */
  @NonNull
  public final FrameLayout btnAddress;

  @NonNull
  public final ConstraintLayout groupAddress;

  @NonNull
  public final RoundedImageView imgAd;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoodsCounter;

  @NonNull
  public final AppCompatCheckBox selectCheckbox;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvPlaceOrder;

  @NonNull
  public final TextView tvSsq;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Arguments must arrive in this order. Several neighbours share a type (address, addressTip,
   * name and phone are all TextView), so a swapped pair compiles but binds the wrong view.
   */
  protected ActivityOpenCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView addressTip, FrameLayout btnAddress,
      ConstraintLayout groupAddress, RoundedImageView imgAd, AppCompatImageView ivLocation,
      TextView name, TextView phone, SmartRefreshLayout refreshLayout, RecyclerView rvGoodsCounter,
      AppCompatCheckBox selectCheckbox, TitleBar titleBar, AppCompatTextView tvDesc,
      AppCompatTextView tvMoney, AppCompatTextView tvPlaceOrder, TextView tvSsq,
      AppCompatTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressTip = addressTip;
    this.btnAddress = btnAddress;
    this.groupAddress = groupAddress;
    this.imgAd = imgAd;
    this.ivLocation = ivLocation;
    this.name = name;
    this.phone = phone;
    this.refreshLayout = refreshLayout;
    this.rvGoodsCounter = rvGoodsCounter;
    this.selectCheckbox = selectCheckbox;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvSsq = tvSsq;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ActivityOpenCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil; the result is the same
    // binding type either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters; with attachToRoot true the inflated tree is also
    // added to root.
    return ViewDataBinding.<ActivityOpenCountBinding>inflateInternal(inflater, R.layout.activity_open_count, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<ActivityOpenCountBinding>inflateInternal(inflater, R.layout.activity_open_count, null, false, component);
  }

  public static ActivityOpenCountBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from activity_open_count.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenCountBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the lookup by layout id to the base class and narrows the result to this type.
    return (ActivityOpenCountBinding)bind(component, view, R.layout.activity_open_count);
  }
}
