/*
 * Gives typed access to the views of the activity_factory_exchange_area layout: a loading layout,
 * a wrapping recycler view inside a SmartRefreshLayout, a title bar and an expandable description
 * text. Every inflate overload reaches ViewDataBinding.inflateInternal with that layout id, and
 * bind attaches to a view already inflated from it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent before delegating.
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
import com.belvito.common.view.WithoutAnimExpandTextView;
import com.belvito.common.view.WrapRecyclerView;
import com.belvito.phonelive.R;

public abstract class ActivityFactoryExchangeAreaBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WithoutAnimExpandTextView tvDescTips;

  /**
   * Only subclasses call this, passing views they have already located in the layout.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityFactoryExchangeAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingLayout loadingLayout, WrapRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitleBar titleBar, WithoutAnimExpandTextView tvDescTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvDescTips = tvDescTips;
  }

  @NonNull
  public static ActivityFactoryExchangeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryExchangeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true, the new view
    // is added to root.
    return ViewDataBinding.<ActivityFactoryExchangeAreaBinding>inflateInternal(inflater, R.layout.activity_factory_exchange_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryExchangeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryExchangeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<ActivityFactoryExchangeAreaBinding>inflateInternal(inflater, R.layout.activity_factory_exchange_area, null, false, component);
  }

  public static ActivityFactoryExchangeAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoryExchangeAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of activity_factory_exchange_area.
    return (ActivityFactoryExchangeAreaBinding)bind(component, view, R.layout.activity_factory_exchange_area);
  }
}
