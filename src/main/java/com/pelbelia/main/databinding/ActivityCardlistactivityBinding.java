/*
 * Exposes the activity_cardlistactivity layout through four final fields: two plain Views, a
 * CommonRefreshView and a TextView. Instances come from static inflate or bind methods that
 * delegate to ViewDataBinding. ViewDataBinding returns the subclass built for this layout. The
 * constructor only stores what it is given.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

public abstract class ActivityCardlistactivityBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dj;

  @NonNull
  public final android.view.View err;

  @NonNull
  public final com.belvito.common.custom.CommonRefreshView re;

  @NonNull
  public final android.widget.TextView tvNum;

  /**
   * Called by the subclass with views already pulled from the inflated tree. Each is stored once
   * in a final field.
   */
  protected ActivityCardlistactivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dj, android.view.View err, com.belvito.common.custom.CommonRefreshView re, android.widget.TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dj = dj;
    this.err = err;
    this.re = re;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityCardlistactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was set. root
    // receives the tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardlistactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation uses R.layout.activity_cardlistactivity, and the result has its views already cast
    // to the field types.
    return ViewDataBinding.<ActivityCardlistactivityBinding>inflateInternal(inflater, R.layout.activity_cardlistactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardlistactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent. Layout parameters on the root element are not applied
    // until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardlistactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardlistactivityBinding>inflateInternal(inflater, R.layout.activity_cardlistactivity, null, false, component);
  }

  public static ActivityCardlistactivityBinding bind(@NonNull View view) {
    // Binds an existing activity_cardlistactivity view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardlistactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, because the lookup is keyed by
    // R.layout.activity_cardlistactivity.
    return (ActivityCardlistactivityBinding)bind(component, view, R.layout.activity_cardlistactivity);
  }
}
