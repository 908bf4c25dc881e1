/*
 * Keeps typed references to one image view and four text views from the item_fangroup layout. Its
 * static factories either inflate that layout or wrap an existing view. Each variant ends in a
 * ViewDataBinding call, and the overloads without a component use DataBindingUtil's default
 * component. The concrete subclass does the view lookup and passes the results to the constructor.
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

public abstract class ItemFangroupBinding extends ViewDataBinding {
  /**
   * This field is declared as an ImageView, despite the tv prefix that the other four text fields
   * share.
   */
  @NonNull
  public final android.widget.ImageView tvA;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvSub;

  @NonNull
  public final android.widget.TextView tvTj;

  /**
   * Parameter order is alphabetical by field name and must match the casts in
   * ItemFangroupBindingImpl, where tvA comes from slot 1.
   */
  protected ItemFangroupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView tvA, android.widget.TextView tvName, android.widget.TextView tvNum, android.widget.TextView tvSub, android.widget.TextView tvTj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvA = tvA;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSub = tvSub;
    this.tvTj = tvTj;
  }

  @NonNull
  public static ItemFangroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false returns a detached view that still has root's layout params resolved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFangroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFangroupBinding>inflateInternal(inflater, R.layout.item_fangroup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFangroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFangroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFangroupBinding>inflateInternal(inflater, R.layout.item_fangroup, null, false, component);
  }

  public static ItemFangroupBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_fangroup instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFangroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is narrowed to this type because the lookup names R.layout.item_fangroup.
    return (ItemFangroupBinding)bind(component, view, R.layout.item_fangroup);
  }
}
