/*
 * Gives typed access to the five widgets of the activity_factory_pay_success layout: a refresh
 * container, a recommended-shop list and three text views. It also provides the static ways to
 * inflate that layout or bind an existing tree. Each short inflate or bind overload adds
 * DataBindingUtil.getDefaultComponent() and calls the deprecated overload with a component
 * parameter. That overload passes the layout id to ViewDataBinding, which produces the concrete
 * subclass whose constructor fills these final fields.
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

public abstract class ActivityFactoryPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommendShopList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBackHome;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCheckOrder;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRecommend;

  /**
   * Parameters are assigned to the same-named fields in order. tvBackHome, tvCheckOrder and
   * tvRecommend share one type, so reordering them would still compile but mix up the buttons.
   */
  protected ActivityFactoryPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvRecommendShopList, androidx.appcompat.widget.AppCompatTextView tvBackHome, androidx.appcompat.widget.AppCompatTextView tvCheckOrder, androidx.appcompat.widget.AppCompatTextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvRecommendShopList = rvRecommendShopList;
    this.tvBackHome = tvBackHome;
    this.tvCheckOrder = tvCheckOrder;
    this.tvRecommend = tvRecommend;
  }

  @NonNull
  public static ActivityFactoryPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the binding of the inflated layout even when attachToRoot adds it under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoryPaySuccessBinding>inflateInternal(inflater, R.layout.activity_factory_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and must be placed by the
    // caller.
    return ViewDataBinding.<ActivityFactoryPaySuccessBinding>inflateInternal(inflater, R.layout.activity_factory_pay_success, null, false, component);
  }

  public static ActivityFactoryPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoryPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_factory_pay_success tree.
    return (ActivityFactoryPaySuccessBinding)bind(component, view, R.layout.activity_factory_pay_success);
  }
}
