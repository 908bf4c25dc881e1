/*
 * Base binding type for the remark-input dialog. It holds final references to the cancel and
 * confirm texts and the description field. Static factories either inflate that layout or attach
 * to a view already inflated from it. Each short overload fills in the library's default component
 * and forwards to the overload that takes one. That overload passes the layout id to the library,
 * which builds the concrete subclass and fills these fields through the protected constructor.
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

public abstract class DialogInputRemarkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.EditText etDesc;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The subclass passes the
   * views already cast to these types.
   */
  protected DialogInputRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, android.widget.TextView btnConfirm, android.widget.EditText etDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etDesc = etDesc;
  }

  @NonNull
  public static DialogInputRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params. With true, the inflated
    // view is also added to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputRemarkBinding>inflateInternal(inflater, R.layout.dialog_input_remark, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<DialogInputRemarkBinding>inflateInternal(inflater, R.layout.dialog_input_remark, null, false, component);
  }

  public static DialogInputRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from dialog_input_remark and casts the library's generic binding
    // result to this type.
    return (DialogInputRemarkBinding)bind(component, view, R.layout.dialog_input_remark);
  }
}
