/*
 * Inflates the live_layout_audience layout, or attaches to a view already inflated from it, and
 * declares no view fields. Each overload without a component passes DataBindingUtil's default
 * component on to its component-taking twin. Because of this, the layout id is written only in the
 * inflateInternal calls and the final bind.
 */
package com.pelbelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.live.R;

/**
 * Binding for live_layout_audience; no view of it is bound by id yet.
 */
public abstract class LiveLayoutAudienceBinding extends ViewDataBinding {

  /**
   * Local field count goes straight to ViewDataBinding; the implementing class passes 0.
   */
  protected LiveLayoutAudienceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveLayoutAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveLayoutAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return ViewDataBinding.<LiveLayoutAudienceBinding>inflateInternal(inflater, R.layout.live_layout_audience, root, attachToRoot, component);
  }

  @NonNull
  public static LiveLayoutAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveLayoutAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view comes back detached, without parent layout params.
    return ViewDataBinding.<LiveLayoutAudienceBinding>inflateInternal(inflater, R.layout.live_layout_audience, null, false, component);
  }

  public static LiveLayoutAudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveLayoutAudienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view and this layout id is cast to this type.
    return (LiveLayoutAudienceBinding)bind(component, view, R.layout.live_layout_audience);
  }
}
