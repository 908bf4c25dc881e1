package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

/**
 * Binding for item_salesmanmanagement; no view of it is bound by id yet.
 */
public abstract class ItemSalesmanmanagementBinding extends ViewDataBinding {

  protected ItemSalesmanmanagementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSalesmanmanagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSalesmanmanagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSalesmanmanagementBinding>inflateInternal(inflater, R.layout.item_salesmanmanagement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSalesmanmanagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSalesmanmanagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSalesmanmanagementBinding>inflateInternal(inflater, R.layout.item_salesmanmanagement, null, false, component);
  }

  public static ItemSalesmanmanagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSalesmanmanagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSalesmanmanagementBinding)bind(component, view, R.layout.item_salesmanmanagement);
  }
}
