/*
 * Gives typed access to the eight views of the dialog_member_recharge layout, two of them
 * RecyclerViews. It also holds one layout variable, mClick, of type
 * MemberRechargeDialog.ProxyClick. Callers set the variable through the abstract setClick, which
 * the subclass implements to store it and schedule a rebind, and read it back with getClick. The
 * static inflate and bind overloads resolve a binding for R.layout.dialog_member_recharge through
 * ViewDataBinding, and the shorter forms supply DataBindingUtil's default component.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.phonelive.R;
import com.belvito.phonelive.dialog.MemberRechargeDialog;

public abstract class DialogMemberRechargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutCard;

  @NonNull
  public final RecyclerView rvPadding;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvMemberDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected MemberRechargeDialog.ProxyClick mClick;

  /**
   * Unlike the click variable, the views are fixed at construction and exposed as final fields.
   */
  protected DialogMemberRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layoutCard, RecyclerView rvPadding, RecyclerView rvPay,
      AppCompatTextView tvBtn, TextView tvDesc, TextView tvDocument, TextView tvMemberDesc,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCard = layoutCard;
    this.rvPadding = rvPadding;
    this.rvPay = rvPay;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvDocument = tvDocument;
    this.tvMemberDesc = tvMemberDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must both store click in mClick and request a rebind, since getClick just
   * returns the field.
   */
  public abstract void setClick(@Nullable MemberRechargeDialog.ProxyClick click);

  @Nullable
  public MemberRechargeDialog.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static DialogMemberRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMemberRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMemberRechargeBinding>inflateInternal(inflater, R.layout.dialog_member_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMemberRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMemberRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and so no parent layout parameters.
    return ViewDataBinding.<DialogMemberRechargeBinding>inflateInternal(inflater, R.layout.dialog_member_recharge, null, false, component);
  }

  public static DialogMemberRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMemberRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_member_recharge layout.
    return (DialogMemberRechargeBinding)bind(component, view, R.layout.dialog_member_recharge);
  }
}
