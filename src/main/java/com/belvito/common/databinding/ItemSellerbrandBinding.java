/*
 * Base binding type for item_sellerbrand exposing the ImageView ivA and the TextView tvXz.
 * ItemSellerbrandBindingImpl hands both views to the constructor, which stores them in final
 * fields for callers to read after inflate or bind. inflate builds a new tree through
 * ViewDataBinding.inflateInternal, and bind wraps an existing one. Both are keyed by
 * R.layout.item_sellerbrand, with DataBindingUtil.getDefaultComponent() used whenever no component
 * is passed.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

/**
 * Binding for item_sellerbrand (a choice row: tick and text).
 */
public abstract class ItemSellerbrandBinding extends ViewDataBinding {

  /**
   * View with id iv_a, from slot 1 of the mapped views.
   */
  @NonNull
  public final ImageView ivA;

  /**
   * View with id tv_xz, from slot 2.
   */
  @NonNull
  public final TextView tvXz;

  protected ItemSellerbrandBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivA, TextView tvXz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivA = ivA;
    this.tvXz = tvXz;
  }

  @NonNull
  public static ItemSellerbrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSellerbrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSellerbrandBinding>inflateInternal(inflater, R.layout.item_sellerbrand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSellerbrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSellerbrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the returned root.
    return ViewDataBinding.<ItemSellerbrandBinding>inflateInternal(inflater, R.layout.item_sellerbrand, null, false, component);
  }

  public static ItemSellerbrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSellerbrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSellerbrandBinding)bind(component, view, R.layout.item_sellerbrand);
  }
}
