/*
 * Binds the activity_warehouse_home layout to typed references for its refresh layout, function
 * list, title bar and three count rows. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the library
 * returns the concrete subclass that fills these final fields. Each count row pairs a
 * LinearLayoutCompat container with a TextView. The root view has no public field here and is
 * reached through getRoot().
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.factory.R;

/**
 * Abstract; callers obtain instances only through the factories below, which return the subclass
 * the library maps to this layout.
 */
public abstract class ActivityWarehouseHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutStorageNum;

  @NonNull
  public final LinearLayoutCompat layoutStorehouseInventory;

  @NonNull
  public final LinearLayoutCompat layoutWarehouse;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFunc;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFuncTitle;

  @NonNull
  public final TextView tvStorageNum;

  @NonNull
  public final TextView tvStorehouseInventory;

  @NonNull
  public final AppCompatTextView tvStorehouseTitle;

  @NonNull
  public final TextView tvWarehouseNum;

  /**
   * Arguments arrive in field-name order, so the subclass must pass its cast views in exactly this
   * sequence; a swap between two fields of the same type would still compile but point them at the
   * wrong views.
   */
  protected ActivityWarehouseHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat layoutStorageNum,
      LinearLayoutCompat layoutStorehouseInventory, LinearLayoutCompat layoutWarehouse,
      SmartRefreshLayout refreshLayout, RecyclerView rvFunc, TitleBar titleBar,
      TextView tvFuncTitle, TextView tvStorageNum, TextView tvStorehouseInventory,
      AppCompatTextView tvStorehouseTitle, TextView tvWarehouseNum) {
    // Passes the count of observable fields the base class should track; 0 in this program.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutStorageNum = layoutStorageNum;
    this.layoutStorehouseInventory = layoutStorehouseInventory;
    this.layoutWarehouse = layoutWarehouse;
    this.refreshLayout = refreshLayout;
    this.rvFunc = rvFunc;
    this.titleBar = titleBar;
    this.tvFuncTitle = tvFuncTitle;
    this.tvStorageNum = tvStorageNum;
    this.tvStorehouseInventory = tvStorehouseInventory;
    this.tvStorehouseTitle = tvStorehouseTitle;
    this.tvWarehouseNum = tvWarehouseNum;
  }

  /**
   * Supplies DataBindingUtil's default component, null unless the app installed one, and forwards
   * to the four-argument overload.
   */
  @NonNull
  public static ActivityWarehouseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * purposes only.
   */
  @Deprecated
  @NonNull
  public static ActivityWarehouseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends only its layout parameters; the returned tree
    // is not added to it.
    return ViewDataBinding.<ActivityWarehouseHomeBinding>inflateInternal(inflater, R.layout.activity_warehouse_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityWarehouseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * purposes only.
   */
  @Deprecated
  @NonNull
  public static ActivityWarehouseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument call with root null and attachToRoot false.
    return ViewDataBinding.<ActivityWarehouseHomeBinding>inflateInternal(inflater, R.layout.activity_warehouse_home, null, false, component);
  }

  /**
   * Use on a view already inflated from this layout to get its binding without inflating again.
   */
  @NonNull
  public static ActivityWarehouseHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * purposes only.
   */
  @Deprecated
  @NonNull
  public static ActivityWarehouseHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base method returns ViewDataBinding, hence the cast; a view whose layout tag names
    // another layout makes the library throw instead.
    return (ActivityWarehouseHomeBinding)bind(component, view, R.layout.activity_warehouse_home);
  }
}
