/*
 * Declares the typed view holder for the activity_mall_customized_package layout, which holds a
 * refresh container and a RecyclerView. Both are public final fields that the concrete subclass
 * assigns through the protected constructor. The static inflate and bind methods all resolve to
 * ViewDataBinding calls with R.layout.activity_mall_customized_package, so the caller never names
 * the subclass. No bindable variables are declared, so the holder only exposes views.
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

public abstract class ActivityMallCustomizedPackageBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAllPackage;

  /**
   * The subclass passes the looked-up refresh container and list in this order. _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityMallCustomizedPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvAllPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvAllPackage = rvAllPackage;
  }

  @NonNull
  public static ActivityMallCustomizedPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallCustomizedPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lends its layout params to the inflated view.
    return ViewDataBinding.<ActivityMallCustomizedPackageBinding>inflateInternal(inflater, R.layout.activity_mall_customized_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallCustomizedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallCustomizedPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, which suits setContentView or a later addView
    // by the caller.
    return ViewDataBinding.<ActivityMallCustomizedPackageBinding>inflateInternal(inflater, R.layout.activity_mall_customized_package, null, false, component);
  }

  public static ActivityMallCustomizedPackageBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallCustomizedPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the holder class registered for
    // activity_mall_customized_package.
    return (ActivityMallCustomizedPackageBinding)bind(component, view, R.layout.activity_mall_customized_package);
  }
}
