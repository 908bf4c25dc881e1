/*
 * Holds references to twelve views of the point exchange layout: eight text views, two
 * LinearLayoutCompat groups, a SmartRefreshLayout and a RecyclerView. Static inflate and bind
 * methods build the concrete binding for R.layout.activity_discount_point_exchange, using
 * DataBindingUtil's default component unless one is given. The subclass locates and casts every
 * view, and this class only stores them.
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

public abstract class ActivityDiscountPointExchangeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView address;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView addressTip;

  /**
   * btnAddress and groupAddress share the LinearLayoutCompat type. The subclass fills them from
   * slots 3 and 5 respectively.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat btnAddress;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat groupAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView name;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView phone;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoodsCounter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAccountPoint;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvExchangeNow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNeedPoint;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSsq;

  /**
   * Parameters arrive in alphabetical order of field name, which differs from the layout's slot
   * order. Eight of them are AppCompatTextView, so an argument swapped in the subclass would
   * compile and silently bind the wrong view to a field.
   */
  protected ActivityDiscountPointExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView address, androidx.appcompat.widget.AppCompatTextView addressTip, androidx.appcompat.widget.LinearLayoutCompat btnAddress, androidx.appcompat.widget.LinearLayoutCompat groupAddress, androidx.appcompat.widget.AppCompatTextView name, androidx.appcompat.widget.AppCompatTextView phone, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvGoodsCounter, androidx.appcompat.widget.AppCompatTextView tvAccountPoint, androidx.appcompat.widget.AppCompatTextView tvExchangeNow, androidx.appcompat.widget.AppCompatTextView tvNeedPoint, androidx.appcompat.widget.AppCompatTextView tvSsq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressTip = addressTip;
    this.btnAddress = btnAddress;
    this.groupAddress = groupAddress;
    this.name = name;
    this.phone = phone;
    this.refreshLayout = refreshLayout;
    this.rvGoodsCounter = rvGoodsCounter;
    this.tvAccountPoint = tvAccountPoint;
    this.tvExchangeNow = tvExchangeNow;
    this.tvNeedPoint = tvNeedPoint;
    this.tvSsq = tvSsq;
  }

  @NonNull
  public static ActivityDiscountPointExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root, if not null,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscountPointExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountPointExchangeBinding>inflateInternal(inflater, R.layout.activity_discount_point_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscountPointExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which ends in inflating with a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiscountPointExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountPointExchangeBinding>inflateInternal(inflater, R.layout.activity_discount_point_exchange, null, false, component);
  }

  public static ActivityDiscountPointExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountPointExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of an activity_discount_point_exchange layout.
    return (ActivityDiscountPointExchangeBinding)bind(component, view, R.layout.activity_discount_point_exchange);
  }
}
