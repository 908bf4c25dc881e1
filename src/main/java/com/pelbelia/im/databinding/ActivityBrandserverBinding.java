package com.pelbelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.im.R;

/**
 * Binding for activity_brandserver; no view of it is bound by id yet.
 */
public abstract class ActivityBrandserverBinding extends ViewDataBinding {

  protected ActivityBrandserverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBrandserverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrandserverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandserverBinding>inflateInternal(inflater, R.layout.activity_brandserver, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandserverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrandserverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandserverBinding>inflateInternal(inflater, R.layout.activity_brandserver, null, false, component);
  }

  public static ActivityBrandserverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandserverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrandserverBinding)bind(component, view, R.layout.activity_brandserver);
  }
}
