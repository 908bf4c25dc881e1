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
 * Binding for activity_yzmphoneno; no view of it is bound by id yet.
 */
public abstract class ActivityYzmphonenoBinding extends ViewDataBinding {

  protected ActivityYzmphonenoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityYzmphonenoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYzmphonenoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYzmphonenoBinding>inflateInternal(inflater, R.layout.activity_yzmphoneno, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYzmphonenoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYzmphonenoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityYzmphonenoBinding>inflateInternal(inflater, R.layout.activity_yzmphoneno, null, false, component);
  }

  public static ActivityYzmphonenoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYzmphonenoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYzmphonenoBinding)bind(component, view, R.layout.activity_yzmphoneno);
  }
}
