package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

/**
 * Binding for dialog_goods_spec4; no view of it is bound by id yet.
 */
public abstract class DialogGoodsSpec4Binding extends ViewDataBinding {

  protected DialogGoodsSpec4Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGoodsSpec4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsSpec4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoodsSpec4Binding>inflateInternal(inflater, R.layout.dialog_goods_spec4, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsSpec4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsSpec4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGoodsSpec4Binding>inflateInternal(inflater, R.layout.dialog_goods_spec4, null, false, component);
  }

  public static DialogGoodsSpec4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsSpec4Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGoodsSpec4Binding)bind(component, view, R.layout.dialog_goods_spec4);
  }
}
