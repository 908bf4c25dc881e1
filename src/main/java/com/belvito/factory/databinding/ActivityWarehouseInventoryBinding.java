/*
 * Binds the activity_warehouse_inventory layout to typed references for its app bar, search box,
 * refresh layout, result list, title bar and three count rows. Every inflate and bind method ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the library
 * returns the concrete subclass that fills these final fields. The search field etSearch sits
 * inside the ConstraintLayout layoutSearch. The count rows use the same field names as the
 * warehouse home binding, but the two classes share no code. The root view is not exposed as a
 * field and is reached with getRoot().
 */
package com.belvito.factory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.factory.R;

/**
 * Abstract, so only the factories below create instances, by returning the subclass the library
 * maps to this layout.
 */
public abstract class ActivityWarehouseInventoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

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
   * Parameter order is alphabetical by field name; the subclass must supply its cast views in the
   * same order, since several fields share a type and a swap would still compile.
   */
  protected ActivityWarehouseInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatEditText etSearch,
      ConstraintLayout layoutSearch, LinearLayoutCompat layoutStorageNum,
      LinearLayoutCompat layoutStorehouseInventory, LinearLayoutCompat layoutWarehouse,
      SmartRefreshLayout refreshLayout, RecyclerView rvList, TitleBar titleBar,
      TextView tvStorageNum, TextView tvStorehouseInventory, AppCompatTextView tvStorehouseTitle,
      TextView tvWarehouseNum) {
    // Tells the base class how many observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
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
   * Adds DataBindingUtil's default component, null unless the app has set one, and calls the
   * four-argument overload.
   */
  @NonNull
  public static ActivityWarehouseInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * purposes only.
   */
  @Deprecated
  @NonNull
  public static ActivityWarehouseInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false a non-null root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityWarehouseInventoryBinding>inflateInternal(inflater, R.layout.activity_warehouse_inventory, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root carries no container layout parameters.
   */
  @NonNull
  public static ActivityWarehouseInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * purposes only.
   */
  @Deprecated
  @NonNull
  public static ActivityWarehouseInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument call with root null and attachToRoot false.
    return ViewDataBinding.<ActivityWarehouseInventoryBinding>inflateInternal(inflater, R.layout.activity_warehouse_inventory, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout rather than inflating a new
   * one.
   */
  @NonNull
  public static ActivityWarehouseInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * purposes only.
   */
  @Deprecated
  @NonNull
  public static ActivityWarehouseInventoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed since the base method returns ViewDataBinding; the library throws if the view's
    // layout tag does not match this layout id.
    return (ActivityWarehouseInventoryBinding)bind(component, view, R.layout.activity_warehouse_inventory);
  }
}
