/*
 * Holds typed references to the six id'd views of the dialog_edit_order_num layout and the static
 * entry points that inflate or bind it. Every overload resolves to ViewDataBinding's
 * inflateInternal or bind with this layout id, using DataBindingUtil's default component when none
 * is passed.
 */
package com.belvito.factory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.factory.R;

public abstract class DialogEditOrderNumBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgScan;

  @NonNull
  public final android.widget.ImageView ivCloseBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLogisticsCompany1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrderNum;

  @NonNull
  public final android.widget.TextView tvShipmentNumber1;

  /**
   * Each field is assigned once here in parameter order; the first three arguments go to
   * ViewDataBinding.
   */
  protected DialogEditOrderNumBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgScan, android.widget.ImageView ivCloseBtn, androidx.appcompat.widget.AppCompatTextView tvConfirm, androidx.appcompat.widget.AppCompatTextView tvLogisticsCompany1, androidx.appcompat.widget.AppCompatTextView tvOrderNum, android.widget.TextView tvShipmentNumber1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgScan = imgScan;
    this.ivCloseBtn = ivCloseBtn;
    this.tvConfirm = tvConfirm;
    this.tvLogisticsCompany1 = tvLogisticsCompany1;
    this.tvOrderNum = tvOrderNum;
    this.tvShipmentNumber1 = tvShipmentNumber1;
  }

  @NonNull
  public static DialogEditOrderNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditOrderNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root, while false only uses root for layout
    // params.
    return ViewDataBinding.<DialogEditOrderNumBinding>inflateInternal(inflater, R.layout.dialog_edit_order_num, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditOrderNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditOrderNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogEditOrderNumBinding>inflateInternal(inflater, R.layout.dialog_edit_order_num, null, false, component);
  }

  public static DialogEditOrderNumBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditOrderNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that bind returns to this layout's type; the view must come from
    // this layout.
    return (DialogEditOrderNumBinding)bind(component, view, R.layout.dialog_edit_order_num);
  }
}
