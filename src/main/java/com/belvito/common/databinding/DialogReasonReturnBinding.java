/*
 * Exposes the btnClose, recyclerView and tvTitle views of the dialog_reason_return layout as final
 * fields, set once by the protected constructor. The static inflate overloads differ only in
 * whether a parent and attach flag are given and whether the default binding component is filled
 * in. All of them end in inflateInternal with this layout id. bind wraps a tree already inflated
 * from the layout.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.R;

public abstract class DialogReasonReturnBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigned in parameter order, which differs from the subclass's slots: btnClose is slot 2 and
   * tvTitle is slot 1.
   */
  protected DialogReasonReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogReasonReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReasonReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the tree is attached only when attachToRoot is true.
    return ViewDataBinding.<DialogReasonReturnBinding>inflateInternal(inflater, R.layout.dialog_reason_return, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReasonReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReasonReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the tree is returned detached.
    return ViewDataBinding.<DialogReasonReturnBinding>inflateInternal(inflater, R.layout.dialog_reason_return, null, false, component);
  }

  public static DialogReasonReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReasonReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds; the result is cast to this type.
    return (DialogReasonReturnBinding)bind(component, view, R.layout.dialog_reason_return);
  }
}
