/*
 * Abstract binding type for the factory sold layout. It exposes a search AppCompatEditText, a
 * SmartRefreshLayout and a sold-items RecyclerView as final public fields, which a concrete
 * subclass fills through the protected constructor. Each convenience overload supplies
 * DataBindingUtil's default component and forwards to the component-taking form. The inflate forms
 * call inflateInternal with R.layout.fragment_factory_sold, and the bind form looks up the binding
 * for an existing view under that layout id.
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

public abstract class FragmentFactorySoldBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearchSold;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSold;

  /**
   * The widget parameters follow the slot order 1 to 3 used by the subclass; _localFieldCount is 0
   * there.
   */
  protected FragmentFactorySoldBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etSearchSold, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvSold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchSold = etSearchSold;
    this.refreshLayout = refreshLayout;
    this.rvSold = rvSold;
  }

  @NonNull
  public static FragmentFactorySoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactorySoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has effect only when root is non-null.
    return ViewDataBinding.<FragmentFactorySoldBinding>inflateInternal(inflater, R.layout.fragment_factory_sold, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFactorySoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a parentless, unattached inflation via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFactorySoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the returned root has no container layout params until the caller adds
    // it to one.
    return ViewDataBinding.<FragmentFactorySoldBinding>inflateInternal(inflater, R.layout.fragment_factory_sold, null, false, component);
  }

  public static FragmentFactorySoldBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, like the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFactorySoldBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding associated with fragment_factory_sold for this view, cast down to this
    // type.
    return (FragmentFactorySoldBinding)bind(component, view, R.layout.fragment_factory_sold);
  }
}
