/*
 * Abstract binding type for the factory order list layout, holding final references to its
 * SmartRefreshLayout and a RecyclerView named rvGift. A concrete subclass fills these through the
 * protected constructor after resolving the views. The inflate overloads without a component pass
 * DataBindingUtil's default component to their counterparts. Those counterparts call
 * inflateInternal with R.layout.fragment_factory_order_list, and the bind overloads look up the
 * binding for an existing view under that layout id.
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

public abstract class FragmentFactoryOrderListBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGift;

  /**
   * The subclass passes 0 as _localFieldCount, since it observes no fields.
   */
  protected FragmentFactoryOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvGift = rvGift;
  }

  @NonNull
  public static FragmentFactoryOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; use the overload with a component to
    // supply another.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactoryOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot matters only when root is non-null; otherwise the view comes back unattached.
    return ViewDataBinding.<FragmentFactoryOrderListBinding>inflateInternal(inflater, R.layout.fragment_factory_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFactoryOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactoryOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<FragmentFactoryOrderListBinding>inflateInternal(inflater, R.layout.fragment_factory_order_list, null, false, component);
  }

  public static FragmentFactoryOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFactoryOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding associated with fragment_factory_order_list for this view, cast down to
    // this type.
    return (FragmentFactoryOrderListBinding)bind(component, view, R.layout.fragment_factory_order_list);
  }
}
