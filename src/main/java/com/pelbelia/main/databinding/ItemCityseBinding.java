/*
 * Keeps typed references to the two text views of the item_cityse layout. Its static factories
 * inflate that layout or wrap an existing view, all through ViewDataBinding. The overloads without
 * a component fall back to DataBindingUtil's default component.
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

public abstract class ItemCityseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvCity1;

  /**
   * Receives the two text views already cast by the subclass from mapped slots 1 and 2.
   */
  protected ItemCityseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCity, android.widget.TextView tvCity1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
    this.tvCity1 = tvCity1;
  }

  @NonNull
  public static ItemCityseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root only supplies layout params here, because attachToRoot false leaves adding
    // the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityseBinding>inflateInternal(inflater, R.layout.item_cityse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCityseBinding>inflateInternal(inflater, R.layout.item_cityse, null, false, component);
  }

  public static ItemCityseBinding bind(@NonNull View view) {
    // Wraps an item_cityse view inflated elsewhere without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityseBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is tied to R.layout.item_cityse, which is why the result can be narrowed to this
    // class.
    return (ItemCityseBinding)bind(component, view, R.layout.item_cityse);
  }
}
