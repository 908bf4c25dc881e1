/*
 * Exposes the four id'd views of dialog_cancel_order_reason: a close ImageView, a RecyclerView,
 * and two TextViews for cancel and ok. Callers get them by inflating that layout or binding an
 * existing view. Each short factory passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. Those calls go through ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_cancel_order_reason, and the concrete class comes back cast to this type.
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

public abstract class DialogCancelOrderReasonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgClose;

  /**
   * This class sets neither an adapter nor a layout manager, so the list shows no items until the
   * caller sets both.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReason;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvOk;

  /**
   * The order imgClose, rvReason, tvCancel, tvOk follows slots 1 to 4 in the subclass. Swapping
   * parameters of equal type, such as the two TextViews, would compile but bind the wrong views.
   */
  protected DialogCancelOrderReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgClose, androidx.recyclerview.widget.RecyclerView rvReason, android.widget.TextView tvCancel, android.widget.TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rvReason = rvReason;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root. Otherwise a non-null root only provides layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static DialogCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCancelOrderReasonBinding>inflateInternal(inflater, R.layout.dialog_cancel_order_reason, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the returned root has no container layout parameters.
    return ViewDataBinding.<DialogCancelOrderReasonBinding>inflateInternal(inflater, R.layout.dialog_cancel_order_reason, null, false, component);
  }

  public static DialogCancelOrderReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelOrderReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_cancel_order_reason for the cast to succeed.
    return (DialogCancelOrderReasonBinding)bind(component, view, R.layout.dialog_cancel_order_reason);
  }
}
