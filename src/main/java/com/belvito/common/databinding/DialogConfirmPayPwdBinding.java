/*
 * Holds typed references to the close button, password entry view and phone-number text in the
 * dialog_confirm_pay_pwd layout. It also offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload ends in
 * ViewDataBinding.bind. The instance returned is the concrete subclass, built by the data binding
 * runtime, which finds the views and passes them into the protected constructor.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.custom.PwdView;

import com.belvito.common.R;

/**
 * Binding for dialog_confirm_pay_pwd (enter the new pay password again).
 */
public abstract class DialogConfirmPayPwdBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final PwdView pwdView;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * The views arrive already found in the inflated tree. The subclass casts them out of its
   * bindings array, so the order of these parameters decides which view lands in which field.
   */
  protected DialogConfirmPayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnClose, PwdView pwdView, TextView tvPhoneNum) {
    // The local field count tells the base class how many observable fields it may have to watch
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.pwdView = pwdView;
    this.tvPhoneNum = tvPhoneNum;
  }

  @NonNull
  public static DialogConfirmPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default DataBindingComponent, which stays null unless one was
    // registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag. When attachToRoot is true, the new root is
    // added to that parent, which must then be non-null.
    return ViewDataBinding.<DialogConfirmPayPwdBinding>inflateInternal(inflater, R.layout.dialog_confirm_pay_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root's layout_ attributes get no parent
    // LayoutParams until the caller adds the view to a container.
    return ViewDataBinding.<DialogConfirmPayPwdBinding>inflateInternal(inflater, R.layout.dialog_confirm_pay_pwd, null, false, component);
  }

  public static DialogConfirmPayPwdBinding bind(@NonNull View view) {
    // For a view that is already the root of dialog_confirm_pay_pwd, this returns its binding
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmPayPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime maps this layout id to a DialogConfirmPayPwdBinding subclass.
    return (DialogConfirmPayPwdBinding)bind(component, view, R.layout.dialog_confirm_pay_pwd);
  }
}
