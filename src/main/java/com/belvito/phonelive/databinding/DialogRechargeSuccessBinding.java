/*
 * Base binding type for the recharge-success dialog, exposing its confirm text, success image and
 * description text as final fields. The inflate and bind factories reach the library with the
 * dialog_recharge_success layout id. The library returns the concrete subclass, whose constructor
 * supplies the three views. The overloads without a component use the library's default one, so
 * callers rarely need the deprecated forms.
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

public abstract class DialogRechargeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView imgSuccess;

  @NonNull
  public final android.widget.TextView tvDesc;

  /**
   * The views arrive already located and cast, in the same order as the parameters.
   */
  protected DialogRechargeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnConfirm, android.widget.ImageView imgSuccess, android.widget.TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgSuccess = imgSuccess;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static DialogRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and creates the matching binding.
    return ViewDataBinding.<DialogRechargeSuccessBinding>inflateInternal(inflater, R.layout.dialog_recharge_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which gives the root no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRechargeSuccessBinding>inflateInternal(inflater, R.layout.dialog_recharge_success, null, false, component);
  }

  public static DialogRechargeSuccessBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRechargeSuccessBinding)bind(component, view, R.layout.dialog_recharge_success);
  }
}
