/*
 * Declares typed handles for the views with ids in activity_fanwelfaremall and the static inflate
 * and bind entry points for that layout. Each inflate overload either takes DataBindingUtil's
 * default component or an explicit one, and then calls ViewDataBinding.inflateInternal. The fields
 * are set once by the protected constructor, which a subclass calls after mapping the views.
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

public abstract class ActivityFanwelfaremallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRs;

  @NonNull
  public final android.widget.EditText keyEdit;

  @NonNull
  public final com.belvito.common.custom.CommonRefreshView3 recyclerView;

  @NonNull
  public final android.widget.RelativeLayout rlSq;

  /**
   * Declared as a plain View, so callers get only View methods from it without a cast.
   */
  @NonNull
  public final android.view.View slSs;

  @NonNull
  public final android.widget.TextView tvLjrs;

  @NonNull
  public final android.widget.TextView tvLjsr;

  @NonNull
  public final android.widget.TextView tvRs;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * Parameters must match the field order, and the four TextView arguments in particular: swapping
   * two would compile but cross the handles. _localFieldCount goes to the base class unchanged.
   */
  protected ActivityFanwelfaremallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRs, android.widget.EditText keyEdit, com.belvito.common.custom.CommonRefreshView3 recyclerView, android.widget.RelativeLayout rlSq, android.view.View slSs, android.widget.TextView tvLjrs, android.widget.TextView tvLjsr, android.widget.TextView tvRs, android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRs = ivRs;
    this.keyEdit = keyEdit;
    this.recyclerView = recyclerView;
    this.rlSq = rlSq;
    this.slSs = slSs;
    this.tvLjrs = tvLjrs;
    this.tvLjsr = tvLjsr;
    this.tvRs = tvRs;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityFanwelfaremallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so it behaves the same as the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFanwelfaremallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_fanwelfaremall into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityFanwelfaremallBinding>inflateInternal(inflater, R.layout.activity_fanwelfaremall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFanwelfaremallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFanwelfaremallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityFanwelfaremallBinding>inflateInternal(inflater, R.layout.activity_fanwelfaremall, null, false, component);
  }

  public static ActivityFanwelfaremallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFanwelfaremallBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for activity_fanwelfaremall, so view should be that layout's root.
    return (ActivityFanwelfaremallBinding)bind(component, view, R.layout.activity_fanwelfaremall);
  }
}
