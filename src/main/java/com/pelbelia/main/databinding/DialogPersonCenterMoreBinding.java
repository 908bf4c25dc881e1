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
 * Binding for dialog_person_center_more; no view of it is bound by id yet.
 */
public abstract class DialogPersonCenterMoreBinding extends ViewDataBinding {

  protected DialogPersonCenterMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPersonCenterMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPersonCenterMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPersonCenterMoreBinding>inflateInternal(inflater, R.layout.dialog_person_center_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPersonCenterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPersonCenterMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPersonCenterMoreBinding>inflateInternal(inflater, R.layout.dialog_person_center_more, null, false, component);
  }

  public static DialogPersonCenterMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPersonCenterMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPersonCenterMoreBinding)bind(component, view, R.layout.dialog_person_center_more);
  }
}
