/*
 * Holds typed references to the title bar, SmartRefreshLayout and RecyclerView of the
 * activity_my_package layout, and offers inflate and bind factories that go through
 * ViewDataBinding to build the concrete binding. The shorter inflate and bind overloads fill in
 * DataBindingUtil's default component and call the deprecated overloads that take an explicit
 * component.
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

public abstract class ActivityMyPackageBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Argument order is refreshLayout, rvFriend, titleBar, and subclasses must supply views in
   * exactly that order.
   */
  protected ActivityMyPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvFriend, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvFriend = rvFriend;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the inflated view
    // is also added to it.
    return ViewDataBinding.<ActivityMyPackageBinding>inflateInternal(inflater, R.layout.activity_my_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the view is inflated detached, without parent layout parameters.
    return ViewDataBinding.<ActivityMyPackageBinding>inflateInternal(inflater, R.layout.activity_my_package, null, false, component);
  }

  public static ActivityMyPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_my_package.
    return (ActivityMyPackageBinding)bind(component, view, R.layout.activity_my_package);
  }
}
