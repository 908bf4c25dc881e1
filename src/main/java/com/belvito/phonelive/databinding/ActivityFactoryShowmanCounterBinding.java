/*
 * Gives typed access to the eight views with ids in activity_factory_showman_counter: two
 * ConstraintLayout sections, a LoadingLayout, a WrapRecyclerView, a SmartRefreshLayout, a
 * TitleBar, a WithoutAnimExpandTextView and an AppCompatTextView. The constructor fills the final
 * fields once. Each static inflate and bind factory passes
 * R.layout.activity_factory_showman_counter to ViewDataBinding, either inflating the layout or
 * attaching to views already built from it.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.common.view.LoadingLayout;
import com.belvito.common.view.WithoutAnimExpandTextView;
import com.belvito.common.view.WrapRecyclerView;
import com.belvito.phonelive.R;

public abstract class ActivityFactoryShowmanCounterBinding extends ViewDataBinding {
  /**
   * clStoreList and clUserCouponLayout share the type ConstraintLayout and sit next to each other
   * in the constructor, so swapped arguments would compile and put each view in the other's field.
   */
  @NonNull
  public final ConstraintLayout clStoreList;

  @NonNull
  public final ConstraintLayout clUserCouponLayout;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * This is a WrapRecyclerView, not a plain RecyclerView; the subclass casts slot 8 to this exact
   * type.
   */
  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass casts slot 6 to WithoutAnimExpandTextView, so the view with id tv_desc_tips must
   * be that class.
   */
  @NonNull
  public final WithoutAnimExpandTextView tvDescTips;

  @NonNull
  public final AppCompatTextView tvPoint;

  /**
   * Parameters run in alphabetical field order, which each caller must follow.
   */
  protected ActivityFactoryShowmanCounterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clStoreList, ConstraintLayout clUserCouponLayout,
      LoadingLayout loadingLayout, WrapRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TitleBar titleBar, WithoutAnimExpandTextView tvDescTips, AppCompatTextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStoreList = clStoreList;
    this.clUserCouponLayout = clUserCouponLayout;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvDescTips = tvDescTips;
    this.tvPoint = tvPoint;
  }

  @NonNull
  public static ActivityFactoryShowmanCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryShowmanCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityFactoryShowmanCounterBinding>inflateInternal(inflater, R.layout.activity_factory_showman_counter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryShowmanCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryShowmanCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityFactoryShowmanCounterBinding>inflateInternal(inflater, R.layout.activity_factory_showman_counter, null, false, component);
  }

  public static ActivityFactoryShowmanCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoryShowmanCounterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_factory_showman_counter.
    return (ActivityFactoryShowmanCounterBinding)bind(component, view, R.layout.activity_factory_showman_counter);
  }
}
