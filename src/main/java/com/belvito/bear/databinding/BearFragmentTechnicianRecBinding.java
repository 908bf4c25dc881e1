/*
 * Declares the refresh layout and list of the bear_fragment_technician_rec layout as final typed
 * fields, with static factory methods. The inflate overloads all end in inflateInternal with that
 * layout id, the bind overloads wrap an existing view, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor stores the two views handed to it by a
 * concrete subclass.
 */
package com.belvito.bear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.bear.R;

public abstract class BearFragmentTechnicianRecBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGift;

  protected BearFragmentTechnicianRecBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvGift = rvGift;
  }

  @NonNull
  public static BearFragmentTechnicianRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot true adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BearFragmentTechnicianRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BearFragmentTechnicianRecBinding>inflateInternal(inflater, R.layout.bear_fragment_technician_rec, root, attachToRoot, component);
  }

  @NonNull
  public static BearFragmentTechnicianRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BearFragmentTechnicianRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view comes back detached.
    return ViewDataBinding.<BearFragmentTechnicianRecBinding>inflateInternal(inflater, R.layout.bear_fragment_technician_rec, null, false, component);
  }

  public static BearFragmentTechnicianRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BearFragmentTechnicianRecBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding, so view must come from bear_fragment_technician_rec.
    return (BearFragmentTechnicianRecBinding)bind(component, view, R.layout.bear_fragment_technician_rec);
  }
}
