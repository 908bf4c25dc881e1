/*
 * Gives typed access to five views of dialog_welfaresetdetils, an ImageView, a RecyclerView and
 * three TextViews, together with the static factories that create a binding for that layout.
 * inflate builds the view tree and bind maps an existing one. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads,
 * which call ViewDataBinding with R.layout.dialog_welfaresetdetils. A subclass passes the mapped
 * views in through the protected constructor.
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

/**
 * Abstract, so instances come from inflate or bind, never from new.
 */
public abstract class DialogWelfaresetdetilsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClean;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView slEndtime;

  @NonNull
  public final android.widget.TextView slStarttime;

  @NonNull
  public final android.widget.TextView tvOK;

  /**
   * The parameters are in alphabetical order of field name, from ivClean to tvOK. A subclass must
   * pass its casts in that order, since three parameters share the TextView type and the compiler
   * would not catch them being swapped.
   */
  protected DialogWelfaresetdetilsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClean, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView slEndtime, android.widget.TextView slStarttime, android.widget.TextView tvOK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClean = ivClean;
    this.recyclerView = recyclerView;
    this.slEndtime = slEndtime;
    this.slStarttime = slStarttime;
    this.tvOK = tvOK;
  }

  @NonNull
  public static DialogWelfaresetdetilsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWelfaresetdetilsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWelfaresetdetilsBinding>inflateInternal(inflater, R.layout.dialog_welfaresetdetils, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelfaresetdetilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWelfaresetdetilsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogWelfaresetdetilsBinding>inflateInternal(inflater, R.layout.dialog_welfaresetdetils, null, false, component);
  }

  public static DialogWelfaresetdetilsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelfaresetdetilsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWelfaresetdetilsBinding)bind(component, view, R.layout.dialog_welfaresetdetils);
  }
}
