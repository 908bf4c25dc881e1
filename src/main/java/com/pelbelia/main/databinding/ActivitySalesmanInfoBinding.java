/*
 * Holds typed references to thirteen views of the activity_salesman_info layout, plus the static
 * factory methods for the layout. The views include two CommonRefreshView3 lists and two plain
 * View elements. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_salesman_info, and each bind overload ends in the base bind with the same id.
 * The shorter overloads fill in DataBindingUtil.getDefaultComponent(). The protected constructor,
 * called by the Impl class, is the only writer of the final fields.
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

public abstract class ActivitySalesmanInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView idVal;

  @NonNull
  public final android.widget.LinearLayout linDjs;

  @NonNull
  public final android.widget.LinearLayout linFrinfo;

  @NonNull
  public final android.widget.TextView name;

  /**
   * Typed as CommonRefreshView3, so the layout element with id recycler_view must be that class or
   * a subclass for the Impl cast to succeed; recyclerView1 below carries the same requirement.
   */
  @NonNull
  public final com.belvito.common.custom.CommonRefreshView3 recyclerView;

  @NonNull
  public final com.belvito.common.custom.CommonRefreshView3 recyclerView1;

  @NonNull
  public final android.widget.TextView tvBe;

  @NonNull
  public final android.widget.TextView tvDjsinfo;

  @NonNull
  public final android.widget.TextView tvFrinfo;

  @NonNull
  public final android.widget.TextView tvPhone;

  /**
   * vDjs and vFrinfo are plain View fields: only View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final android.view.View vDjs;

  @NonNull
  public final android.view.View vFrinfo;

  /**
   * Thirteen positional views with repeated types. The Impl must pass them in this exact order,
   * because swapping, say, linDjs and linFrinfo still compiles.
   */
  protected ActivitySalesmanInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.TextView idVal, android.widget.LinearLayout linDjs, android.widget.LinearLayout linFrinfo, android.widget.TextView name, com.belvito.common.custom.CommonRefreshView3 recyclerView, com.belvito.common.custom.CommonRefreshView3 recyclerView1, android.widget.TextView tvBe, android.widget.TextView tvDjsinfo, android.widget.TextView tvFrinfo, android.widget.TextView tvPhone, android.view.View vDjs, android.view.View vFrinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.idVal = idVal;
    this.linDjs = linDjs;
    this.linFrinfo = linFrinfo;
    this.name = name;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.tvBe = tvBe;
    this.tvDjsinfo = tvDjsinfo;
    this.tvFrinfo = tvFrinfo;
    this.tvPhone = tvPhone;
    this.vDjs = vDjs;
    this.vFrinfo = vFrinfo;
  }

  /**
   * Default-component form; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySalesmanInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation for the parented overload, passing the component through to the base class.
   */
  @Deprecated
  @NonNull
  public static ActivitySalesmanInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySalesmanInfoBinding>inflateInternal(inflater, R.layout.activity_salesman_info, root, attachToRoot, component);
  }

  /**
   * Parentless form, attached nowhere, for a caller that places the root view itself.
   */
  @NonNull
  public static ActivitySalesmanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parented form, with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivitySalesmanInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySalesmanInfoBinding>inflateInternal(inflater, R.layout.activity_salesman_info, null, false, component);
  }

  /**
   * For a view tree that already exists; nothing is inflated.
   */
  public static ActivitySalesmanInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view given must be the root of activity_salesman_info for the cast to hold.
   */
  @Deprecated
  public static ActivitySalesmanInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySalesmanInfoBinding)bind(component, view, R.layout.activity_salesman_info);
  }
}
