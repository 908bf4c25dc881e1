/*
 * Gives typed entry points to the audience live activity layout. The inflate overloads build the
 * view tree with its binding, and the bind overloads wrap a view that is already inflated. The
 * short overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * component-taking overloads, which pass the layout id to ViewDataBinding. No view fields or
 * binding variables are declared here.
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
 * Binding for live_activity_audience; no view of it is bound by id yet.
 */
public abstract class LiveActivityAudienceBinding extends ViewDataBinding {

  protected LiveActivityAudienceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveActivityAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveActivityAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveActivityAudienceBinding>inflateInternal(inflater, R.layout.live_activity_audience, root, attachToRoot, component);
  }

  @NonNull
  public static LiveActivityAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveActivityAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller has to place the returned
    // root view itself.
    return ViewDataBinding.<LiveActivityAudienceBinding>inflateInternal(inflater, R.layout.live_activity_audience, null, false, component);
  }

  public static LiveActivityAudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveActivityAudienceBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given view with the audience layout id and casts it to this
    // type.
    return (LiveActivityAudienceBinding)bind(component, view, R.layout.live_activity_audience);
  }
}
