/*
 * Defines a typed holder for the views of layout activity_warehouse_outbound_record. It has
 * fifteen public final fields, one per view with an id, and the protected constructor fills them
 * once. Callers get an instance in one of two ways: inflate builds a new view tree from the
 * layout, and bind wraps a tree that already exists. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and call the deprecated overloads. So every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id.
 */
package com.belvito.factory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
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
 * Abstract, so the static factories return a subclass instance typed as this class; that subclass
 * supplies the dirty-flag and rebind behaviour.
 */
public abstract class ActivityWarehouseOutboundRecordBinding extends ViewDataBinding {
  /**
   * The fields follow alphabetical order, which is also the order of the constructor's view
   * parameters, so a subclass must pass views in exactly that sequence.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imgCalendar;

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
  public final AppCompatTextView tvCalendar;

  @NonNull
  public final TextView tvStorageNum;

  @NonNull
  public final TextView tvStorehouseInventory;

  @NonNull
  public final AppCompatTextView tvStorehouseTitle;

  @NonNull
  public final TextView tvWarehouseNum;

  protected ActivityWarehouseOutboundRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatEditText etSearch,
      AppCompatImageView imgCalendar, ConstraintLayout layoutSearch,
      LinearLayoutCompat layoutStorageNum, LinearLayoutCompat layoutStorehouseInventory,
      LinearLayoutCompat layoutWarehouse, SmartRefreshLayout refreshLayout, RecyclerView rvList,
      TitleBar titleBar, AppCompatTextView tvCalendar, TextView tvStorageNum,
      TextView tvStorehouseInventory, AppCompatTextView tvStorehouseTitle,
      TextView tvWarehouseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.etSearch = etSearch;
    this.imgCalendar = imgCalendar;
    this.layoutSearch = layoutSearch;
    this.layoutStorageNum = layoutStorageNum;
    this.layoutStorehouseInventory = layoutStorehouseInventory;
    this.layoutWarehouse = layoutWarehouse;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvCalendar = tvCalendar;
    this.tvStorageNum = tvStorageNum;
    this.tvStorehouseInventory = tvStorehouseInventory;
    this.tvStorehouseTitle = tvStorehouseTitle;
    this.tvWarehouseNum = tvWarehouseNum;
  }

  /**
   * root only lends layout parameters unless attachToRoot is true, in which case LayoutInflater
   * also adds the new tree to it.
   */
  @NonNull
  public static ActivityWarehouseOutboundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to ViewDataBinding along with the layout id; the annotation allows it
   * to be null.
   */
  @NonNull
  @Deprecated
  public static ActivityWarehouseOutboundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehouseOutboundRecordBinding>inflateInternal(inflater, R.layout.activity_warehouse_outbound_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view has no parent until
   * the caller adds it.
   */
  @NonNull
  public static ActivityWarehouseOutboundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseOutboundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehouseOutboundRecordBinding>inflateInternal(inflater, R.layout.activity_warehouse_outbound_record, null, false, component);
  }

  /**
   * The view must come from this same layout, because the layout id used for the lookup is fixed.
   */
  public static ActivityWarehouseOutboundRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarehouseOutboundRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The arguments (Object, View, int) select the protected static ViewDataBinding.bind overload
    // rather than this class's own bind; the result is cast to this type.
    return (ActivityWarehouseOutboundRecordBinding)bind(component, view, R.layout.activity_warehouse_outbound_record);
  }
}
