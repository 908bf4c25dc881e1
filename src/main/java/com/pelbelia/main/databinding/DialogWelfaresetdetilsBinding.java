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
 * Binding for dialog_welfaresetdetils; no view of it is bound by id yet.
 */
public abstract class DialogWelfaresetdetilsBinding extends ViewDataBinding {

  protected DialogWelfaresetdetilsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogWelfaresetdetilsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWelfaresetdetilsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWelfaresetdetilsBinding>inflateInternal(inflater, R.layout.dialog_welfaresetdetils, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelfaresetdetilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWelfaresetdetilsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWelfaresetdetilsBinding>inflateInternal(inflater, R.layout.dialog_welfaresetdetils, null, false, component);
  }

  public static DialogWelfaresetdetilsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelfaresetdetilsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWelfaresetdetilsBinding)bind(component, view, R.layout.dialog_welfaresetdetils);
  }
}
