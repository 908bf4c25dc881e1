/*
 * Holds public, final references to the factory home screen's views and the static factories that
 * create them. Callers get an instance from an inflate overload, which inflates
 * R.layout.factory_activity_factory_home through ViewDataBinding.inflateInternal. They can also
 * call bind, which attaches to a view already built from that layout. Overloads without a
 * component argument delegate to the deprecated ones with DataBindingUtil.getDefaultComponent().
 * The constructor stores each view unchanged, so which view fills which field is settled entirely
 * by the subclass's slot mapping. Nothing here sets text, adapters or listeners.
 */
package com.belvito.factory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.factory.R;

public abstract class FactoryActivityFactoryHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatEditText etSearchInventory;

  @NonNull
  public final AppCompatImageView imgCalendar;

  /**
   * Three LinearLayoutCompat containers, each paired by name with the TextView that shows its
   * figure. Nothing in this class ties a container to its TextView.
   */
  @NonNull
  public final LinearLayoutCompat layoutCumulativeProduction;

  @NonNull
  public final LinearLayoutCompat layoutFactoryInventory;

  @NonNull
  public final LinearLayoutCompat layoutPaid;

  @NonNull
  public final FrameLayout layoutSearch;

  @NonNull
  public final FrameLayout layoutStartProduction;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Two separate RecyclerViews. This class sets neither an adapter nor a layout manager on them,
   * so the caller must do both before either list shows items.
   */
  @NonNull
  public final RecyclerView rvList;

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
  public final AppCompatTextView tvStartProduction;

  @NonNull
  public final AppCompatTextView tvTabDate;

  @NonNull
  public final AppCompatTextView tvTabProduct;

  /**
   * Plain Views paired by name with tvTabDate and tvTabProduct. Any switching between the two
   * tabs, such as toggling their visibility, is left to the caller.
   */
  @NonNull
  public final View viewDate;

  @NonNull
  public final View viewProduct;

  /**
   * The parameter order is fixed and must match the argument order in
   * FactoryActivityFactoryHomeBindingImpl. Swapping two views of the same type, such as rvList and
   * rvListProduct or tvCumulativeProduction and tvFactoryInventory, would still compile but bind
   * the wrong view.
   */
  protected FactoryActivityFactoryHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatEditText etSearchInventory,
      AppCompatImageView imgCalendar, LinearLayoutCompat layoutCumulativeProduction,
      LinearLayoutCompat layoutFactoryInventory, LinearLayoutCompat layoutPaid,
      FrameLayout layoutSearch, FrameLayout layoutStartProduction, SmartRefreshLayout refreshLayout,
      RecyclerView rvList, RecyclerView rvListProduct, TitleBar titleBar,
      AppCompatTextView tvCalendar, TextView tvCumulativeProduction, TextView tvFactoryInventory,
      AppCompatTextView tvFactoryTitle, TextView tvPaidNum, AppCompatTextView tvStartProduction,
      AppCompatTextView tvTabDate, AppCompatTextView tvTabProduct, View viewDate, View viewProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.etSearchInventory = etSearchInventory;
    this.imgCalendar = imgCalendar;
    this.layoutCumulativeProduction = layoutCumulativeProduction;
    this.layoutFactoryInventory = layoutFactoryInventory;
    this.layoutPaid = layoutPaid;
    this.layoutSearch = layoutSearch;
    this.layoutStartProduction = layoutStartProduction;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvListProduct = rvListProduct;
    this.titleBar = titleBar;
    this.tvCalendar = tvCalendar;
    this.tvCumulativeProduction = tvCumulativeProduction;
    this.tvFactoryInventory = tvFactoryInventory;
    this.tvFactoryTitle = tvFactoryTitle;
    this.tvPaidNum = tvPaidNum;
    this.tvStartProduction = tvStartProduction;
    this.tvTabDate = tvTabDate;
    this.tvTabProduct = tvTabProduct;
    this.viewDate = viewDate;
    this.viewProduct = viewProduct;
  }

  @NonNull
  public static FactoryActivityFactoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: with true the inflated view is added to root, with
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FactoryActivityFactoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FactoryActivityFactoryHomeBinding>inflateInternal(inflater, R.layout.factory_activity_factory_home, root, attachToRoot, component);
  }

  @NonNull
  public static FactoryActivityFactoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FactoryActivityFactoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller, typically an activity calling
    // setContentView, must install the root view.
    return ViewDataBinding.<FactoryActivityFactoryHomeBinding>inflateInternal(inflater, R.layout.factory_activity_factory_home, null, false, component);
  }

  @NonNull
  public static FactoryActivityFactoryHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FactoryActivityFactoryHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this class.
    return (FactoryActivityFactoryHomeBinding)bind(component, view, R.layout.factory_activity_factory_home);
  }
}
