/*
 * Abstract binding type for the dialog_video_input layout, exposing its input view and a plain
 * View as public final fields. Every inflate and bind overload ends in inflateInternal or the base
 * bind with this layout id. When no component is passed, DataBindingUtil's default component fills
 * in.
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

public abstract class DialogVideoInputBinding extends ViewDataBinding {
  @NonNull
  public final com.belvito.phonelive.view.MyInputView inputView;

  @NonNull
  public final android.view.View view;

  /**
   * Stores the two views in the order the concrete subclass maps them: slot 1, then slot 2.
   */
  protected DialogVideoInputBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belvito.phonelive.view.MyInputView inputView, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
    this.view = view;
  }

  @NonNull
  public static DialogVideoInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which may be null, and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoInputBinding>inflateInternal(inflater, R.layout.dialog_video_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root has no parent layout params
    // and is not added anywhere.
    return ViewDataBinding.<DialogVideoInputBinding>inflateInternal(inflater, R.layout.dialog_video_input, null, false, component);
  }

  public static DialogVideoInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base class builds for view. The result is cast to this
    // type.
    return (DialogVideoInputBinding)bind(component, view, R.layout.dialog_video_input);
  }
}
