/*
 * Exposes typed references to four views of the activity_seller_home layout, a SmartRefreshLayout,
 * a RecyclerView, a TitleBar and a plain View, together with static inflate and bind factories.
 * The overloads without a component add DataBindingUtil's default component and forward to
 * deprecated overloads, which pass the layout id to ViewDataBinding. The protected constructor
 * assigns each field once.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.pelbelia.mall.R;

public abstract class ActivitySellerHomeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecommendShopList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View viewBg;

  /**
   * Parameter order must match the super call in ActivitySellerHomeBindingImpl, which reads the
   * TitleBar from bindings[4] and the View from bindings[3], so field order and slot order differ.
   */
  protected ActivitySellerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvRecommendShopList, TitleBar titleBar,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvRecommendShopList = rvRecommendShopList;
    this.titleBar = titleBar;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ActivitySellerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root comes back detached until the caller
    // adds it.
    return ViewDataBinding.<ActivitySellerHomeBinding>inflateInternal(inflater, R.layout.activity_seller_home, null, false, component);
  }

  @NonNull
  public static ActivitySellerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Same layout id; the parent, the attach choice and the component come from the caller.
    return ViewDataBinding.<ActivitySellerHomeBinding>inflateInternal(inflater, R.layout.activity_seller_home, parent, attachToParent, component);
  }

  public static ActivitySellerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from activity_seller_home.
    return (ActivitySellerHomeBinding)bind(component, view, R.layout.activity_seller_home);
  }
}
