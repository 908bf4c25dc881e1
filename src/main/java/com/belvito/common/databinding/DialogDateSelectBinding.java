/*
 * Exposes the cancel and OK labels, begin and end time labels, a row container and three
 * WheelViews, all from the dialog_date_select layout. The static methods either inflate that
 * layout or wrap an existing root from it. All of them delegate to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.dialog_date_select. The runtime builds the concrete
 * subclass and passes the found views into the protected constructor. All eight view fields are
 * final and are assigned only there.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.view.wheelView.WheelView;

import com.belvito.common.R;

/**
 * Binding for dialog_date_select (start / end date wheels).
 */
public abstract class DialogDateSelectBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llTclTimeToTime;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  /**
   * Parameters follow field order rather than the layout's slot order. The subclass passes, for
   * example, the wv_day view, registered at slot 8, as the sixth view argument.
   */
  protected DialogDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTclTimeToTime, TextView tvBeginTime, TextView tvCancel, TextView tvEndTime, TextView tvOk, WheelView wvDay, WheelView wvMonth, WheelView wvYear) {
    // The local field count sets how many observable fields the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTclTimeToTime = llTclTimeToTime;
    this.tvBeginTime = tvBeginTime;
    this.tvCancel = tvCancel;
    this.tvEndTime = tvEndTime;
    this.tvOk = tvOk;
    this.wvDay = wvDay;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless an app registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root, so root must not be null in
    // that case.
    return ViewDataBinding.<DialogDateSelectBinding>inflateInternal(inflater, R.layout.dialog_date_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so any parent-dependent layout_ attributes on the root take effect
    // only after the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the detached root of dialog_date_select, wrapped in its
    // binding.
    return ViewDataBinding.<DialogDateSelectBinding>inflateInternal(inflater, R.layout.dialog_date_select, null, false, component);
  }

  public static DialogDateSelectBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from dialog_date_select, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a DialogDateSelectBinding subclass.
    return (DialogDateSelectBinding)bind(component, view, R.layout.dialog_date_select);
  }
}
