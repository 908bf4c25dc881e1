/*
 * Exposes the 15 views of the activity_addfanwekfaregoods layout as final typed fields: one
 * EditText, two ImageViews, four LinearLayouts, a CommonRefreshView and seven TextViews. A
 * subclass resolves each view from the inflated tree and passes it to the constructor, after which
 * the references never change. The static inflate and bind overloads create or attach an instance;
 * those without a component use DataBindingUtil's default one.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.custom.CommonRefreshView;
import com.pelbelia.main.R;

public abstract class ActivityAddfanwekfaregoodsBinding extends ViewDataBinding {
  @NonNull
  public final EditText editQuery;

  @NonNull
  public final LinearLayout headerview;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llSechtext;

  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvJiage;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvPrice99;

  @NonNull
  public final TextView tvPrice999;

  @NonNull
  public final TextView tvPrice9999;

  @NonNull
  public final TextView tvSalesvolume;

  /**
   * Parameters follow the field declaration order; since many share a type, a swapped argument
   * compiles and binds the wrong view. _localFieldCount sets how many observable fields the base
   * class tracks.
   */
  protected ActivityAddfanwekfaregoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editQuery, LinearLayout headerview, ImageView ivPrice,
      LinearLayout llPrice, LinearLayout llScreen, LinearLayout llSechtext,
      CommonRefreshView refreshView, ImageView searchButton, TextView tvAll, TextView tvJiage,
      TextView tvNearby, TextView tvPrice99, TextView tvPrice999, TextView tvPrice9999,
      TextView tvSalesvolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.headerview = headerview;
    this.ivPrice = ivPrice;
    this.llPrice = llPrice;
    this.llScreen = llScreen;
    this.llSechtext = llSechtext;
    this.refreshView = refreshView;
    this.searchButton = searchButton;
    this.tvAll = tvAll;
    this.tvJiage = tvJiage;
    this.tvNearby = tvNearby;
    this.tvPrice99 = tvPrice99;
    this.tvPrice999 = tvPrice999;
    this.tvPrice9999 = tvPrice9999;
    this.tvSalesvolume = tvSalesvolume;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new tree is also added
   * to it.
   */
  @NonNull
  public static ActivityAddfanwekfaregoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddfanwekfaregoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_addfanwekfaregoods fixes which layout is inflated; the binding that comes
    // back is typed as this class.
    return ViewDataBinding.<ActivityAddfanwekfaregoodsBinding>inflateInternal(inflater, R.layout.activity_addfanwekfaregoods, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, giving the same result as passing null and false to the
   * three-argument form.
   */
  @NonNull
  public static ActivityAddfanwekfaregoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddfanwekfaregoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddfanwekfaregoodsBinding>inflateInternal(inflater, R.layout.activity_addfanwekfaregoods, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating again.
   */
  public static ActivityAddfanwekfaregoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddfanwekfaregoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class can build the matching binding, then casts the result
    // to this type.
    return (ActivityAddfanwekfaregoodsBinding)bind(component, view, R.layout.activity_addfanwekfaregoods);
  }
}
