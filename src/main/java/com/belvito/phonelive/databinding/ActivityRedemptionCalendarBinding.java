/*
 * Abstract binding base for the redemption calendar layout; it holds the refresh container, the
 * goods list and the TitleBar as public final fields, each assigned once in the protected
 * constructor. Callers obtain an instance through the inflate or bind factories, all of which end
 * in ViewDataBinding with R.layout.activity_redemption_calendar. The overloads that take a
 * component are deprecated; the others supply DataBindingUtil's default.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class ActivityRedemptionCalendarBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvExchangeGoods;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  /**
   * Subclasses pass the cast views positionally in the order refreshLayout, rvExchangeGoods,
   * titleBar.
   */
  protected ActivityRedemptionCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvExchangeGoods, com.belvito.common.custom.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvExchangeGoods = rvExchangeGoods;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityRedemptionCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The binding covers the inflated layout's own views even when attachToRoot adds them to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedemptionCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedemptionCalendarBinding>inflateInternal(inflater, R.layout.activity_redemption_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedemptionCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedemptionCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedemptionCalendarBinding>inflateInternal(inflater, R.layout.activity_redemption_calendar, null, false, component);
  }

  public static ActivityRedemptionCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedemptionCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from this layout; the layout id lets the base choose the
    // binding class before the cast.
    return (ActivityRedemptionCalendarBinding)bind(component, view, R.layout.activity_redemption_calendar);
  }
}
