/*
 * Typed holder for the activity_speed_dating layout, whose only exposed view is its root
 * ConstraintLayout, available as layoutContainer. The inflate overloads inflate that resource and
 * return the concrete binding; the two without a component argument forward to the deprecated ones
 * using DataBindingUtil's default component. bind instead wraps a view already inflated from this
 * layout.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class ActivitySpeedDatingBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0 of the bindings array, which holds the layout root.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  protected ActivitySpeedDatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
  }

  @NonNull
  public static ActivitySpeedDatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeedDatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeedDatingBinding>inflateInternal(inflater, R.layout.activity_speed_dating, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpeedDatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeedDatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached hierarchy, so the caller must attach layoutContainer to a parent itself.
    return ViewDataBinding.<ActivitySpeedDatingBinding>inflateInternal(inflater, R.layout.activity_speed_dating, null, false, component);
  }

  public static ActivitySpeedDatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeedDatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpeedDatingBinding)bind(component, view, R.layout.activity_speed_dating);
  }
}
