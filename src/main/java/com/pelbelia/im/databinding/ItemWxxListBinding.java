/*
 * Abstract binding for the item_wxx_list layout, exposing six child views as final fields set once
 * by the protected constructor. All six static factories end in ViewDataBinding's inflateInternal
 * or bind with R.layout.item_wxx_list. The overloads without a component supply DataBindingUtil's
 * default one before forwarding to the deprecated forms.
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

public abstract class ItemWxxListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView type;

  @NonNull
  public final android.widget.TextView typeTi;

  @NonNull
  public final android.widget.TextView xyh;

  /**
   * Receives the views already found and cast by ItemWxxListBindingImpl, which passes 0 as the
   * observed field count.
   */
  protected ItemWxxListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.TextView name, android.widget.TextView time, android.widget.TextView type, android.widget.TextView typeTi, android.widget.TextView xyh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.time = time;
    this.type = type;
    this.typeTi = typeTi;
    this.xyh = xyh;
  }

  @NonNull
  public static ItemWxxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself, as RecyclerView adapters expect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWxxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null and is passed through unchanged.
    return ViewDataBinding.<ItemWxxListBinding>inflateInternal(inflater, R.layout.item_wxx_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWxxListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWxxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root view gets no container layout parameters until it is attached.
    return ViewDataBinding.<ItemWxxListBinding>inflateInternal(inflater, R.layout.item_wxx_list, null, false, component);
  }

  public static ItemWxxListBinding bind(@NonNull View view) {
    // Builds a binding over an existing view by way of the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWxxListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the bind call which binding class to create for this view.
    return (ItemWxxListBinding)bind(component, view, R.layout.item_wxx_list);
  }
}
