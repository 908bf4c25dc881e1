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
 * Binding for item_zpgoods; no view of it is bound by id yet.
 */
public abstract class ItemZpgoodsBinding extends ViewDataBinding {

  protected ItemZpgoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemZpgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZpgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZpgoodsBinding>inflateInternal(inflater, R.layout.item_zpgoods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZpgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZpgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemZpgoodsBinding>inflateInternal(inflater, R.layout.item_zpgoods, null, false, component);
  }

  public static ItemZpgoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZpgoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZpgoodsBinding)bind(component, view, R.layout.item_zpgoods);
  }
}
