package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class DialogAddGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.EditText etDesc;

  @NonNull
  public final android.widget.EditText etPrice;

  /**
   * The four views are fixed at construction and never reassigned. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected DialogAddGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, android.widget.TextView btnConfirm, android.widget.EditText etDesc, android.widget.EditText etPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etDesc = etDesc;
    this.etPrice = etPrice;
  }

  @NonNull
  public static DialogAddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddGoodsBinding>inflateInternal(inflater, R.layout.dialog_add_goods, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAddGoodsBinding>inflateInternal(inflater, R.layout.dialog_add_goods, null, false, component);
  }

  public static DialogAddGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the base result into this type. The view is expected to be the root of a
    // dialog_add_goods tree.
    return (DialogAddGoodsBinding)bind(component, view, R.layout.dialog_add_goods);
  }
}
