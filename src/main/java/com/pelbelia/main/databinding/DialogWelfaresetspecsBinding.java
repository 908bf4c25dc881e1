/*
 * Gives typed, non-null access to the eight id'd views of the dialog_welfaresetspecs layout,
 * together with the static ways to create or attach a binding. Every inflate overload ends in
 * inflateInternal with R.layout.dialog_welfaresetspecs, and bind casts the binding found for an
 * existing view of that layout. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). DialogWelfaresetspecsBindingImpl finds the views and
 * hands them to the protected constructor, which only stores them.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

public abstract class DialogWelfaresetspecsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor. Callers read the views here
   * instead of calling findViewById.
   */
  @NonNull
  public final android.widget.EditText edPriced;

  @NonNull
  public final android.widget.ImageView ivClean;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * tvGhjg, tvOK, tvQx, tvTitle and tvYj are all plain TextViews. Only edPriced accepts typed
   * input.
   */
  @NonNull
  public final android.widget.TextView tvGhjg;

  @NonNull
  public final android.widget.TextView tvOK;

  @NonNull
  public final android.widget.TextView tvQx;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvYj;

  /**
   * Views arrive by position, so a caller must pass them in the order of the parameters.
   * _localFieldCount is the number of observed fields, and DialogWelfaresetspecsBindingImpl passes
   * 0.
   */
  protected DialogWelfaresetspecsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edPriced, android.widget.ImageView ivClean, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvGhjg, android.widget.TextView tvOK, android.widget.TextView tvQx, android.widget.TextView tvTitle, android.widget.TextView tvYj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPriced = edPriced;
    this.ivClean = ivClean;
    this.recyclerView = recyclerView;
    this.tvGhjg = tvGhjg;
    this.tvOK = tvOK;
    this.tvQx = tvQx;
    this.tvTitle = tvTitle;
    this.tvYj = tvYj;
  }

  @NonNull
  public static DialogWelfaresetspecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, then takes the same path as
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWelfaresetspecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<DialogWelfaresetspecsBinding>inflateInternal(inflater, R.layout.dialog_welfaresetspecs, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelfaresetspecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWelfaresetspecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<DialogWelfaresetspecsBinding>inflateInternal(inflater, R.layout.dialog_welfaresetspecs, null, false, component);
  }

  public static DialogWelfaresetspecsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelfaresetspecsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_welfaresetspecs layout, and the binding returned for
    // it is cast to this type.
    return (DialogWelfaresetspecsBinding)bind(component, view, R.layout.dialog_welfaresetspecs);
  }
}
