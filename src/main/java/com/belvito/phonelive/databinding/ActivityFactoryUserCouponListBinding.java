/*
 * Gives typed access to the four named views of the activity_factory_user_coupon_list layout: a
 * title bar, a refresh container, a loading view and a list. The inflate overloads build that
 * layout, and the bind overloads wrap a view already built from it. The overloads without a
 * component pass DataBindingUtil's default component to the forms marked deprecated. The fields
 * are final and are set once by the protected constructor, which the Impl subclass calls with
 * views from its slot array.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.common.view.LoadingLayout;
import com.belvito.common.view.WrapRecyclerView;
import com.belvito.phonelive.R;

public abstract class ActivityFactoryUserCouponListBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * View arguments are assigned by position, so callers must pass them in this order.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityFactoryUserCouponListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingLayout loadingLayout, WrapRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityFactoryUserCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryUserCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, which may be null, only supplies layout parameters.
    return ViewDataBinding.<ActivityFactoryUserCouponListBinding>inflateInternal(inflater, R.layout.activity_factory_user_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryUserCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryUserCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, as for an activity's content view.
    return ViewDataBinding.<ActivityFactoryUserCouponListBinding>inflateInternal(inflater, R.layout.activity_factory_user_coupon_list, null, false, component);
  }

  public static ActivityFactoryUserCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoryUserCouponListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityFactoryUserCouponListBinding)bind(component, view, R.layout.activity_factory_user_coupon_list);
  }
}
