package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

/**
 * Binding for R.layout.dialog_remark: the remark input and its confirm button.
 */
public abstract class DialogRemarkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatEditText etCardNo;

  protected DialogRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnConfirm, AppCompatEditText etCardNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etCardNo = etCardNo;
  }

  @NonNull
  public static DialogRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_remark, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRemarkBinding>inflateInternal(inflater, R.layout.dialog_remark, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_remark, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRemarkBinding>inflateInternal(inflater, R.layout.dialog_remark, null, false, component);
  }

  public static DialogRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRemarkBinding)bind(component, view, R.layout.dialog_remark);
  }
}
