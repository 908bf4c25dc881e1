/*
 * Gives typed access to the views of the activity_factory_data layout and builds that binding from
 * either a LayoutInflater or an existing view. The inflate overloads call
 * ViewDataBinding.inflateInternal with the layout resource, and the bind overloads call
 * ViewDataBinding's static bind. Calls without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass locates the twenty views and passes them to
 * the protected constructor, which stores each one in a public final field.
 */
package com.belvito.factory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.factory.R;

/**
 * Callers work against this abstract type; the subclass provides the dirty-flag handling
 * ViewDataBinding needs.
 */
public abstract class ActivityFactoryDataBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The search input typed as AppCompatEditText, so its text can be read through getText() without
   * a cast.
   */
  @NonNull
  public final AppCompatEditText etSearchInventory;

  @NonNull
  public final AppCompatImageView imgCalendar;

  @NonNull
  public final LinearLayoutCompat layoutCumulativeProduction;

  @NonNull
  public final LinearLayoutCompat layoutFactoryInventory;

  @NonNull
  public final LinearLayoutCompat layoutPaid;

  /**
   * Typed as ConstraintLayout rather than LinearLayoutCompat, unlike the three other layout
   * fields.
   */
  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * One of two RecyclerView fields; rvList and rvListProduct are separate views, and each needs
   * its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvListProduct;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCalendar;

  @NonNull
  public final TextView tvCumulativeProduction;

  @NonNull
  public final TextView tvFactoryInventory;

  @NonNull
  public final AppCompatTextView tvFactoryTitle;

  @NonNull
  public final TextView tvPaidNum;

  @NonNull
  public final AppCompatTextView tvTabDate;

  @NonNull
  public final AppCompatTextView tvTabProduct;

  /**
   * Typed as plain View, so only base View methods such as setVisibility or setBackground are
   * available without a cast; the same holds for viewProduct.
   */
  @NonNull
  public final View viewDate;

  @NonNull
  public final View viewProduct;

  /**
   * The parameter order is the contract with the subclass, which casts each binding slot into the
   * matching position; reordering parameters here means reordering those casts.
   */
  protected ActivityFactoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatEditText etSearchInventory, AppCompatImageView imgCalendar,
      LinearLayoutCompat layoutCumulativeProduction, LinearLayoutCompat layoutFactoryInventory,
      LinearLayoutCompat layoutPaid, ConstraintLayout layoutSearch,
      SmartRefreshLayout refreshLayout, RecyclerView rvList, RecyclerView rvListProduct,
      TitleBar titleBar, AppCompatTextView tvCalendar, TextView tvCumulativeProduction,
      TextView tvFactoryInventory, AppCompatTextView tvFactoryTitle, TextView tvPaidNum,
      AppCompatTextView tvTabDate, AppCompatTextView tvTabProduct, View viewDate,
      View viewProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.etSearchInventory = etSearchInventory;
    this.imgCalendar = imgCalendar;
    this.layoutCumulativeProduction = layoutCumulativeProduction;
    this.layoutFactoryInventory = layoutFactoryInventory;
    this.layoutPaid = layoutPaid;
    this.layoutSearch = layoutSearch;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvListProduct = rvListProduct;
    this.titleBar = titleBar;
    this.tvCalendar = tvCalendar;
    this.tvCumulativeProduction = tvCumulativeProduction;
    this.tvFactoryInventory = tvFactoryInventory;
    this.tvFactoryTitle = tvFactoryTitle;
    this.tvPaidNum = tvPaidNum;
    this.tvTabDate = tvTabDate;
    this.tvTabProduct = tvTabProduct;
    this.viewDate = viewDate;
    this.viewProduct = viewProduct;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityFactoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, which may be null, and sends the layout resource to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityFactoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoryDataBinding>inflateInternal(inflater, R.layout.activity_factory_data, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, so the caller attaches getRoot(), for example through
   * setContentView.
   */
  @NonNull
  public static ActivityFactoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, the same inflateInternal call as the one-argument
   * path but with the caller's component.
   */
  @Deprecated
  @NonNull
  public static ActivityFactoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoryDataBinding>inflateInternal(inflater, R.layout.activity_factory_data, null, false, component);
  }

  /**
   * For a tree already inflated from activity_factory_data; it uses the default component.
   */
  public static ActivityFactoryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base ViewDataBinding returned by the static bind to this layout's type.
   */
  @Deprecated
  public static ActivityFactoryDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFactoryDataBinding)bind(component, view, R.layout.activity_factory_data);
  }
}
