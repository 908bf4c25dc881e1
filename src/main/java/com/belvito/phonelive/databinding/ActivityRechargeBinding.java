/*
 * Holds typed references to eight views of the activity_recharge layout: an amount field, add and
 * delete images, a voucher image, and several text views. It gets them either by inflating that
 * layout or by binding a view already inflated from it. The overloads without a component argument
 * add DataBindingUtil.getDefaultComponent() and call the deprecated ones. Those call
 * ViewDataBinding with R.layout.activity_recharge, so every entry point returns a subclass whose
 * final fields were set once in the constructor.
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

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etMoney;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgAdd;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgDelete;

  /**
   * A plain ImageView, not AppCompatImageView like imgAdd and imgDelete, so only the base
   * ImageView API applies to it.
   */
  @NonNull
  public final android.widget.ImageView imgVoucher;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAccount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRecharge;

  /**
   * A plain TextView, unlike the AppCompatTextView fields next to it.
   */
  @NonNull
  public final android.widget.TextView tvRechargeRecord;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvVoucherPhoto;

  /**
   * Stores the eight views in field order. _localFieldCount goes to ViewDataBinding, which sizes
   * its observable tracking from it.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etMoney, androidx.appcompat.widget.AppCompatImageView imgAdd, androidx.appcompat.widget.AppCompatImageView imgDelete, android.widget.ImageView imgVoucher, androidx.appcompat.widget.AppCompatTextView tvAccount, androidx.appcompat.widget.AppCompatTextView tvRecharge, android.widget.TextView tvRechargeRecord, androidx.appcompat.widget.AppCompatTextView tvVoucherPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.imgAdd = imgAdd;
    this.imgDelete = imgDelete;
    this.imgVoucher = imgVoucher;
    this.tvAccount = tvAccount;
    this.tvRecharge = tvRecharge;
    this.tvRechargeRecord = tvRechargeRecord;
    this.tvVoucherPhoto = tvVoucherPhoto;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and the binding still refers to the
    // layout's own root.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree whose root's layout_ attributes
    // are not resolved.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_recharge layout, so that ViewDataBinding.bind
    // returns this layout's binding for the cast.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
