/*
 * Holds typed handles to the nine view fields of the transfer layout, among them two text inputs,
 * a rounded avatar image and a search icon, and offers the static entry points that produce them.
 * Overloads without a component argument supply DataBindingUtil's default component and forward.
 * Every path ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_transfer.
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

public abstract class ActivityTransferBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView avatar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etMoney;

  @NonNull
  public final android.widget.EditText etOtherSide;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgSearch;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutInfo;

  @NonNull
  public final android.widget.TextView total;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNickname;

  @NonNull
  public final android.widget.TextView tvTransfer;

  /**
   * The base class receives the observable-field count. Each view argument is kept as it is
   * passed, so a subclass decides which inflated view lands in which field, and the final fields
   * cannot be reassigned afterwards.
   */
  protected ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView avatar, androidx.appcompat.widget.AppCompatEditText etMoney, android.widget.EditText etOtherSide, androidx.appcompat.widget.AppCompatImageView imgSearch, androidx.constraintlayout.widget.ConstraintLayout layoutInfo, android.widget.TextView total, android.widget.TextView tvName, androidx.appcompat.widget.AppCompatTextView tvNickname, android.widget.TextView tvTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.etMoney = etMoney;
    this.etOtherSide = etOtherSide;
    this.imgSearch = imgSearch;
    this.layoutInfo = layoutInfo;
    this.total = total;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvTransfer = tvTransfer;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root applies its layout params to the inflated root view, and attachToRoot true
    // also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, null, false, component);
  }

  public static ActivityTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The cast
    // relies on the layout id yielding this binding type.
    return (ActivityTransferBinding)bind(component, view, R.layout.activity_transfer);
  }
}
