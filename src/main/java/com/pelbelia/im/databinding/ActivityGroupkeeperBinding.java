/*
 * Exposes three views of activity_groupkeeper as final fields and offers the usual ways to get a
 * binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * activity_groupkeeper, and the ones without a component first take DataBindingUtil's default.
 * bind attaches to a view already inflated from that layout. The fields are assigned only in the
 * constructor, which ActivityGroupkeeperBindingImpl calls with views looked up by id.
 */
package com.pelbelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.im.R;

/**
 * Binding for activity_groupkeeper: the add-admin row, the admin list and its count.
 */
public abstract class ActivityGroupkeeperBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linAdd;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvCynum;

  /**
   * _localFieldCount counts observed fields, and ActivityGroupkeeperBindingImpl passes 0.
   */
  protected ActivityGroupkeeperBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linAdd, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvCynum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linAdd = linAdd;
    this.recyclerView = recyclerView;
    this.tvCynum = tvCynum;
  }

  @NonNull
  public static ActivityGroupkeeperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil was given app-wide, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupkeeperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupkeeperBinding>inflateInternal(inflater, R.layout.activity_groupkeeper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupkeeperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupkeeperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the view is returned unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityGroupkeeperBinding>inflateInternal(inflater, R.layout.activity_groupkeeper, null, false, component);
  }

  public static ActivityGroupkeeperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupkeeperBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_groupkeeper, and the base result is cast to this
    // class.
    return (ActivityGroupkeeperBinding)bind(component, view, R.layout.activity_groupkeeper);
  }
}
