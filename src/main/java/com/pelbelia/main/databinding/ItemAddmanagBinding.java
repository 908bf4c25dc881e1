/*
 * Gives a list item layout's four id'd views as typed, non-null fields, along with factories for
 * the item_addmanag layout. Every inflate path ends in inflateInternal with
 * R.layout.item_addmanag, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). bind casts the binding found for an existing item view.
 * ItemAddmanagBindingImpl finds the views, and the protected constructor only stores them.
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

public abstract class ItemAddmanagBinding extends ViewDataBinding {
  /**
   * avatar1 is the single ImageView. tvId, tvName and tvZx are TextViews, each final once the
   * constructor has set it.
   */
  @NonNull
  public final android.widget.ImageView avatar1;

  @NonNull
  public final android.widget.TextView tvId;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvZx;

  /**
   * The views are positional. ItemAddmanagBindingImpl passes them as avatar1, tvId, tvName, tvZx,
   * with 0 observed fields.
   */
  protected ItemAddmanagBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar1, android.widget.TextView tvId, android.widget.TextView tvName, android.widget.TextView tvZx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1 = avatar1;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvZx = tvZx;
  }

  @NonNull
  public static ItemAddmanagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddmanagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // For list rows, callers usually pass the parent with attachToRoot false, so the row gets the
    // parent's layout params without being added to it.
    return ViewDataBinding.<ItemAddmanagBinding>inflateInternal(inflater, R.layout.item_addmanag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddmanagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddmanagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the row is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemAddmanagBinding>inflateInternal(inflater, R.layout.item_addmanag, null, false, component);
  }

  public static ItemAddmanagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddmanagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_addmanag layout. The result is the binding stored on it
    // or a new one.
    return (ItemAddmanagBinding)bind(component, view, R.layout.item_addmanag);
  }
}
