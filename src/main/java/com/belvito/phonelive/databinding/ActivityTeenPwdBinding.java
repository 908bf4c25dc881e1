/*
 * Binds the activity_teen_pwd layout: a custom password entry view and four text views, one each
 * for the open state, a description, password retrieval and the mode button. These are exposed as
 * final fields. The static inflate methods create the views from R.layout.activity_teen_pwd, and
 * the bind methods attach to an existing hierarchy from that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The fields are fixed at construction by the
 * subclass.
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

public abstract class ActivityTeenPwdBinding extends ViewDataBinding {
  @NonNull
  public final com.belvito.common.custom.PwdView pwdView;

  @NonNull
  public final android.widget.TextView tvIsOpen;

  @NonNull
  public final android.widget.TextView tvPwdDesc;

  @NonNull
  public final android.widget.TextView tvRetrievePwd;

  @NonNull
  public final android.widget.TextView tvTeenBtn;

  /**
   * Four TextView parameters follow pwdView, and only their order tells them apart. A subclass
   * must pass each located view in exactly this sequence.
   */
  protected ActivityTeenPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belvito.common.custom.PwdView pwdView, android.widget.TextView tvIsOpen, android.widget.TextView tvPwdDesc, android.widget.TextView tvRetrievePwd, android.widget.TextView tvTeenBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pwdView = pwdView;
    this.tvIsOpen = tvIsOpen;
    this.tvPwdDesc = tvPwdDesc;
    this.tvRetrievePwd = tvRetrievePwd;
    this.tvTeenBtn = tvTeenBtn;
  }

  @NonNull
  public static ActivityTeenPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeenPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views are added to root; otherwise root, if given, only
    // provides layout parameters.
    return ViewDataBinding.<ActivityTeenPwdBinding>inflateInternal(inflater, R.layout.activity_teen_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeenPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach flag mean no layout parameters come from a parent.
    return ViewDataBinding.<ActivityTeenPwdBinding>inflateInternal(inflater, R.layout.activity_teen_pwd, null, false, component);
  }

  public static ActivityTeenPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from R.layout.activity_teen_pwd; the lookup result is cast to
    // this type.
    return (ActivityTeenPwdBinding)bind(component, view, R.layout.activity_teen_pwd);
  }
}
