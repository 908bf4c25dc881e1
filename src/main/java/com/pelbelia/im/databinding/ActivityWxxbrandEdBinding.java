/*
 * Exposes the seven TextViews of the activity_wxxbrand_ed layout as public fields, with static
 * factories that inflate that layout or bind a view already inflated from it. The non-deprecated
 * factories only add the default binding component and delegate to the deprecated ones, which hand
 * R.layout.activity_wxxbrand_ed to ViewDataBinding. The fields are set once in the protected
 * constructor and never change.
 */
package com.pelbelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.im.R;

public abstract class ActivityWxxbrandEdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBz;

  @NonNull
  public final android.widget.TextView tvConname;

  @NonNull
  public final android.widget.TextView tvConno;

  @NonNull
  public final android.widget.TextView tvConphone;

  @NonNull
  public final android.widget.TextView tvConuserno;

  @NonNull
  public final android.widget.TextView tvSub;

  @NonNull
  public final android.widget.TextView tvXglx;

  /**
   * Callers must pass the views in this parameter order; all seven share one type, so a swapped
   * argument still compiles and binds the wrong view.
   */
  protected ActivityWxxbrandEdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBz, android.widget.TextView tvConname, android.widget.TextView tvConno, android.widget.TextView tvConphone, android.widget.TextView tvConuserno, android.widget.TextView tvSub, android.widget.TextView tvXglx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBz = tvBz;
    this.tvConname = tvConname;
    this.tvConno = tvConno;
    this.tvConphone = tvConphone;
    this.tvConuserno = tvConuserno;
    this.tvSub = tvSub;
    this.tvXglx = tvXglx;
  }

  @NonNull
  public static ActivityWxxbrandEdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxxbrandEdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root may still be
    // used for layout parameters.
    return ViewDataBinding.<ActivityWxxbrandEdBinding>inflateInternal(inflater, R.layout.activity_wxxbrand_ed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxxbrandEdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxxbrandEdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxxbrandEdBinding>inflateInternal(inflater, R.layout.activity_wxxbrand_ed, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static ActivityWxxbrandEdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxxbrandEdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWxxbrandEdBinding)bind(component, view, R.layout.activity_wxxbrand_ed);
  }
}
