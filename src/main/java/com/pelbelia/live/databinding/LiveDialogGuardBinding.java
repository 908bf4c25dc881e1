/*
 * Exposes the views of the live_dialog_guard layout as typed final fields and offers static
 * factories that produce them, either by inflating the layout or by wrapping a view that already
 * holds it. Every factory ends in ViewDataBinding.inflateInternal or the inherited bind, each
 * keyed by R.layout.live_dialog_guard, so the data binding library picks the concrete subclass
 * that finds the five views and passes them to the constructor. The overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that
 * take it explicitly.
 */
package com.pelbelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbelia.live.R;

public abstract class LiveDialogGuardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutGuardBottom;

  @NonNull
  public final RecyclerView rvGuard;

  @NonNull
  public final AppCompatTextView tvBuyGuard;

  @NonNull
  public final AppCompatTextView tvGuardNum;

  @NonNull
  public final AppCompatTextView tvGuardTip;

  /**
   * Receives views that the subclass has already located and stores them once; _localFieldCount
   * goes straight to ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected LiveDialogGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutGuardBottom, RecyclerView rvGuard, AppCompatTextView tvBuyGuard,
      AppCompatTextView tvGuardNum, AppCompatTextView tvGuardTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGuardBottom = layoutGuardBottom;
    this.rvGuard = rvGuard;
    this.tvBuyGuard = tvBuyGuard;
    this.tvGuardNum = tvGuardNum;
    this.tvGuardTip = tvGuardTip;
  }

  /**
   * Lets the caller choose the parent and whether to attach; a parent passed with attachToRoot
   * false still supplies layout params to the inflated root.
   */
  @NonNull
  public static LiveDialogGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDialogGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveDialogGuardBinding>inflateInternal(inflater, R.layout.live_dialog_guard, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: null and false reach inflateInternal, so the root is not attached
   * and gets no layout params from a container.
   */
  @NonNull
  public static LiveDialogGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDialogGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveDialogGuardBinding>inflateInternal(inflater, R.layout.live_dialog_guard, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the same
   * default component as the inflate overloads.
   */
  public static LiveDialogGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDialogGuardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveDialogGuardBinding)bind(component, view, R.layout.live_dialog_guard);
  }
}
