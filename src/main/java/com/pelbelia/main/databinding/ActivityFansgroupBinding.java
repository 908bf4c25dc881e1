/*
 * Exposes the activity_fansgroup layout through one final field, content, a CommonRefreshView.
 * Static inflate and bind methods obtain the binding through ViewDataBinding, and the constructor
 * stores the view it is handed.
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

public abstract class ActivityFansgroupBinding extends ViewDataBinding {
  @NonNull
  public final com.belvito.common.custom.CommonRefreshView content;

  /**
   * The single view argument is stored once, because the field is final.
   */
  protected ActivityFansgroupBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belvito.common.custom.CommonRefreshView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ActivityFansgroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless set. With attachToRoot
    // true, root gets the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFansgroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_fansgroup and returns it with content already filled.
    return ViewDataBinding.<ActivityFansgroupBinding>inflateInternal(inflater, R.layout.activity_fansgroup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFansgroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFansgroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFansgroupBinding>inflateInternal(inflater, R.layout.activity_fansgroup, null, false, component);
  }

  public static ActivityFansgroupBinding bind(@NonNull View view) {
    // Binds a view tree the caller already inflated from activity_fansgroup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansgroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the layout id, and the result is cast to this class.
    return (ActivityFansgroupBinding)bind(component, view, R.layout.activity_fansgroup);
  }
}
