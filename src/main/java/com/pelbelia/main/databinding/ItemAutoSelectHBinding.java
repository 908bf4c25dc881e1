/*
 * Wraps the item_auto_select_h layout, which has a single id'd view, the TextView tv. All inflate
 * overloads reach inflateInternal with R.layout.item_auto_select_h, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). bind attaches to an existing view of that
 * layout. ItemAutoSelectHBindingImpl locates tv and passes it to the protected constructor.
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

public abstract class ItemAutoSelectHBinding extends ViewDataBinding {
  /**
   * tv is set once by the constructor, and it is never null after construction.
   */
  @NonNull
  public final android.widget.TextView tv;

  /**
   * _localFieldCount is 0 when called from ItemAutoSelectHBindingImpl, since the layout observes
   * no fields.
   */
  protected ItemAutoSelectHBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static ItemAutoSelectHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and follows the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoSelectHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only takes root's layout params.
    return ViewDataBinding.<ItemAutoSelectHBinding>inflateInternal(inflater, R.layout.item_auto_select_h, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoSelectHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoSelectHBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so the view is detached and has no parent layout params.
    return ViewDataBinding.<ItemAutoSelectHBinding>inflateInternal(inflater, R.layout.item_auto_select_h, null, false, component);
  }

  public static ItemAutoSelectHBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoSelectHBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_auto_select_h layout, and the matching binding is cast
    // to this type.
    return (ItemAutoSelectHBinding)bind(component, view, R.layout.item_auto_select_h);
  }
}
