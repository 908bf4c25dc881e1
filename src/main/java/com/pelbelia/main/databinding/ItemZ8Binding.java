/*
 * Gives the item_z8 layout its inflate and bind entry points. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_z8 and returns the result as this
 * type. The overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The
 * class exposes no view fields, so callers reach the layout only through getRoot().
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

/**
 * Binding for item_z8; no view of it is bound by id yet.
 */
public abstract class ItemZ8Binding extends ViewDataBinding {

  protected ItemZ8Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemZ8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload. With attachToRoot false, root
    // only supplies the layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZ8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZ8Binding>inflateInternal(inflater, R.layout.item_z8, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZ8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZ8Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout params declared on the layout's root element are not
    // applied, and the view comes back detached.
    return ViewDataBinding.<ItemZ8Binding>inflateInternal(inflater, R.layout.item_z8, null, false, component);
  }

  public static ItemZ8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZ8Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view through DataBindingUtil, keyed by
    // R.layout.item_z8, and casts the result to this type.
    return (ItemZ8Binding)bind(component, view, R.layout.item_z8);
  }
}
