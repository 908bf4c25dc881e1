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
 * Binding for activity_goods_make_card; no view of it is bound by id yet.
 */
public abstract class ActivityGoodsMakeCardBinding extends ViewDataBinding {

  protected ActivityGoodsMakeCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGoodsMakeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsMakeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsMakeCardBinding>inflateInternal(inflater, R.layout.activity_goods_make_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsMakeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsMakeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsMakeCardBinding>inflateInternal(inflater, R.layout.activity_goods_make_card, null, false, component);
  }

  public static ActivityGoodsMakeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsMakeCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodsMakeCardBinding)bind(component, view, R.layout.activity_goods_make_card);
  }
}
