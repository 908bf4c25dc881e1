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
 * Binding for dialog_goodsab1; no view of it is bound by id yet.
 */
public abstract class DialogGoodsab1Binding extends ViewDataBinding {

  protected DialogGoodsab1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGoodsab1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsab1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoodsab1Binding>inflateInternal(inflater, R.layout.dialog_goodsab1, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsab1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGoodsab1Binding>inflateInternal(inflater, R.layout.dialog_goodsab1, null, false, component);
  }

  public static DialogGoodsab1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsab1Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGoodsab1Binding)bind(component, view, R.layout.dialog_goodsab1);
  }
}
