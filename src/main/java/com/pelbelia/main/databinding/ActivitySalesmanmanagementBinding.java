/*
 * Binds two views of the activity_salesmanmanagement layout, an EditText and a CommonRefreshView3
 * list, and supplies the static ways to get the binding. The inflating overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_salesmanmanagement, and the bind
 * overloads end in the base bind with that id. The shorter forms use
 * DataBindingUtil.getDefaultComponent(), and the fields are set once by the protected constructor.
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

public abstract class ActivitySalesmanmanagementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText keyEdit;

  @NonNull
  public final com.belvito.common.custom.CommonRefreshView3 recyclerView;

  /**
   * Called by the Impl class with the views it found; keyEdit comes first and recyclerView second.
   */
  protected ActivitySalesmanmanagementBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText keyEdit, com.belvito.common.custom.CommonRefreshView3 recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyEdit = keyEdit;
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivitySalesmanmanagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and does the inflation for the parented path.
   */
  @Deprecated
  @NonNull
  public static ActivitySalesmanmanagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySalesmanmanagementBinding>inflateInternal(inflater, R.layout.activity_salesmanmanagement, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to place the root view.
   */
  @NonNull
  public static ActivitySalesmanmanagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parented form, with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivitySalesmanmanagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySalesmanmanagementBinding>inflateInternal(inflater, R.layout.activity_salesmanmanagement, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout instead of inflating.
   */
  public static ActivitySalesmanmanagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view being the root of activity_salesmanmanagement.
   */
  @Deprecated
  public static ActivitySalesmanmanagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySalesmanmanagementBinding)bind(component, view, R.layout.activity_salesmanmanagement);
  }
}
