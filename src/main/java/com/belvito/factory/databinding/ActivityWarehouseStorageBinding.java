/*
 * Defines a typed holder for the seven id-bearing views of layout activity_warehouse_storage: a
 * search field, a refresh container, a list, a title bar and three text views. The protected
 * constructor assigns them once. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this single layout id, using the
 * default component unless one is given.
 */
package com.belvito.factory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.factory.R;

public abstract class ActivityWarehouseStorageBinding extends ViewDataBinding {
  /**
   * Like the other fields, this one is final, so a view reference can only come from the
   * constructor.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFactory;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvOneClickStorage;

  @NonNull
  public final AppCompatTextView tvScanCodeToStore;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  /**
   * The parameter order after _localFieldCount matches the alphabetical field order, which a
   * subclass must follow when passing views.
   */
  protected ActivityWarehouseStorageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etSearch, SmartRefreshLayout refreshLayout,
      RecyclerView rvFactory, TitleBar titleBar, AppCompatTextView tvOneClickStorage,
      AppCompatTextView tvScanCodeToStore, AppCompatTextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvFactory = rvFactory;
    this.titleBar = titleBar;
    this.tvOneClickStorage = tvOneClickStorage;
    this.tvScanCodeToStore = tvScanCodeToStore;
    this.tvSelectAll = tvSelectAll;
  }

  /**
   * Uses the default component; the deprecated overload below accepts an explicit one.
   */
  @NonNull
  public static ActivityWarehouseStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehouseStorageBinding>inflateInternal(inflater, R.layout.activity_warehouse_storage, root, attachToRoot, component);
  }

  /**
   * Equivalent to passing a null root and attachToRoot false to the three-argument form.
   */
  @NonNull
  public static ActivityWarehouseStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehouseStorageBinding>inflateInternal(inflater, R.layout.activity_warehouse_storage, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, so it relies on the view having come
   * from this layout.
   */
  public static ActivityWarehouseStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarehouseStorageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for the fixed layout id to this class.
    return (ActivityWarehouseStorageBinding)bind(component, view, R.layout.activity_warehouse_storage);
  }
}
