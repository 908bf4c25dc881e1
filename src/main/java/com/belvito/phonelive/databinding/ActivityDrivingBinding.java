/*
 * Holds the navigation image, title bar, address text and name text of the activity_driving layout
 * and supplies static factories that produce a populated instance. The inflate overloads all pass
 * this layout id to inflateInternal, optionally with a parent and attach flag, and the bind
 * overloads resolve an existing view through the library.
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

public abstract class ActivityDrivingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgNavigation;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAddress;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Parameter order is alphabetical by field name, so the subclass must cast each mapped slot into
   * the matching position.
   */
  protected ActivityDrivingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgNavigation, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvAddress, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNavigation = imgNavigation;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityDrivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrivingBinding>inflateInternal(inflater, R.layout.activity_driving, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against a
    // parent and the caller must attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrivingBinding>inflateInternal(inflater, R.layout.activity_driving, null, false, component);
  }

  public static ActivityDrivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrivingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the result is cast to this type.
    return (ActivityDrivingBinding)bind(component, view, R.layout.activity_driving);
  }
}
