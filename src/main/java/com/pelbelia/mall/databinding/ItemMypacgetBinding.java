/*
 * Exposes the item_mypacget row through four typed view fields: the image view ivFhtag and the
 * text views tvBgname, tvCyr and tvWlxq. The fields are final and are set once by the protected
 * constructor, which ItemMypacgetBindingImpl calls with views it found by id. The static inflate
 * and bind overloads build or attach the layout and return that subclass through the library's
 * generic helpers.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

public abstract class ItemMypacgetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFhtag;

  @NonNull
  public final android.widget.TextView tvBgname;

  @NonNull
  public final android.widget.TextView tvCyr;

  @NonNull
  public final android.widget.TextView tvWlxq;

  /**
   * Views arrive in this parameter order, so the subclass must pass its casted bindings slots in
   * the same sequence.
   */
  protected ItemMypacgetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivFhtag, android.widget.TextView tvBgname, android.widget.TextView tvCyr, android.widget.TextView tvWlxq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFhtag = ivFhtag;
    this.tvBgname = tvBgname;
    this.tvCyr = tvCyr;
    this.tvWlxq = tvWlxq;
  }

  @NonNull
  public static ItemMypacgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMypacgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the view tree from R.layout.item_mypacget and returns the binding
    // the library maps to that layout, typed here as this class.
    return ViewDataBinding.<ItemMypacgetBinding>inflateInternal(inflater, R.layout.item_mypacget, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMypacgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMypacgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMypacgetBinding>inflateInternal(inflater, R.layout.item_mypacget, null, false, component);
  }

  public static ItemMypacgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMypacgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMypacgetBinding)bind(component, view, R.layout.item_mypacget);
  }
}
