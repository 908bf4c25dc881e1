/*
 * Gives typed access to the item_operationsassistantlist layout, with six TextViews held as public
 * final fields set once in the constructor. The inflate overloads all reach inflateInternal with
 * R.layout.item_operationsassistantlist, and the bind overloads reach ViewDataBinding's bind with
 * that id. Where no component is supplied, DataBindingUtil's default component is used.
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

public abstract class ItemOperationsassistantlistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvCity1;

  @NonNull
  public final android.widget.TextView tvData;

  @NonNull
  public final android.widget.TextView tvDhcs;

  @NonNull
  public final android.widget.TextView tvJlbl;

  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * All six view parameters are TextViews, so only their order, tvCity, tvCity1, tvData, tvDhcs,
   * tvJlbl, tvStatus, decides which field gets which view; a swapped argument still compiles.
   */
  protected ItemOperationsassistantlistBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCity, android.widget.TextView tvCity1, android.widget.TextView tvData, android.widget.TextView tvDhcs, android.widget.TextView tvJlbl, android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
    this.tvCity1 = tvCity1;
    this.tvData = tvData;
    this.tvDhcs = tvDhcs;
    this.tvJlbl = tvJlbl;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemOperationsassistantlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOperationsassistantlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOperationsassistantlistBinding>inflateInternal(inflater, R.layout.item_operationsassistantlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOperationsassistantlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOperationsassistantlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a parent.
    return ViewDataBinding.<ItemOperationsassistantlistBinding>inflateInternal(inflater, R.layout.item_operationsassistantlist, null, false, component);
  }

  public static ItemOperationsassistantlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOperationsassistantlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against R.layout.item_operationsassistantlist and casts the
    // result to this type.
    return (ItemOperationsassistantlistBinding)bind(component, view, R.layout.item_operationsassistantlist);
  }
}
