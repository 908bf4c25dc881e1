/*
 * Binds the activity_teen_mode_desc layout: a mode image and three text views, one for the open
 * state, one for the mode button and one for resetting the password. These are exposed as final
 * fields. The static inflate overloads create the views from R.layout.activity_teen_mode_desc, and
 * the bind overloads attach to views already inflated from it. The variants without a component
 * use DataBindingUtil.getDefaultComponent(). The four views reach the fields only through the
 * protected constructor.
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

public abstract class ActivityTeenModeDescBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgMode;

  @NonNull
  public final android.widget.TextView tvIsOpen;

  @NonNull
  public final android.widget.TextView tvResetPwd;

  @NonNull
  public final android.widget.TextView tvTeenBtn;

  /**
   * The three TextView parameters share one type, so their order alone decides which field
   * receives which view.
   */
  protected ActivityTeenModeDescBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgMode, android.widget.TextView tvIsOpen, android.widget.TextView tvResetPwd, android.widget.TextView tvTeenBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMode = imgMode;
    this.tvIsOpen = tvIsOpen;
    this.tvResetPwd = tvResetPwd;
    this.tvTeenBtn = tvTeenBtn;
  }

  @NonNull
  public static ActivityTeenModeDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defers to the overload that takes a component, passing the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeenModeDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenModeDescBinding>inflateInternal(inflater, R.layout.activity_teen_mode_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenModeDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeenModeDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the root view is returned unattached.
    return ViewDataBinding.<ActivityTeenModeDescBinding>inflateInternal(inflater, R.layout.activity_teen_mode_desc, null, false, component);
  }

  public static ActivityTeenModeDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenModeDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from R.layout.activity_teen_mode_desc.
    return (ActivityTeenModeDescBinding)bind(component, view, R.layout.activity_teen_mode_desc);
  }
}
