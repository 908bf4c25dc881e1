/*
 * Holds typed references to the dialog_common_option views, a cancel text, a confirm text and a
 * WheelView from the com.contrarywind library, and offers static factories that inflate that
 * layout or attach to an existing copy. Every overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.dialog_common_option, using the default component when none is passed. The
 * final fields are set once by a concrete subclass.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

import com.belvito.common.R;

/**
 * Binding for dialog_common_option (one wheel of strings).
 */
public abstract class DialogCommonOptionBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The wheel picker, filled from the wheelView id.
   */
  @NonNull
  public final WheelView wheelView;

  /**
   * tvCancel and tvConfirm are both TextViews, so swapping them would compile. Callers must keep
   * cancel before confirm.
   */
  protected DialogCommonOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelView = wheelView;
  }

  @NonNull
  public static DialogCommonOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogCommonOptionBinding>inflateInternal(inflater, R.layout.dialog_common_option, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null root and attachToRoot set to false.
    return ViewDataBinding.<DialogCommonOptionBinding>inflateInternal(inflater, R.layout.dialog_common_option, null, false, component);
  }

  /**
   * Reuses a view tree already inflated from this layout.
   */
  public static DialogCommonOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_common_option.
    return (DialogCommonOptionBinding)bind(component, view, R.layout.dialog_common_option);
  }
}
