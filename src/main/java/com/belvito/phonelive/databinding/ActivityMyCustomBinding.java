/*
 * Holds typed references to the two views of the activity_my_custom layout, a SmartRefreshLayout
 * and a RecyclerView, and sets them once in the constructor. The static inflate methods inflate
 * that layout, and bind wraps a tree already inflated from it. Both paths hand
 * R.layout.activity_my_custom to ViewDataBinding, which returns the concrete subclass that fills
 * these fields.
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

public abstract class ActivityMyCustomBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommendShopList;

  /**
   * The argument order must match ActivityMyCustomBindingImpl, which passes bindings[2] as
   * refreshLayout and then bindings[1] as rvRecommendShopList.
   */
  protected ActivityMyCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvRecommendShopList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvRecommendShopList = rvRecommendShopList;
  }

  @NonNull
  public static ActivityMyCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. root is the parent only when attachToRoot is true; otherwise it
    // just guides the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCustomBinding>inflateInternal(inflater, R.layout.activity_my_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return ViewDataBinding.<ActivityMyCustomBinding>inflateInternal(inflater, R.layout.activity_my_custom, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_my_custom, using the default component.
   */
  public static ActivityMyCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCustomBinding)bind(component, view, R.layout.activity_my_custom);
  }
}
