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
 * Binding for item_sqfanwekfare; no view of it is bound by id yet.
 */
public abstract class ItemSqfanwekfareBinding extends ViewDataBinding {

  protected ItemSqfanwekfareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSqfanwekfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSqfanwekfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSqfanwekfareBinding>inflateInternal(inflater, R.layout.item_sqfanwekfare, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSqfanwekfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSqfanwekfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSqfanwekfareBinding>inflateInternal(inflater, R.layout.item_sqfanwekfare, null, false, component);
  }

  public static ItemSqfanwekfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSqfanwekfareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSqfanwekfareBinding)bind(component, view, R.layout.item_sqfanwekfare);
  }
}
