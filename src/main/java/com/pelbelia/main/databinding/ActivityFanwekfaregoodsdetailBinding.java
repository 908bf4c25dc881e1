/*
 * Declares typed handles for the views with ids in activity_fanwekfaregoodsdetail, together with
 * the static methods that produce them. Each inflate overload either supplies DataBindingUtil's
 * default component or takes one explicitly, and all of them end in
 * ViewDataBinding.inflateInternal with this layout. The bind overloads attach to a view that was
 * already inflated. A subclass fills the final fields once, through the protected constructor,
 * after matching the views to their slots.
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

/**
 * Abstract, so instances come only from the static inflate and bind methods, which return a
 * subclass that supplies the view references.
 */
public abstract class ActivityFanwekfaregoodsdetailBinding extends ViewDataBinding {
  /**
   * Every handle is final and marked non-null; it holds whatever view the subclass passes in and
   * never changes after construction.
   */
  @NonNull
  public final android.widget.ImageView ivAll;

  @NonNull
  public final android.widget.ImageView ivPrice;

  @NonNull
  public final android.widget.ImageView ivSalesvolume;

  @NonNull
  public final android.widget.ImageView ivScreen;

  @NonNull
  public final android.widget.LinearLayout llAll;

  @NonNull
  public final android.widget.LinearLayout llPrice;

  @NonNull
  public final android.widget.LinearLayout llSalesvolume;

  @NonNull
  public final android.widget.LinearLayout llScreen;

  @NonNull
  public final com.belvito.common.custom.CommonRefreshView refreshView;

  @NonNull
  public final com.belvito.common.custom.CommonRefreshView refreshView1;

  @NonNull
  public final android.widget.TextView tvAll;

  @NonNull
  public final android.widget.TextView tvGoodsnum;

  @NonNull
  public final android.widget.TextView tvJiage;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPrice1;

  @NonNull
  public final android.widget.TextView tvSalesvolume;

  @NonNull
  public final android.widget.TextView tvScreen;

  @NonNull
  public final android.widget.TextView tvTixian;

  /**
   * Arguments must follow the field order, because several share a type: swapping two ImageView or
   * TextView arguments would still compile but point the handles at the wrong views.
   * _localFieldCount is passed to the base class as the number of observed local fields.
   */
  protected ActivityFanwekfaregoodsdetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAll, android.widget.ImageView ivPrice, android.widget.ImageView ivSalesvolume, android.widget.ImageView ivScreen, android.widget.LinearLayout llAll, android.widget.LinearLayout llPrice, android.widget.LinearLayout llSalesvolume, android.widget.LinearLayout llScreen, com.belvito.common.custom.CommonRefreshView refreshView, com.belvito.common.custom.CommonRefreshView refreshView1, android.widget.TextView tvAll, android.widget.TextView tvGoodsnum, android.widget.TextView tvJiage, android.widget.TextView tvPrice, android.widget.TextView tvPrice1, android.widget.TextView tvSalesvolume, android.widget.TextView tvScreen, android.widget.TextView tvTixian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAll = ivAll;
    this.ivPrice = ivPrice;
    this.ivSalesvolume = ivSalesvolume;
    this.ivScreen = ivScreen;
    this.llAll = llAll;
    this.llPrice = llPrice;
    this.llSalesvolume = llSalesvolume;
    this.llScreen = llScreen;
    this.refreshView = refreshView;
    this.refreshView1 = refreshView1;
    this.tvAll = tvAll;
    this.tvGoodsnum = tvGoodsnum;
    this.tvJiage = tvJiage;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvSalesvolume = tvSalesvolume;
    this.tvScreen = tvScreen;
    this.tvTixian = tvTixian;
  }

  @NonNull
  public static ActivityFanwekfaregoodsdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, so a component set with
    // DataBindingUtil.setDefaultComponent is applied here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFanwekfaregoodsdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_fanwekfaregoodsdetail into root, attaching it only when attachToRoot is
    // true, and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityFanwekfaregoodsdetailBinding>inflateInternal(inflater, R.layout.activity_fanwekfaregoodsdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFanwekfaregoodsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFanwekfaregoodsdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is inflated detached.
    return ViewDataBinding.<ActivityFanwekfaregoodsdetailBinding>inflateInternal(inflater, R.layout.activity_fanwekfaregoodsdetail, null, false, component);
  }

  public static ActivityFanwekfaregoodsdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFanwekfaregoodsdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result, so view should
    // be the root of activity_fanwekfaregoodsdetail.
    return (ActivityFanwekfaregoodsdetailBinding)bind(component, view, R.layout.activity_fanwekfaregoodsdetail);
  }
}
