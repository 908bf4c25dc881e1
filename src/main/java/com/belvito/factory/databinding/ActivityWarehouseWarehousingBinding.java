/*
 * Holds typed references to the views of the activity_warehouse_warehousing layout that carry ids,
 * plus static entry points that inflate or bind that layout. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this layout's id, and DataBindingUtil's
 * default component is passed when none is given. The fields are final and set once by the
 * constructor, which a concrete subclass calls with the views it has looked up.
 */
package com.belvito.factory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.factory.R;

public abstract class ActivityWarehouseWarehousingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgCalendar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgTitle;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutStorageNum;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutStorehouseInventory;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutWarehouse;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvListInventory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvListOut;

  /**
   * This TitleBar comes from com.belvito.common.custom, a different class from the one in the
   * titlebar package.
   */
  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCalendar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDesc;

  @NonNull
  public final android.widget.TextView tvStorageNum;

  @NonNull
  public final android.widget.TextView tvStorehouseInventory;

  @NonNull
  public final android.widget.TextView tvWarehouseNum;

  /**
   * Stores each view in the field of the same name; the first three arguments go straight to
   * ViewDataBinding.
   */
  protected ActivityWarehouseWarehousingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etSearch, androidx.appcompat.widget.AppCompatImageView imgCalendar, androidx.appcompat.widget.AppCompatImageView imgTitle, androidx.appcompat.widget.LinearLayoutCompat layoutStorageNum, androidx.appcompat.widget.LinearLayoutCompat layoutStorehouseInventory, androidx.appcompat.widget.LinearLayoutCompat layoutWarehouse, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvList, androidx.recyclerview.widget.RecyclerView rvListInventory, androidx.recyclerview.widget.RecyclerView rvListOut, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvCalendar, androidx.appcompat.widget.AppCompatTextView tvDesc, android.widget.TextView tvStorageNum, android.widget.TextView tvStorehouseInventory, android.widget.TextView tvWarehouseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgCalendar = imgCalendar;
    this.imgTitle = imgTitle;
    this.layoutStorageNum = layoutStorageNum;
    this.layoutStorehouseInventory = layoutStorehouseInventory;
    this.layoutWarehouse = layoutWarehouse;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvListInventory = rvListInventory;
    this.rvListOut = rvListOut;
    this.titleBar = titleBar;
    this.tvCalendar = tvCalendar;
    this.tvDesc = tvDesc;
    this.tvStorageNum = tvStorageNum;
    this.tvStorehouseInventory = tvStorehouseInventory;
    this.tvWarehouseNum = tvWarehouseNum;
  }

  @NonNull
  public static ActivityWarehouseWarehousingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Standard LayoutInflater semantics apply: attachToRoot true adds the new views to root, while
    // false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWarehouseWarehousingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ActivityWarehouseWarehousingBinding>inflateInternal(inflater, R.layout.activity_warehouse_warehousing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarehouseWarehousingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWarehouseWarehousingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehouseWarehousingBinding>inflateInternal(inflater, R.layout.activity_warehouse_warehousing, null, false, component);
  }

  public static ActivityWarehouseWarehousingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarehouseWarehousingBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a general ViewDataBinding, and the cast narrows it to this layout's type.
    return (ActivityWarehouseWarehousingBinding)bind(component, view, R.layout.activity_warehouse_warehousing);
  }
}
