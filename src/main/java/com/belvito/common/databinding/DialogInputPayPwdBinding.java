/*
 * Gives typed access to the dialog_input_pay_pwd layout's close image and its PwdView. It builds
 * that access either from a fresh inflation or from an existing root. All entry points go through
 * ViewDataBinding, which creates the concrete binding registered for this layout. The
 * non-deprecated overloads only add DataBindingUtil's default component before delegating to the
 * deprecated ones. Both fields are final and are assigned once, in the constructor.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.custom.PwdView;

import com.belvito.common.R;

/**
 * Binding for dialog_input_pay_pwd (enter the pay password).
 */
public abstract class DialogInputPayPwdBinding extends ViewDataBinding {

  /**
   * Close image of the dialog. Dismissing on click is left to the holder of the binding.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Instance of the app's own PwdView taken from the layout. Its input handling is defined in that
   * class, not here.
   */
  @NonNull
  public final PwdView pwdView;

  /**
   * Called by the concrete subclass with views it already located. _localFieldCount counts
   * observable fields, and the subclass passes 0.
   */
  protected DialogInputPayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnClose, PwdView pwdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.pwdView = pwdView;
  }

  @NonNull
  public static DialogInputPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot decides whether the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_input_pay_pwd and returns the binding that ViewDataBinding creates
    // for it.
    return ViewDataBinding.<DialogInputPayPwdBinding>inflateInternal(inflater, R.layout.dialog_input_pay_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params apply to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree stays detached. The caller adds getRoot() wherever it is shown.
    return ViewDataBinding.<DialogInputPayPwdBinding>inflateInternal(inflater, R.layout.dialog_input_pay_pwd, null, false, component);
  }

  public static DialogInputPayPwdBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_input_pay_pwd layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputPayPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses this layout's id.
    return (DialogInputPayPwdBinding)bind(component, view, R.layout.dialog_input_pay_pwd);
  }
}
