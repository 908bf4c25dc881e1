/*
 * Declares the typed view holder for the dialog_select_payment_mode layout: two text views and a
 * WheelView picker, each stored once by the constructor as a public final field. The static
 * inflate overloads create the views and the binding together through inflateInternal, while bind
 * wraps a view tree that already exists. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.qqtheme.framework.widget.WheelView;

import com.pelbelia.mall.R;

public abstract class DialogSelectPaymentModeBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final WheelView wheelView;

  /**
   * Subclasses call this with the views already located; _localFieldCount is forwarded so the base
   * class can size its tracking of observed fields.
   */
  protected DialogSelectPaymentModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnDone, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.wheelView = wheelView;
  }

  @NonNull
  public static DialogSelectPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPaymentModeBinding>inflateInternal(inflater, R.layout.dialog_select_payment_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the new root is returned detached and the caller
    // must add it to a window or container.
    return ViewDataBinding.<DialogSelectPaymentModeBinding>inflateInternal(inflater, R.layout.dialog_select_payment_mode, null, false, component);
  }

  public static DialogSelectPaymentModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPaymentModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectPaymentModeBinding)bind(component, view, R.layout.dialog_select_payment_mode);
  }
}
