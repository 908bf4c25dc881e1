/*
 * Holds typed references to the SmartRefreshLayout, the RecyclerView and the TitleBar of
 * activity_mall_recommend_package, and provides static inflate and bind factories for that layout.
 * Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 * The data binding runtime then constructs the concrete subclass, which fills the final fields
 * through the protected constructor. The fields are only read by callers.
 */
package com.belvito.phonelive.databinding;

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
import com.belvito.phonelive.R;

public abstract class ActivityMallRecommendPackageBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecommendShopList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters are positional, so a subclass must pass the refresh layout, then
   * rvRecommendShopList, then the title bar, or the fields end up holding the wrong views.
   */
  protected ActivityMallRecommendPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvRecommendShopList,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvRecommendShopList = rvRecommendShopList;
    this.titleBar = titleBar;
  }

  /**
   * A non-null root with attachToRoot false makes LayoutInflater use the root only for layout
   * parameters, leaving the caller to add the returned root view.
   */
  @NonNull
  public static ActivityMallRecommendPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallRecommendPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallRecommendPackageBinding>inflateInternal(inflater, R.layout.activity_mall_recommend_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallRecommendPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallRecommendPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so parent-dependent layout attributes on the top view are
    // ignored during inflation.
    return ViewDataBinding.<ActivityMallRecommendPackageBinding>inflateInternal(inflater, R.layout.activity_mall_recommend_package, null, false, component);
  }

  public static ActivityMallRecommendPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallRecommendPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view given is expected to be the root of activity_mall_recommend_package; the runtime's
    // result is cast to this type.
    return (ActivityMallRecommendPackageBinding)bind(component, view, R.layout.activity_mall_recommend_package);
  }
}
