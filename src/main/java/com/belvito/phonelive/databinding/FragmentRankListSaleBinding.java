/*
 * Exposes the three views of the fragment_rank_list_sale layout (a SmartRefreshLayout, a
 * RecyclerView and a TitleBar) as final fields of one binding object. Callers either inflate the
 * layout through the static inflate overloads or wrap a view that is already inflated with bind.
 * Every path ends in a ViewDataBinding helper keyed by R.layout.fragment_rank_list_sale, and that
 * helper builds the concrete subclass. The overloads without a component forward to the ones that
 * take DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentRankListSaleBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Subclasses pass views they have already found in the inflated tree. _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected FragmentRankListSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvGoods, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentRankListSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankListSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankListSaleBinding>inflateInternal(inflater, R.layout.fragment_rank_list_sale, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankListSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankListSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentRankListSaleBinding>inflateInternal(inflater, R.layout.fragment_rank_list_sale, null, false, component);
  }

  public static FragmentRankListSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankListSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_rank_list_sale, because the base bind
    // looks up the binding class by that layout id.
    return (FragmentRankListSaleBinding)bind(component, view, R.layout.fragment_rank_list_sale);
  }
}
