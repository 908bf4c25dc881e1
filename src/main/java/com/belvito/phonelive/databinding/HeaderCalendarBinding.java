/*
 * Gives typed access to the nine views of the header_calendar layout that carry ids: five
 * AppCompatImageViews, two RecyclerViews, one AppCompatTextView and one plain View. Static inflate
 * and bind factories produce the binding. inflate builds a new tree, and bind wraps an existing
 * one. Either way ViewDataBinding builds the subclass registered for this layout id, which fills
 * the final fields once through the protected constructor.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.phonelive.R;

/**
 * Abstract: the nine view fields are its only state beyond ViewDataBinding.
 */
public abstract class HeaderCalendarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgCalenderBg;

  @NonNull
  public final AppCompatImageView imgExchangeShop;

  @NonNull
  public final AppCompatImageView imgHot;

  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final RecyclerView rvCalender;

  @NonNull
  public final RecyclerView rvExchange;

  @NonNull
  public final AppCompatTextView tvHotExchange;

  /**
   * Typed only as View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Subclasses pass the views in this parameter order, which is separate from the order of any
   * slot array they use. The field count goes unchanged to ViewDataBinding.
   */
  protected HeaderCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBg, AppCompatImageView imgCalenderBg,
      AppCompatImageView imgExchangeShop, AppCompatImageView imgHot, AppCompatImageView imgTitle,
      RecyclerView rvCalender, RecyclerView rvExchange, AppCompatTextView tvHotExchange,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.imgCalenderBg = imgCalenderBg;
    this.imgExchangeShop = imgExchangeShop;
    this.imgHot = imgHot;
    this.imgTitle = imgTitle;
    this.rvCalender = rvCalender;
    this.rvExchange = rvExchange;
    this.tvHotExchange = tvHotExchange;
    this.viewBg = viewBg;
  }

  @NonNull
  public static HeaderCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.header_calendar with root for layout params, and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<HeaderCalendarBinding>inflateInternal(inflater, R.layout.header_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach. The caller must add getRoot() to its container.
    return ViewDataBinding.<HeaderCalendarBinding>inflateInternal(inflater, R.layout.header_calendar, null, false, component);
  }

  @NonNull
  public static HeaderCalendarBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class ViewDataBinding.bind builds, so view must be the
    // root of a header_calendar inflation for the cast to match.
    return (HeaderCalendarBinding)bind(component, view, R.layout.header_calendar);
  }
}
