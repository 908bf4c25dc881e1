/*
 * Creates bindings for the item_sellerspec layout, either by inflating it or by wrapping a view
 * already inflated from it. It exposes only the root that ViewDataBinding holds. Each convenience
 * overload supplies the default DataBindingComponent and forwards to a deprecated overload that
 * fixes the layout id.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

/**
 * Binding for item_sellerspec; no view of it is bound by id yet.
 */
public abstract class ItemSellerspecBinding extends ViewDataBinding {

  /**
   * Passes the local field count through as given; the subclass passes 0.
   */
  protected ItemSellerspecBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSellerspecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSellerspecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and forwarded unchanged. attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<ItemSellerspecBinding>inflateInternal(inflater, R.layout.item_sellerspec, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSellerspecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSellerspecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller has to place the returned root.
    return ViewDataBinding.<ItemSellerspecBinding>inflateInternal(inflater, R.layout.item_sellerspec, null, false, component);
  }

  public static ItemSellerspecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSellerspecBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_sellerspec.
    return (ItemSellerspecBinding)bind(component, view, R.layout.item_sellerspec);
  }
}
