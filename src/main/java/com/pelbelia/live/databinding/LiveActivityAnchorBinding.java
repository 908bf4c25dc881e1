/*
 * Gives typed entry points to the anchor live activity layout. The inflate overloads create the
 * view tree together with its binding, and the bind overloads attach a binding to a view that
 * already exists. Each short overload forwards to the matching component-taking overload with
 * DataBindingUtil's default component, and those overloads call ViewDataBinding with the layout
 * id. The class declares no view fields or variables of its own.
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
 * Binding for live_activity_anchor; no view of it is bound by id yet.
 */
public abstract class LiveActivityAnchorBinding extends ViewDataBinding {

  protected LiveActivityAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveActivityAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveActivityAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveActivityAnchorBinding>inflateInternal(inflater, R.layout.live_activity_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static LiveActivityAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveActivityAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<LiveActivityAnchorBinding>inflateInternal(inflater, R.layout.live_activity_anchor, null, false, component);
  }

  public static LiveActivityAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveActivityAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view using the anchor layout id and casts the result.
    return (LiveActivityAnchorBinding)bind(component, view, R.layout.live_activity_anchor);
  }
}
