/*
 * Gives typed access to the dialog_authentication layout through seven non-null view references
 * and one bindable AuthenticationViewModel slot. It also provides static factories that either
 * inflate that layout or attach to a view tree already inflated from it. Every factory passes
 * R.layout.dialog_authentication to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * data binding runtime then returns a DialogAuthenticationBindingImpl, which fills these fields
 * through the constructor here. Callers reach the views through the public fields and hand state
 * over with setViewModel.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;
import com.belvito.common.custom.PwdView;
import com.belvito.common.viewmodel.AuthenticationViewModel;
import com.belvito.common.views.CountDownTextView;

public abstract class DialogAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final PwdView pwdView;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as CountDownTextView, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final CountDownTextView tvVerify;

  /**
   * Only the subclass's setViewModel writes this field and getViewModel reads it back; it stays
   * null until a view model is set.
   */
  @Bindable
  protected AuthenticationViewModel mViewModel;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. Each view is
   * stored as it is, so the final fields never change after construction.
   */
  protected DialogAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, PwdView pwdView, AppCompatTextView tvNext, TextView tvPhoneNum,
      TextView tvTip, TextView tvTitle, CountDownTextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.pwdView = pwdView;
    this.tvNext = tvNext;
    this.tvPhoneNum = tvPhoneNum;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
  }

  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated root is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthenticationBinding>inflateInternal(inflater, R.layout.dialog_authentication, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the layout's root gets no layout parameters from
   * a parent until the caller adds it somewhere.
   */
  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuthenticationBinding>inflateInternal(inflater, R.layout.dialog_authentication, null, false, component);
  }

  /**
   * Attaches to a tree already inflated from dialog_authentication, such as a dialog's content
   * view, and casts the result to this type.
   */
  public static DialogAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAuthenticationBinding)bind(component, view, R.layout.dialog_authentication);
  }
}
