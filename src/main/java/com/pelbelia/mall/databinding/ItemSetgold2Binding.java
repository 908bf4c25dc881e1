/*
 * Produces bindings for item_setgold2 by inflating the layout or by wrapping a view already
 * inflated from it, with no view fields beyond the root. Each overload without a component fills
 * in the default DataBindingComponent. It then forwards to the deprecated overload, which passes
 * the fixed layout id to ViewDataBinding.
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
 * Binding for item_setgold2; no view of it is bound by id yet.
 */
public abstract class ItemSetgold2Binding extends ViewDataBinding {

  /**
   * Passes the local field count through unchanged; the subclass shown uses 0.
   */
  protected ItemSetgold2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSetgold2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetgold2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and forwarded unchanged. attachToRoot decides whether the
    // inflated view joins root.
    return ViewDataBinding.<ItemSetgold2Binding>inflateInternal(inflater, R.layout.item_setgold2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetgold2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetgold2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ItemSetgold2Binding>inflateInternal(inflater, R.layout.item_setgold2, null, false, component);
  }

  public static ItemSetgold2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetgold2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSetgold2Binding)bind(component, view, R.layout.item_setgold2);
  }
}
