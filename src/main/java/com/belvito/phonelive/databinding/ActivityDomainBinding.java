/*
 * Exposes the twelve id-bearing views of the activity_domain layout as typed final fields. It also
 * offers inflate and bind factories that route through ViewDataBinding with
 * R.layout.activity_domain. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking ones. A concrete
 * subclass resolves each view and passes it to the protected constructor.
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
 * Each field is set once in the constructor, and the binding holds it for as long as the binding
 * lives.
 */
public abstract class ActivityDomainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgFyb;

  @NonNull
  public final android.widget.ImageView imgJtxx;

  @NonNull
  public final android.widget.ImageView imgTzts;

  @NonNull
  public final android.widget.ImageView imgWfjs;

  @NonNull
  public final android.view.View lineWeek;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoodsRank;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvMonthRank;

  @NonNull
  public final android.widget.TextView tvPointCount;

  @NonNull
  public final android.widget.TextView tvWeekRank;

  @NonNull
  public final android.view.View viewMonth;

  /**
   * Parameters follow alphabetical field order; _localFieldCount sizes ViewDataBinding's table of
   * observed fields.
   */
  protected ActivityDomainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgFyb, android.widget.ImageView imgJtxx, android.widget.ImageView imgTzts, android.widget.ImageView imgWfjs, android.view.View lineWeek, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvGoodsRank, com.belvito.common.custom.TitleBar titleBar, android.widget.TextView tvMonthRank, android.widget.TextView tvPointCount, android.widget.TextView tvWeekRank, android.view.View viewMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFyb = imgFyb;
    this.imgJtxx = imgJtxx;
    this.imgTzts = imgTzts;
    this.imgWfjs = imgWfjs;
    this.lineWeek = lineWeek;
    this.refreshLayout = refreshLayout;
    this.rvGoodsRank = rvGoodsRank;
    this.titleBar = titleBar;
    this.tvMonthRank = tvMonthRank;
    this.tvPointCount = tvPointCount;
    this.tvWeekRank = tvWeekRank;
    this.viewMonth = viewMonth;
  }

  @NonNull
  public static ActivityDomainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here determines the binding type that inflateInternal returns.
    return ViewDataBinding.<ActivityDomainBinding>inflateInternal(inflater, R.layout.activity_domain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDomainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place binding.getRoot() somewhere itself.
    return ViewDataBinding.<ActivityDomainBinding>inflateInternal(inflater, R.layout.activity_domain, null, false, component);
  }

  public static ActivityDomainBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was inflated earlier from activity_domain.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDomainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view built from R.layout.activity_domain.
    return (ActivityDomainBinding)bind(component, view, R.layout.activity_domain);
  }
}
