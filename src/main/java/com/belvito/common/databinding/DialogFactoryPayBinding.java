/*
 * Collects the eleven views of the dialog_factory_pay layout: a close image, a pay button, an
 * amount text, two containers, two RecyclerViews and four text views. The static factories either
 * inflate that layout or look up the binding of an existing root. They all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_factory_pay. The
 * runtime creates the concrete subclass, which locates these views and passes them into the
 * protected constructor. Every view field is final, non-null and set once.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.R;

/**
 * Binding for dialog_factory_pay (pay an order: amount, pension, pay types).
 */
public abstract class DialogFactoryPayBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final LinearLayout layoutPension;

  @NonNull
  public final LinearLayout layoutSwitch;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPension;

  @NonNull
  public final TextView tvPensionDesc;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvSwitchDesc;

  /**
   * Parameters follow field order, not slot order. The subclass passes bindings[11] (btn_pay)
   * second and bindings[10] (recyclerView) sixth.
   */
  protected DialogFactoryPayBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnClose, TextView btnPay, LinearLayout layoutPension, LinearLayout layoutSwitch, TextView money, RecyclerView recyclerView, RecyclerView rvPension, TextView tvPensionDesc, TextView tvQuestion, TextView tvSwitch, TextView tvSwitchDesc) {
    // The base class uses the local field count to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPay = btnPay;
    this.layoutPension = layoutPension;
    this.layoutSwitch = layoutSwitch;
    this.money = money;
    this.recyclerView = recyclerView;
    this.rvPension = rvPension;
    this.tvPensionDesc = tvPensionDesc;
    this.tvQuestion = tvQuestion;
    this.tvSwitch = tvSwitch;
    this.tvSwitchDesc = tvSwitchDesc;
  }

  @NonNull
  public static DialogFactoryPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app sets one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFactoryPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root, so root must then be non-null.
    return ViewDataBinding.<DialogFactoryPayBinding>inflateInternal(inflater, R.layout.dialog_factory_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFactoryPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, via the overload that follows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFactoryPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes do not resolve until the caller attaches the
    // view.
    return ViewDataBinding.<DialogFactoryPayBinding>inflateInternal(inflater, R.layout.dialog_factory_pay, null, false, component);
  }

  public static DialogFactoryPayBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from dialog_factory_pay.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFactoryPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting relies on the runtime returning a DialogFactoryPayBinding subclass for this layout.
    return (DialogFactoryPayBinding)bind(component, view, R.layout.dialog_factory_pay);
  }
}
