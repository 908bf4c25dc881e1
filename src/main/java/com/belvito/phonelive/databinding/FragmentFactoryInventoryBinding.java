/*
 * Exposes three views of R.layout.fragment_factory_inventory as public final fields: an
 * AppCompatEditText, a SmartRefreshLayout and a RecyclerView. A subclass locates them in the
 * inflated tree and supplies them through the constructor. The static inflate and bind overloads
 * route to inflateInternal or ViewDataBinding.bind with this layout id. When the caller passes no
 * component, they substitute DataBindingUtil's default one.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.phonelive.R;

public abstract class FragmentFactoryInventoryBinding extends ViewDataBinding {
  /**
   * All three views are stored before the constructor returns, so the fields are already set when
   * any static factory hands the binding out.
   */
  protected FragmentFactoryInventoryBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount
      , final AppCompatEditText etSearchInventory, final SmartRefreshLayout refreshLayout,
      final RecyclerView rvInventory
  ) {
    super(_bindingComponent, _root, _localFieldCount
    );
  this.etSearchInventory = etSearchInventory;
  this.refreshLayout = refreshLayout;
  this.rvInventory = rvInventory;
  }
  public final AppCompatEditText etSearchInventory;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView rvInventory;
  /**
   * root and attachToRoot keep their usual LayoutInflater meaning; only the component is filled in
   * here.
   */
  public static FragmentFactoryInventoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentFactoryInventoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return inflateInternal(inflater, R.layout.fragment_factory_inventory, root, attachToRoot, component);
  }
  public static FragmentFactoryInventoryBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentFactoryInventoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent with attachToRoot false leaves the inflated root outside any view group.
    return inflateInternal(inflater, R.layout.fragment_factory_inventory, null, false, component);
  }
  public static FragmentFactoryInventoryBinding bind(@NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentFactoryInventoryBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast matches only when the view was inflated from R.layout.fragment_factory_inventory,
    // whose id is passed here.
    return (FragmentFactoryInventoryBinding)bind(component, view, R.layout.fragment_factory_inventory);
  }
}
