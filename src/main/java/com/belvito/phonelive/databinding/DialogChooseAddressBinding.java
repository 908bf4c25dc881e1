/*
 * Holds the dialog_choose_address layout's id'd views, two TextViews and a
 * com.contrarywind.view.WheelView, as public final fields. It creates the binding either by
 * inflating the layout or by binding an existing view tree. The overloads without a component add
 * DataBindingUtil.getDefaultComponent(). The deprecated ones pass R.layout.dialog_choose_address
 * to ViewDataBinding.inflateInternal or bind, which returns the concrete subclass.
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

public abstract class DialogChooseAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * No items are placed in the wheel by this class, so the caller must fill it.
   */
  @NonNull
  public final com.contrarywind.view.WheelView wheelView;

  /**
   * tvCancel and tvConfirm share a type, so their order here must match slots 1 and 2 in the
   * subclass, or the fields would point at the wrong views.
   */
  protected DialogChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvConfirm, com.contrarywind.view.WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelView = wheelView;
  }

  @NonNull
  public static DialogChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root only lends layout parameters, and the tree stays
   * detached.
   */
  @Deprecated
  @NonNull
  public static DialogChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseAddressBinding>inflateInternal(inflater, R.layout.dialog_choose_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogChooseAddressBinding>inflateInternal(inflater, R.layout.dialog_choose_address, null, false, component);
  }

  public static DialogChooseAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only for a view tree inflated from dialog_choose_address.
    return (DialogChooseAddressBinding)bind(component, view, R.layout.dialog_choose_address);
  }
}
