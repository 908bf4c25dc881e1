/*
 * Declares the search field, search icon, refresh layout and record list of the
 * bear_fragment_reserve_record layout as final typed fields, plus the static ways to get a binding
 * for it. Each inflate overload ends in inflateInternal with that layout id, and each bind
 * overload wraps a view that already exists; overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass looks the views up and passes them to
 * the constructor, which stores each one once.
 */
package com.belvito.bear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.bear.R;

public abstract class BearFragmentReserveRecordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgSearch;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecord;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged; the concrete subclass passes 0.
   */
  protected BearFragmentReserveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etSearch, androidx.appcompat.widget.AppCompatImageView imgSearch, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgSearch = imgSearch;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
  }

  @NonNull
  public static BearFragmentReserveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root may be null, and attachToRoot decides whether the new view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BearFragmentReserveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BearFragmentReserveRecordBinding>inflateInternal(inflater, R.layout.bear_fragment_reserve_record, root, attachToRoot, component);
  }

  @NonNull
  public static BearFragmentReserveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BearFragmentReserveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<BearFragmentReserveRecordBinding>inflateInternal(inflater, R.layout.bear_fragment_reserve_record, null, false, component);
  }

  public static BearFragmentReserveRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BearFragmentReserveRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a bear_fragment_reserve_record layout for the cast to hold.
    return (BearFragmentReserveRecordBinding)bind(component, view, R.layout.bear_fragment_reserve_record);
  }
}
