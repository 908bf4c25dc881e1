/*
 * Holds final references to five views of the item_user row: an ImageView, a LinearLayoutCompat, a
 * LinearLayout and two TextViews. Callers get an instance either by inflating R.layout.item_user
 * through one of the inflate overloads, all of which reach inflateInternal, or by wrapping an
 * existing view with bind. Overloads without a component argument look up DataBindingUtil's
 * default component and forward to the deprecated variant that takes one.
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
 * Typed view handles for the item_user layout.
 */
public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvc;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutActiveContainer;

  @NonNull
  public final android.widget.LinearLayout layoutTag;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView tvXyh;


  protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvc, androidx.appcompat.widget.LinearLayoutCompat layoutActiveContainer, android.widget.LinearLayout layoutTag, android.widget.TextView name, android.widget.TextView tvXyh) {
    // The base class receives the binding component, root view and observable-field count before
    // the view handles are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvc = ivAvc;
    this.layoutActiveContainer = layoutActiveContainer;
    this.layoutTag = layoutTag;
    this.name = name;
    this.tvXyh = tvXyh;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, its layout parameters are applied to the row, and attachToRoot also
    // adds the row to it.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is returned unattached and without parent layout parameters.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, null, false, component);
  }

  public static ItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and layout to the base bind and narrows the result to this type.
    return (ItemUserBinding)bind(component, view, R.layout.item_user);
  }
}
