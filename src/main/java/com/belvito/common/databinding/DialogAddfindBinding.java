/*
 * Holds typed references to the views of the dialog_addfind card, an image and four text views,
 * and offers static factories that inflate that layout or attach to an existing copy of it. Each
 * overload falls back to the default component and ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.dialog_addfind. The fields are final and are set once by a concrete subclass
 * through the protected constructor.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

/**
 * Binding for dialog_addfind (add friend card).
 */
public abstract class DialogAddfindBinding extends ViewDataBinding {

  /**
   * Filled from the iv_a id.
   */
  @NonNull
  public final ImageView ivA;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final TextView tvXyh;

  /**
   * Four of the arguments are TextViews, so the compiler cannot catch a swapped order. Callers
   * must pass tvGz, tvName, tvQx and tvXyh in exactly this order.
   */
  protected DialogAddfindBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivA, TextView tvGz, TextView tvName, TextView tvQx, TextView tvXyh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivA = ivA;
    this.tvGz = tvGz;
    this.tvName = tvName;
    this.tvQx = tvQx;
    this.tvXyh = tvXyh;
  }

  @NonNull
  public static DialogAddfindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddfindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<DialogAddfindBinding>inflateInternal(inflater, R.layout.dialog_addfind, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddfindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddfindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null root and attachToRoot set to false.
    return ViewDataBinding.<DialogAddfindBinding>inflateInternal(inflater, R.layout.dialog_addfind, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout.
   */
  public static DialogAddfindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddfindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to dialog_addfind.
    return (DialogAddfindBinding)bind(component, view, R.layout.dialog_addfind);
  }
}
