/*
 * Exposes the activity_edit_salesmanmanagement layout through four final view fields: two
 * EditTexts, edName and edPhone, and two TextViews, tvQx and tvSub. Static inflate and bind
 * methods create or attach the binding through ViewDataBinding, which returns the subclass built
 * for this layout. The protected constructor stores each view once.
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

public abstract class ActivityEditSalesmanmanagementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edName;

  @NonNull
  public final android.widget.EditText edPhone;

  @NonNull
  public final android.widget.TextView tvQx;

  @NonNull
  public final android.widget.TextView tvSub;

  /**
   * Only a subclass passes the views in, in the same order as the fields: edName, edPhone, tvQx,
   * tvSub.
   */
  protected ActivityEditSalesmanmanagementBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edName, android.widget.EditText edPhone, android.widget.TextView tvQx, android.widget.TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edName = edName;
    this.edPhone = edPhone;
    this.tvQx = tvQx;
    this.tvSub = tvSub;
  }

  @NonNull
  public static ActivityEditSalesmanmanagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null if none is installed. With attachToRoot false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditSalesmanmanagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the binding's fields always match
    // activity_edit_salesmanmanagement.
    return ViewDataBinding.<ActivityEditSalesmanmanagementBinding>inflateInternal(inflater, R.layout.activity_edit_salesmanmanagement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSalesmanmanagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must place the root, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditSalesmanmanagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the tree is created detached.
    return ViewDataBinding.<ActivityEditSalesmanmanagementBinding>inflateInternal(inflater, R.layout.activity_edit_salesmanmanagement, null, false, component);
  }

  public static ActivityEditSalesmanmanagementBinding bind(@NonNull View view) {
    // Builds a binding over a view tree the caller has already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSalesmanmanagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id guides the lookup, and the result is cast back to this type.
    return (ActivityEditSalesmanmanagementBinding)bind(component, view, R.layout.activity_edit_salesmanmanagement);
  }
}
