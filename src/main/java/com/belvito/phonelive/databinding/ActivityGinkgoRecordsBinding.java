/*
 * Exposes three views of the records screen as final fields: a SmartRefreshLayout, a RecyclerView
 * and a TitleBar. It also offers static factories for creating the binding. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads inflate R.layout.activity_ginkgo_records through inflateInternal. The bind methods
 * attach to a view already inflated from that layout.
 */
package com.belvito.phonelive.databinding;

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
import com.belvito.phonelive.R;

public abstract class ActivityGinkgoRecordsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Protected, so only a subclass supplies these views, already cast. _localFieldCount goes to the
   * base class untouched.
   */
  protected ActivityGinkgoRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvRecords,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvRecords = rvRecords;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGinkgoRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGinkgoRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityGinkgoRecordsBinding>inflateInternal(inflater, R.layout.activity_ginkgo_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGinkgoRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGinkgoRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is returned unattached. Its root
    // element gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityGinkgoRecordsBinding>inflateInternal(inflater, R.layout.activity_ginkgo_records, null, false, component);
  }

  public static ActivityGinkgoRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGinkgoRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_ginkgo_records. A view from another
    // layout yields a binding of a different class.
    return (ActivityGinkgoRecordsBinding)bind(component, view, R.layout.activity_ginkgo_records);
  }
}
