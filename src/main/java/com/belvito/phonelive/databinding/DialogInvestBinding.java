/*
 * Gives typed access to the nine views of the dialog_invest layout. A binding is built either by
 * inflating that layout or by attaching to a view already inflated from it. Every static inflate
 * and bind method ends in a ViewDataBinding helper called with R.layout.dialog_invest, and the
 * shorter overloads pass on DataBindingUtil's default component. The constructor is protected, so
 * instances come from a subclass that has already found each view. The fields are final and are
 * set once there.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class DialogInvestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatEditText etInvest;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBalanceTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Stores each view in the field of the same role; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected DialogInvestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnConfirm, AppCompatEditText etInvest, AppCompatImageView imgClose,
      ConstraintLayout layoutContent, AppCompatTextView tvAddress, AppCompatTextView tvBalance,
      AppCompatTextView tvBalanceTitle, AppCompatTextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etInvest = etInvest;
    this.imgClose = imgClose;
    this.layoutContent = layoutContent;
    this.tvAddress = tvAddress;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller adds the view.
   */
  @NonNull
  public static DialogInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInvestBinding>inflateInternal(inflater, R.layout.dialog_invest, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and its root gets no parent layout parameters.
    return ViewDataBinding.<DialogInvestBinding>inflateInternal(inflater, R.layout.dialog_invest, null, false, component);
  }

  public static DialogInvestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.dialog_invest, so view must be the
    // root inflated from that layout.
    return (DialogInvestBinding)bind(component, view, R.layout.dialog_invest);
  }
}
