/*
 * Exposes the activity_fanwekfareapplicationlistoods layout through one final field,
 * recyclerView1, typed as CommonRefreshView3. Callers go through the static inflate or bind
 * methods. These delegate to ViewDataBinding and return the subclass built for this layout, and
 * the constructor only keeps the view it receives.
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

public abstract class ActivityFanwekfareapplicationlistoodsBinding extends ViewDataBinding {
  @NonNull
  public final com.belvito.common.custom.CommonRefreshView3 recyclerView1;

  /**
   * The view is cast by the subclass before it arrives here and is assigned once.
   */
  protected ActivityFanwekfareapplicationlistoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belvito.common.custom.CommonRefreshView3 recyclerView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView1 = recyclerView1;
  }

  @NonNull
  public static ActivityFanwekfareapplicationlistoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null if none has been installed.
    // attachToRoot controls whether root receives the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFanwekfareapplicationlistoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating by R.layout.activity_fanwekfareapplicationlistoods ties the returned binding to
    // that layout.
    return ViewDataBinding.<ActivityFanwekfareapplicationlistoodsBinding>inflateInternal(inflater, R.layout.activity_fanwekfareapplicationlistoods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFanwekfareapplicationlistoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFanwekfareapplicationlistoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null and false create the tree detached from any container.
    return ViewDataBinding.<ActivityFanwekfareapplicationlistoodsBinding>inflateInternal(inflater, R.layout.activity_fanwekfareapplicationlistoods, null, false, component);
  }

  public static ActivityFanwekfareapplicationlistoodsBinding bind(@NonNull View view) {
    // Binds a view tree the caller already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFanwekfareapplicationlistoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id steers the lookup, and the result is cast to this class.
    return (ActivityFanwekfareapplicationlistoodsBinding)bind(component, view, R.layout.activity_fanwekfareapplicationlistoods);
  }
}
