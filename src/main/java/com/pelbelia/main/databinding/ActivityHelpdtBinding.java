/*
 * Exposes the five views of the activity_helpdt layout as public final fields: two ImageViews, a
 * LinearLayout and two TextViews. Callers reach these views without looking them up. The static
 * inflate and bind methods are the entry points, and each hands R.layout.activity_helpdt to a
 * ViewDataBinding helper. The concrete subclass fills the fields by passing the mapped views to
 * the protected constructor.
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

public abstract class ActivityHelpdtBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivResolveds;

  @NonNull
  public final android.widget.ImageView ivUnresolveds;

  @NonNull
  public final android.widget.LinearLayout linOnlineIcon;

  @NonNull
  public final android.widget.TextView tvCont;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Only a subclass can call this, because the class is abstract. The view arguments must already
   * be the matching views of the inflated tree, since each field is final and is set once here.
   */
  protected ActivityHelpdtBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivResolveds, android.widget.ImageView ivUnresolveds, android.widget.LinearLayout linOnlineIcon, android.widget.TextView tvCont, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResolveds = ivResolveds;
    this.ivUnresolveds = ivUnresolveds;
    this.linOnlineIcon = linOnlineIcon;
    this.tvCont = tvCont;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityHelpdtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), so a caller needs no component of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpdtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpdtBinding>inflateInternal(inflater, R.layout.activity_helpdt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpdtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached: null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpdtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpdtBinding>inflateInternal(inflater, R.layout.activity_helpdt, null, false, component);
  }

  /**
   * Wraps an activity_helpdt view that is already inflated instead of inflating a new one.
   */
  public static ActivityHelpdtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpdtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpdtBinding)bind(component, view, R.layout.activity_helpdt);
  }
}
