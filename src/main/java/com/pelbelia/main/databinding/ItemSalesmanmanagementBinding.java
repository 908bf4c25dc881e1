/*
 * Gives typed access to the item_salesmanmanagement layout: two ImageViews, a LinearLayout and
 * five TextViews, held in final fields that the protected constructor sets once. The inflate
 * overloads either inflate a new tree or attach the binding to an existing root view, and bind
 * covers the existing-view case. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass R.layout.item_salesmanmanagement
 * to the ViewDataBinding library helpers. Only a concrete subclass can build an instance, and it
 * supplies the eight views.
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

public abstract class ItemSalesmanmanagementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView idVal;

  @NonNull
  public final android.widget.ImageView ivJl;

  @NonNull
  public final android.widget.LinearLayout linXh;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView tvBe;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvXh;

  /**
   * The parameter order must match the order the subclass passes views in. Two TextViews swapped
   * in that list would put, for example, the phone view into name without any error.
   */
  protected ItemSalesmanmanagementBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.TextView idVal, android.widget.ImageView ivJl, android.widget.LinearLayout linXh, android.widget.TextView name, android.widget.TextView tvBe, android.widget.TextView tvPhone, android.widget.TextView tvXh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.idVal = idVal;
    this.ivJl = ivJl;
    this.linXh = linXh;
    this.name = name;
    this.tvBe = tvBe;
    this.tvPhone = tvPhone;
    this.tvXh = tvXh;
  }

  @NonNull
  public static ItemSalesmanmanagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSalesmanmanagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, a non-null
    // root only provides layout parameters.
    return ViewDataBinding.<ItemSalesmanmanagementBinding>inflateInternal(inflater, R.layout.item_salesmanmanagement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSalesmanmanagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSalesmanmanagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent-derived layout parameters until a
    // container adds it.
    return ViewDataBinding.<ItemSalesmanmanagementBinding>inflateInternal(inflater, R.layout.item_salesmanmanagement, null, false, component);
  }

  public static ItemSalesmanmanagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSalesmanmanagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a ViewDataBinding, which is cast to this type. The view is expected
    // to be the root of an inflated item_salesmanmanagement tree.
    return (ItemSalesmanmanagementBinding)bind(component, view, R.layout.item_salesmanmanagement);
  }
}
