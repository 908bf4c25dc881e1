/*
 * Exposes the twelve views of the activity_interaction layout as public final fields: four
 * ImageViews, four LinearLayouts, a LoadingLayout, a RecyclerView, a SmartRefreshLayout and a
 * TextView. Callers get an instance from a static inflate method, which builds the tree from
 * R.layout.activity_interaction, or from bind for a tree already inflated. Both routes go through
 * ViewDataBinding helpers. The subclass fills the fields by passing the mapped views to the
 * protected constructor in declaration order.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

public abstract class ActivityInteractionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDz;

  @NonNull
  public final android.widget.ImageView ivPl;

  @NonNull
  public final android.widget.ImageView ivQbxx;

  @NonNull
  public final android.widget.ImageView ivUp;

  @NonNull
  public final android.widget.LinearLayout llDz;

  @NonNull
  public final android.widget.LinearLayout llInpop;

  @NonNull
  public final android.widget.LinearLayout llPl;

  @NonNull
  public final android.widget.LinearLayout llQbxx;

  @NonNull
  public final com.belvito.common.view.LoadingLayout loadingLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView titleView;

  /**
   * The argument order must match the field list, because the subclass passes its bindings slots 1
   * to 12 in this order. Swapping two parameters of the same type would silently swap the views.
   */
  protected ActivityInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDz, android.widget.ImageView ivPl, android.widget.ImageView ivQbxx, android.widget.ImageView ivUp, android.widget.LinearLayout llDz, android.widget.LinearLayout llInpop, android.widget.LinearLayout llPl, android.widget.LinearLayout llQbxx, com.belvito.common.view.LoadingLayout loadingLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDz = ivDz;
    this.ivPl = ivPl;
    this.ivQbxx = ivQbxx;
    this.ivUp = ivUp;
    this.llDz = llDz;
    this.llInpop = llInpop;
    this.llPl = llPl;
    this.llQbxx = llQbxx;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), so callers need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root; otherwise it is
    // returned without a parent.
    return ViewDataBinding.<ActivityInteractionBinding>inflateInternal(inflater, R.layout.activity_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the same layout with no parent and without attaching it.
    return ViewDataBinding.<ActivityInteractionBinding>inflateInternal(inflater, R.layout.activity_interaction, null, false, component);
  }

  public static ActivityInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInteractionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under R.layout.activity_interaction and casts it to this
    // type.
    return (ActivityInteractionBinding)bind(component, view, R.layout.activity_interaction);
  }
}
