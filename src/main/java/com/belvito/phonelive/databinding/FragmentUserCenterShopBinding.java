/*
 * Gives typed access to the two views of fragment_user_center_shop that carry ids, plus static
 * factories that inflate the layout or bind an existing view. Both factory routes pass through
 * ViewDataBinding, which builds the subclass for this layout id, and that subclass sets the two
 * final fields once through the protected constructor.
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
import com.belvito.phonelive.R;

/**
 * Abstract: the two view fields are its only state beyond ViewDataBinding.
 */
public abstract class FragmentUserCenterShopBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecommendShopList;

  /**
   * Subclasses pass views they have already found, and the field count goes straight to
   * ViewDataBinding.
   */
  protected FragmentUserCenterShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvRecommendShopList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvRecommendShopList = rvRecommendShopList;
  }

  @NonNull
  public static FragmentUserCenterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCenterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_user_center_shop, with root giving layout params, and attaches
    // only if attachToRoot is true.
    return ViewDataBinding.<FragmentUserCenterShopBinding>inflateInternal(inflater, R.layout.fragment_user_center_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCenterShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCenterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<FragmentUserCenterShopBinding>inflateInternal(inflater, R.layout.fragment_user_center_shop, null, false, component);
  }

  @NonNull
  public static FragmentUserCenterShopBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCenterShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so view must be the root of this layout for the
    // cast to match.
    return (FragmentUserCenterShopBinding)bind(component, view, R.layout.fragment_user_center_shop);
  }
}
