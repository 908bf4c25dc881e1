/*
 * Declares the binding for the dialog_tysh layout. It holds eleven views that a subclass supplies:
 * three edit fields (editAdd, editName, editPhone), four texts (add, name, phone, sub), the
 * container linMrdz and three images (ivGb, type0, type1). It also offers static factories that
 * inflate the layout or bind a view that is already inflated. Each overload without a component
 * passes DataBindingUtil's default component to a deprecated overload. That overload calls
 * inflateInternal or the base bind lookup with R.layout.dialog_tysh.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

/**
 * Binding for dialog_tysh (agree to a return: pick or enter the return address).
 */
public abstract class DialogTyshBinding extends ViewDataBinding {

  @NonNull
  public final TextView add;

  @NonNull
  public final EditText editAdd;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView ivGb;

  @NonNull
  public final LinearLayout linMrdz;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView sub;

  @NonNull
  public final ImageView type0;

  @NonNull
  public final ImageView type1;

  /**
   * Parameters follow field-name order: add, editAdd, editName, editPhone, ivGb, linMrdz, name,
   * phone, sub, type0, type1. Several share a type (three EditTexts, four TextViews, three
   * ImageViews), so a subclass that swaps two views of the same type still compiles but fills the
   * wrong fields.
   */
  protected DialogTyshBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView add, EditText editAdd, EditText editName, EditText editPhone, ImageView ivGb, LinearLayout linMrdz, TextView name, TextView phone, TextView sub, ImageView type0, ImageView type1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.editAdd = editAdd;
    this.editName = editName;
    this.editPhone = editPhone;
    this.ivGb = ivGb;
    this.linMrdz = linMrdz;
    this.name = name;
    this.phone = phone;
    this.sub = sub;
    this.type0 = type0;
    this.type1 = type1;
  }

  @NonNull
  public static DialogTyshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTyshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTyshBinding>inflateInternal(inflater, R.layout.dialog_tysh, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTyshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTyshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root with no parent layout parameters, so the caller must add it to a
    // container.
    return ViewDataBinding.<DialogTyshBinding>inflateInternal(inflater, R.layout.dialog_tysh, null, false, component);
  }

  public static DialogTyshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTyshBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base lookup for R.layout.dialog_tysh to this type, so the view
    // should come from that layout.
    return (DialogTyshBinding)bind(component, view, R.layout.dialog_tysh);
  }
}
