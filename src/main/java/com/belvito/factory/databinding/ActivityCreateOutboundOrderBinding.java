/*
 * Holds typed references to the views of the activity_create_outbound_order layout and offers
 * static factories that build this binding. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with the layout resource, and each bind overload funnels into
 * ViewDataBinding's static bind for an already-inflated view. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass maps the inflated
 * views and passes them to the protected constructor, which stores them in the public final
 * fields.
 */
package com.belvito.factory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.factory.R;

/**
 * Abstract so callers depend only on the view fields and factories, while a subclass supplies the
 * dirty-flag and rebind logic that ViewDataBinding requires.
 */
public abstract class ActivityCreateOutboundOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayoutCompat layoutStorageNum;

  @NonNull
  public final LinearLayoutCompat layoutStorehouseInventory;

  @NonNull
  public final LinearLayoutCompat layoutWarehouse;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvStorageNum;

  @NonNull
  public final TextView tvStorehouseInventory;

  @NonNull
  public final AppCompatTextView tvStorehouseTitle;

  @NonNull
  public final TextView tvWarehouseNum;

  /**
   * Called only by a subclass with views it has already found; each argument is stored once in a
   * final field, so the fields never change after construction.
   */
  protected ActivityCreateOutboundOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, LinearLayoutCompat layoutStorageNum,
      LinearLayoutCompat layoutStorehouseInventory, LinearLayoutCompat layoutWarehouse,
      SmartRefreshLayout refreshLayout, RecyclerView rvList, TitleBar titleBar,
      TextView tvStorageNum, TextView tvStorehouseInventory, AppCompatTextView tvStorehouseTitle,
      TextView tvWarehouseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.layoutStorageNum = layoutStorageNum;
    this.layoutStorehouseInventory = layoutStorehouseInventory;
    this.layoutWarehouse = layoutWarehouse;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvStorageNum = tvStorageNum;
    this.tvStorehouseInventory = tvStorehouseInventory;
    this.tvStorehouseTitle = tvStorehouseTitle;
    this.tvWarehouseNum = tvWarehouseNum;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and the caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityCreateOutboundOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload but with an explicit binding component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateOutboundOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateOutboundOrderBinding>inflateInternal(inflater, R.layout.activity_create_outbound_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityCreateOutboundOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false to inflateInternal, which gives the same result as
   * the one-argument overload when a component is supplied.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateOutboundOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateOutboundOrderBinding>inflateInternal(inflater, R.layout.activity_create_outbound_order, null, false, component);
  }

  /**
   * Use this for a view tree that was inflated some other way, for example by setContentView; the
   * view must be the root of activity_create_outbound_order.
   */
  public static ActivityCreateOutboundOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because ViewDataBinding's static bind returns the base type; a view from a
   * different layout would not yield this type.
   */
  @Deprecated
  public static ActivityCreateOutboundOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateOutboundOrderBinding)bind(component, view, R.layout.activity_create_outbound_order);
  }
}
