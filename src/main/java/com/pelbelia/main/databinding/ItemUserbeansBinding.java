/*
 * Exposes the four views of the item_userbeans row, two ImageViews and two TextViews, as final
 * fields, along with factory methods that create or attach the binding. The inflate overloads load
 * R.layout.item_userbeans through inflateInternal, optionally under a parent, while bind wraps a
 * view tree that already exists. The overloads without a component use DataBindingUtil's default.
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

public abstract class ItemUserbeansBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.ImageView ivSex;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView tvXyh;

  protected ItemUserbeansBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.ImageView ivSex, android.widget.TextView name, android.widget.TextView tvXyh) {
    // The base constructor runs first, and the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivSex = ivSex;
    this.name = name;
    this.tvXyh = tvXyh;
  }

  @NonNull
  public static ItemUserbeansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserbeansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. With false, a non-null root only lends its layout
    // parameters.
    return ViewDataBinding.<ItemUserbeansBinding>inflateInternal(inflater, R.layout.item_userbeans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserbeansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserbeansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned row is not attached anywhere.
    return ViewDataBinding.<ItemUserbeansBinding>inflateInternal(inflater, R.layout.item_userbeans, null, false, component);
  }

  public static ItemUserbeansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserbeansBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result to this type for R.layout.item_userbeans.
    return (ItemUserbeansBinding)bind(component, view, R.layout.item_userbeans);
  }
}
