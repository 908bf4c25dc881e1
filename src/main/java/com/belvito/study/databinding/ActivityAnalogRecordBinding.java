/*
 * Typed access to the three views of the activity_analog_record layout: a refresh layout, a record
 * RecyclerView and a TitleBar. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_analog_record, differing only in parent, attach flag and binding component,
 * while the bind overloads wrap a view that is already inflated. Both paths go through
 * DataBinderMapperImpl, which creates ActivityAnalogRecordBindingImpl for this layout once the
 * root tag matches.
 */
package com.belvito.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.study.R;

public abstract class ActivityAnalogRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The view fields are final and set once here from the values the subclass passes in, so they
   * keep pointing at the same views for the life of the binding.
   */
  protected ActivityAnalogRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvRecord, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAnalogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnalogRecordBinding>inflateInternal(inflater, R.layout.activity_analog_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ActivityAnalogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnalogRecordBinding>inflateInternal(inflater, R.layout.activity_analog_record, null, false, component);
  }

  public static ActivityAnalogRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnalogRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnalogRecordBinding)bind(component, view, R.layout.activity_analog_record);
  }
}
