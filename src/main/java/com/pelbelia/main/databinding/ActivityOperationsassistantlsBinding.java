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
 * Binding for activity_operationsassistantls; no view of it is bound by id yet.
 */
public abstract class ActivityOperationsassistantlsBinding extends ViewDataBinding {

  protected ActivityOperationsassistantlsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOperationsassistantlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperationsassistantlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOperationsassistantlsBinding>inflateInternal(inflater, R.layout.activity_operationsassistantls, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperationsassistantlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOperationsassistantlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOperationsassistantlsBinding>inflateInternal(inflater, R.layout.activity_operationsassistantls, null, false, component);
  }

  public static ActivityOperationsassistantlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperationsassistantlsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOperationsassistantlsBinding)bind(component, view, R.layout.activity_operationsassistantls);
  }
}
