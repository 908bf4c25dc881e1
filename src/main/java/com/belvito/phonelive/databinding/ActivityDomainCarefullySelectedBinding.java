/*
 * Provides typed access to fourteen views of the activity_domain_carefully_selected layout: two
 * RecyclerViews, a refresh layout, and several rows of text and image views. The inflate overloads
 * delegate down to ViewDataBinding.inflateInternal with
 * R.layout.activity_domain_carefully_selected. The bind overloads delegate to
 * ViewDataBinding.bind. Calls without a component use DataBindingUtil.getDefaultComponent(). Only
 * a concrete subclass can construct the binding, and it passes in the views it has looked up.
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

/**
 * Fields are final and assigned once, so a view reference never changes after construction.
 */
public abstract class ActivityDomainCarefullySelectedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPrice;

  @NonNull
  public final android.widget.ImageView ivPrice1;

  @NonNull
  public final android.widget.ImageView ivXl;

  @NonNull
  public final android.widget.ImageView ivXl1;

  @NonNull
  public final android.widget.ImageView ivZh;

  @NonNull
  public final android.widget.LinearLayout linXl;

  @NonNull
  public final android.widget.LinearLayout linZh;

  @NonNull
  public final android.widget.LinearLayout llPrice;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoods;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTab;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvXl;

  @NonNull
  public final android.widget.TextView tvZh;

  /**
   * Fourteen views arrive in alphabetical field order. _localFieldCount tells ViewDataBinding how
   * many observable fields it needs slots for.
   */
  protected ActivityDomainCarefullySelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPrice, android.widget.ImageView ivPrice1, android.widget.ImageView ivXl, android.widget.ImageView ivXl1, android.widget.ImageView ivZh, android.widget.LinearLayout linXl, android.widget.LinearLayout linZh, android.widget.LinearLayout llPrice, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvGoods, androidx.recyclerview.widget.RecyclerView rvTab, android.widget.TextView tvPrice, android.widget.TextView tvXl, android.widget.TextView tvZh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrice = ivPrice;
    this.ivPrice1 = ivPrice1;
    this.ivXl = ivXl;
    this.ivXl1 = ivXl1;
    this.ivZh = ivZh;
    this.linXl = linXl;
    this.linZh = linZh;
    this.llPrice = llPrice;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.rvTab = rvTab;
    this.tvPrice = tvPrice;
    this.tvXl = tvXl;
    this.tvZh = tvZh;
  }

  @NonNull
  public static ActivityDomainCarefullySelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the tree joins root; if false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomainCarefullySelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for this layout, typed as this class.
    return ViewDataBinding.<ActivityDomainCarefullySelectedBinding>inflateInternal(inflater, R.layout.activity_domain_carefully_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDomainCarefullySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and otherwise behaves like the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomainCarefullySelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root view stays detached until the caller adds it.
    return ViewDataBinding.<ActivityDomainCarefullySelectedBinding>inflateInternal(inflater, R.layout.activity_domain_carefully_selected, null, false, component);
  }

  public static ActivityDomainCarefullySelectedBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDomainCarefullySelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_domain_carefully_selected for this cast to succeed.
    return (ActivityDomainCarefullySelectedBinding)bind(component, view, R.layout.activity_domain_carefully_selected);
  }
}
