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
 * Binding for dialog_welfaresetspecs; no view of it is bound by id yet.
 */
public abstract class DialogWelfaresetspecsBinding extends ViewDataBinding {

  protected DialogWelfaresetspecsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogWelfaresetspecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWelfaresetspecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWelfaresetspecsBinding>inflateInternal(inflater, R.layout.dialog_welfaresetspecs, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelfaresetspecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWelfaresetspecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWelfaresetspecsBinding>inflateInternal(inflater, R.layout.dialog_welfaresetspecs, null, false, component);
  }

  public static DialogWelfaresetspecsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelfaresetspecsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWelfaresetspecsBinding)bind(component, view, R.layout.dialog_welfaresetspecs);
  }
}
