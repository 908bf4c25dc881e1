/*
 * Abstract binding for the view_wxx_list layout, exposing an ImageView and an EditText as final
 * fields set once by the protected constructor. The static inflate and bind overloads all reach
 * ViewDataBinding with R.layout.view_wxx_list. The component-less forms first fetch
 * DataBindingUtil's default component.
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

public abstract class ViewWxxListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClean;

  @NonNull
  public final android.widget.EditText tvSeachtext;

  /**
   * ViewWxxListBindingImpl passes the two views already found and cast, with 0 observed fields.
   */
  protected ViewWxxListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClean, android.widget.EditText tvSeachtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClean = ivClean;
    this.tvSeachtext = tvSeachtext;
  }

  @NonNull
  public static ViewWxxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWxxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is forwarded unchanged.
    return ViewDataBinding.<ViewWxxListBinding>inflateInternal(inflater, R.layout.view_wxx_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWxxListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWxxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's own layout parameters take effect only once a container adds
    // it.
    return ViewDataBinding.<ViewWxxListBinding>inflateInternal(inflater, R.layout.view_wxx_list, null, false, component);
  }

  public static ViewWxxListBinding bind(@NonNull View view) {
    // Binds an already-inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWxxListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding class for the view, then casts the result to this
    // type.
    return (ViewWxxListBinding)bind(component, view, R.layout.view_wxx_list);
  }
}
