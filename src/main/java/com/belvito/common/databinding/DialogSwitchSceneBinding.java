/*
 * Declares the binding for the dialog_switch_scene layout. It exposes no views of its own, only
 * the root through the base class, plus static factories that inflate the layout or bind a view
 * that is already inflated. Each overload without a component passes DataBindingUtil's default
 * component to a deprecated overload. That overload calls inflateInternal or the base bind lookup
 * with R.layout.dialog_switch_scene and casts the result to this type.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

/**
 * Binding for dialog_switch_scene; no view is bound.
 */
public abstract class DialogSwitchSceneBinding extends ViewDataBinding {

  /**
   * Passes everything to the base class, because this binding has no view fields to store.
   */
  protected DialogSwitchSceneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSwitchSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSwitchSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the inflated layout to root. The returned binding wraps
    // the layout root either way.
    return ViewDataBinding.<DialogSwitchSceneBinding>inflateInternal(inflater, R.layout.dialog_switch_scene, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSwitchSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchSceneBinding>inflateInternal(inflater, R.layout.dialog_switch_scene, null, false, component);
  }

  public static DialogSwitchSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.dialog_switch_scene, so the view should come from that
    // layout for the cast to fit.
    return (DialogSwitchSceneBinding)bind(component, view, R.layout.dialog_switch_scene);
  }
}
