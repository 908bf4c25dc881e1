/*
 * Holds the single TextView of the item_brandserver1 layout, with static factories to inflate that
 * layout, with or without a parent, or to bind a view already inflated from it. Each short
 * overload adds the default binding component and forwards to a deprecated one that names
 * R.layout.item_brandserver1.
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

public abstract class ItemBrandserver1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  protected ItemBrandserver1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemBrandserver1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the item view gets the parent's layout parameters but
    // is not added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrandserver1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandserver1Binding>inflateInternal(inflater, R.layout.item_brandserver1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandserver1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrandserver1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: no layout parameters come from a parent.
    return ViewDataBinding.<ItemBrandserver1Binding>inflateInternal(inflater, R.layout.item_brandserver1, null, false, component);
  }

  public static ItemBrandserver1Binding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandserver1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrandserver1Binding)bind(component, view, R.layout.item_brandserver1);
  }
}
