/*
 * Declares the binding for the dialog_show_location layout. It holds three text views, for cancel,
 * hint and show, which a subclass passes in, and offers static factories that inflate the layout
 * or bind a view that is already inflated. Each overload without a component passes
 * DataBindingUtil's default component to a deprecated overload. That overload calls
 * inflateInternal or the base bind lookup with R.layout.dialog_show_location and casts the result
 * to this type.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

/**
 * Binding for dialog_show_location (show or hide the location).
 */
public abstract class DialogShowLocationBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvShow;

  /**
   * Parameters come in field-name order: tvCancel, tvHint, tvShow. All three are TextViews, so a
   * subclass that swaps two of them still compiles but fills the wrong fields.
   */
  protected DialogShowLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvHint, TextView tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvShow = tvShow;
  }

  @NonNull
  public static DialogShowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated layout to root. The returned binding still
    // wraps the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowLocationBinding>inflateInternal(inflater, R.layout.dialog_show_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters from the root element are not applied, and the
    // caller must attach the root itself.
    return ViewDataBinding.<DialogShowLocationBinding>inflateInternal(inflater, R.layout.dialog_show_location, null, false, component);
  }

  public static DialogShowLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base lookup for R.layout.dialog_show_location to this type.
    return (DialogShowLocationBinding)bind(component, view, R.layout.dialog_show_location);
  }
}
