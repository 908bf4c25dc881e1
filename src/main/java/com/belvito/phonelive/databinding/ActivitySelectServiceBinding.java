/*
 * Declares typed handles to the six views of R.layout.activity_select_service and the static ways
 * to get them. inflate builds a new tree from that layout, while bind wraps a tree that already
 * exists. Both forward to ViewDataBinding, which chooses the concrete subclass, and that subclass
 * fills the final fields through the protected constructor. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class ActivitySelectServiceBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoodsCounter;

  @NonNull
  public final android.widget.TextView tvAccountPoint;

  @NonNull
  public final android.widget.TextView tvExchangeNow;

  @NonNull
  public final android.widget.TextView tvNeedPoint;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUnit;

  /**
   * Receives views the subclass has already found; _localFieldCount is the number of observed
   * fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected ActivitySelectServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvGoodsCounter, android.widget.TextView tvAccountPoint, android.widget.TextView tvExchangeNow, android.widget.TextView tvNeedPoint, androidx.appcompat.widget.AppCompatTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvGoodsCounter = rvGoodsCounter;
    this.tvAccountPoint = tvAccountPoint;
    this.tvExchangeNow = tvExchangeNow;
    this.tvNeedPoint = tvNeedPoint;
    this.tvUnit = tvUnit;
  }

  /**
   * root may be null; the new tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySelectServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which tree is inflated, and the generic type fixes the binding type
    // that is returned.
    return ViewDataBinding.<ActivitySelectServiceBinding>inflateInternal(inflater, R.layout.activity_select_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectServiceBinding>inflateInternal(inflater, R.layout.activity_select_service, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_select_service instead of creating new views.
   */
  public static ActivitySelectServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding build the binding for view; the cast expects the binding
    // made for R.layout.activity_select_service.
    return (ActivitySelectServiceBinding)bind(component, view, R.layout.activity_select_service);
  }
}
