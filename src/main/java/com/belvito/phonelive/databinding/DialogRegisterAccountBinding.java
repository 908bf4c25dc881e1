/*
 * Base binding type for the account-registration dialog. It exposes the register button text, the
 * nickname, phone and password fields, and the close image as final fields. Static inflate and
 * bind factories take the dialog_register_account layout id to the library, which builds the
 * concrete subclass. That subclass's constructor assigns the five views. Each short overload
 * supplies the library's default component and forwards to the form that accepts one.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class DialogRegisterAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnRegister;

  @NonNull
  public final android.widget.EditText etNickname;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etPwd;

  @NonNull
  public final android.widget.ImageView imgClose;

  /**
   * Parameter order matters. The subclass passes views by slot, so reordering these parameters
   * without reordering its casts would mix up fields of the same type, such as the three
   * EditTexts.
   */
  protected DialogRegisterAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnRegister, android.widget.EditText etNickname, android.widget.EditText etPhone, android.widget.EditText etPwd, android.widget.ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etNickname = etNickname;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.imgClose = imgClose;
  }

  @NonNull
  public static DialogRegisterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. The root and attachToRoot follow the usual
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout id and returns its binding.
    return ViewDataBinding.<DialogRegisterAccountBinding>inflateInternal(inflater, R.layout.dialog_register_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegisterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRegisterAccountBinding>inflateInternal(inflater, R.layout.dialog_register_account, null, false, component);
  }

  public static DialogRegisterAccountBinding bind(@NonNull View view) {
    // Binds an existing view from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegisterAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic binding to this type.
    return (DialogRegisterAccountBinding)bind(component, view, R.layout.dialog_register_account);
  }
}
