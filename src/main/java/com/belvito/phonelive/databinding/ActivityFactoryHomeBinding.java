/*
 * Exposes typed handles for the views of the activity_factory_home layout and one bindable
 * variable, mClick, of type FactoryHomeActivity.ProxyClick. The subclass's setClick stores the
 * handler and schedules a rebind. getClick returns the stored value, which stays null until
 * setClick is called. Callers get an instance through an inflate overload, which passes the home
 * layout id to inflateInternal, or through bind on a view already inflated from that layout.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;
import com.belvito.phonelive.activity.FactoryHomeActivity;

public abstract class ActivityFactoryHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearchInventory;

  @NonNull
  public final AppCompatImageView imgCalendar;

  @NonNull
  public final AppCompatImageView imgExpand;

  @NonNull
  public final LinearLayoutCompat layoutCount;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCount;

  @NonNull
  public final RecyclerView rvScanGoods;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBeStockedNum;

  @NonNull
  public final AppCompatTextView tvCalendar;

  @NonNull
  public final AppCompatTextView tvCountNum;

  @NonNull
  public final AppCompatTextView tvScanCode;

  /**
   * The subclass reads this when the scan-code text is tapped; while it is null, the tap does
   * nothing.
   */
  @Bindable
  protected FactoryHomeActivity.ProxyClick mClick;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass its cast slots
   * in exactly this order.
   */
  protected ActivityFactoryHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearchInventory, AppCompatImageView imgCalendar,
      AppCompatImageView imgExpand, LinearLayoutCompat layoutCount,
      ConstraintLayout layoutSearch, SmartRefreshLayout refreshLayout, RecyclerView rvCount,
      RecyclerView rvScanGoods, TitleBar titleBar, AppCompatTextView tvBeStockedNum,
      AppCompatTextView tvCalendar, AppCompatTextView tvCountNum, AppCompatTextView tvScanCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchInventory = etSearchInventory;
    this.imgCalendar = imgCalendar;
    this.imgExpand = imgExpand;
    this.layoutCount = layoutCount;
    this.layoutSearch = layoutSearch;
    this.refreshLayout = refreshLayout;
    this.rvCount = rvCount;
    this.rvScanGoods = rvScanGoods;
    this.titleBar = titleBar;
    this.tvBeStockedNum = tvBeStockedNum;
    this.tvCalendar = tvCalendar;
    this.tvCountNum = tvCountNum;
    this.tvScanCode = tvScanCode;
  }

  /**
   * Abstract so that the subclass can set its dirty bit and notify listeners after storing the
   * value.
   */
  public abstract void setClick(@Nullable FactoryHomeActivity.ProxyClick click);

  @Nullable
  public FactoryHomeActivity.ProxyClick getClick() {
    // Returns null until setClick has been called.
    return mClick;
  }

  @NonNull
  public static ActivityFactoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityFactoryHomeBinding>inflateInternal(inflater, R.layout.activity_factory_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must add the returned root to a view tree.
    return ViewDataBinding.<ActivityFactoryHomeBinding>inflateInternal(inflater, R.layout.activity_factory_home, null, false, component);
  }

  public static ActivityFactoryHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoryHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must be the root of activity_factory_home.
    return (ActivityFactoryHomeBinding)bind(component, view, R.layout.activity_factory_home);
  }
}
