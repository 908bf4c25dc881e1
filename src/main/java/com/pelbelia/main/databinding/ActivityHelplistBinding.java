/*
 * Exposes two views of the activity_helplist layout, a LinearLayout and a CommonRefreshView, as
 * public final fields. The static inflate overloads create the view tree from
 * R.layout.activity_helplist, and bind wraps a tree that already exists. The plain overloads
 * forward to the deprecated ones with DataBindingUtil.getDefaultComponent(), and those call the
 * ViewDataBinding helpers.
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

public abstract class ActivityHelplistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linOnlineIcon;

  @NonNull
  public final com.belvito.common.custom.CommonRefreshView refreshView;

  /**
   * The argument order is fixed: the subclass passes slot 1 and then slot 2 of its mapped array,
   * matching linOnlineIcon and refreshView.
   */
  protected ActivityHelplistBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linOnlineIcon, com.belvito.common.custom.CommonRefreshView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linOnlineIcon = linOnlineIcon;
    this.refreshView = refreshView;
  }

  @NonNull
  public static ActivityHelplistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelplistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root, if any, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityHelplistBinding>inflateInternal(inflater, R.layout.activity_helplist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelplistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityHelplistBinding>inflateInternal(inflater, R.layout.activity_helplist, null, false, component);
  }

  public static ActivityHelplistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelplistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelplistBinding)bind(component, view, R.layout.activity_helplist);
  }
}
