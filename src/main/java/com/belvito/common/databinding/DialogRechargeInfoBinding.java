/*
 * Exposes eleven views of the dialog_recharge_info layout as final fields: btnClose, tvTitle,
 * tvType, title/value pairs for bank, name and account, plus tvCopyName and tvCopyAccount. The
 * protected constructor assigns them once from a subclass. The static inflate overloads all route
 * to inflateInternal with this layout id, filling in the default component and inflating detached
 * when no parent is given. bind wraps an already inflated tree.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

public abstract class DialogRechargeInfoBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvBankTitle;

  @NonNull
  public final AppCompatTextView tvCopyAccount;

  @NonNull
  public final AppCompatTextView tvCopyName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  /**
   * A plain TextView, while the other text fields are AppCompatTextView.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * The parameters come in the alphabetical order of the field names, so a subclass must pass each
   * view to its matching position.
   */
  protected DialogRechargeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, AppCompatTextView tvAccount, AppCompatTextView tvAccountTitle,
      AppCompatTextView tvBank, AppCompatTextView tvBankTitle, AppCompatTextView tvCopyAccount,
      AppCompatTextView tvCopyName, AppCompatTextView tvName, AppCompatTextView tvNameTitle,
      TextView tvTitle, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvAccount = tvAccount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvBank = tvBank;
    this.tvBankTitle = tvBankTitle;
    this.tvCopyAccount = tvCopyAccount;
    this.tvCopyName = tvCopyName;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static DialogRechargeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRechargeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the tree is attached only when attachToRoot is true.
    return ViewDataBinding.<DialogRechargeInfoBinding>inflateInternal(inflater, R.layout.dialog_recharge_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRechargeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the returned tree has no parent.
    return ViewDataBinding.<DialogRechargeInfoBinding>inflateInternal(inflater, R.layout.dialog_recharge_info, null, false, component);
  }

  public static DialogRechargeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build for the view; the result is cast to this type.
    return (DialogRechargeInfoBinding)bind(component, view, R.layout.dialog_recharge_info);
  }
}
