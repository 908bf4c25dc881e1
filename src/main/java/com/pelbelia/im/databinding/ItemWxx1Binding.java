/*
 * Provides static factories to inflate the item_wxx1 layout or bind an existing view from it, for
 * a binding that exposes no views. The short overloads fill in the default binding component and
 * forward to deprecated ones that pass R.layout.item_wxx1 to ViewDataBinding.
 */
package com.pelbelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.im.R;

/**
 * Binding for item_wxx1; no view of it is bound by id yet.
 */
public abstract class ItemWxx1Binding extends ViewDataBinding {

  /**
   * Forwards to ViewDataBinding; there is nothing else to store.
   */
  protected ItemWxx1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWxx1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWxx1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWxx1Binding>inflateInternal(inflater, R.layout.item_wxx1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWxx1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWxx1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWxx1Binding>inflateInternal(inflater, R.layout.item_wxx1, null, false, component);
  }

  public static ItemWxx1Binding bind(@NonNull View view) {
    // Wraps a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWxx1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_wxx1.
    return (ItemWxx1Binding)bind(component, view, R.layout.item_wxx1);
  }
}
