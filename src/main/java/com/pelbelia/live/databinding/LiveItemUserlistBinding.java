/*
 * Inflates live_item_userlist, or attaches to an existing view of it, as a ViewDataBinding with no
 * view fields. Component-less overloads take DataBindingUtil's default component and call their
 * twin. This leaves the layout id only in the inflateInternal calls and the last bind.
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
 * Binding for live_item_userlist; no view of it is bound by id yet.
 */
public abstract class LiveItemUserlistBinding extends ViewDataBinding {

  /**
   * Forwards the local field count; the implementing class gives 0 since it observes nothing.
   */
  protected LiveItemUserlistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveItemUserlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveItemUserlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent if attachToRoot is true; otherwise it only contributes layout
    // params.
    return ViewDataBinding.<LiveItemUserlistBinding>inflateInternal(inflater, R.layout.live_item_userlist, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemUserlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveItemUserlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach give back a detached view.
    return ViewDataBinding.<LiveItemUserlistBinding>inflateInternal(inflater, R.layout.live_item_userlist, null, false, component);
  }

  public static LiveItemUserlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemUserlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding matches this view and layout id.
    return (LiveItemUserlistBinding)bind(component, view, R.layout.live_item_userlist);
  }
}
