/*
 * Declares handles for the visitor-record layout's refresh layout, recycler view, title bar and
 * add-visitor text, plus the static ways of inflating that layout or binding an existing view from
 * it. Overloads without a component forward with DataBindingUtil's default component. The
 * overloads that take a component pass R.layout.activity_visitor_record to ViewDataBinding.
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

public abstract class ActivityVisitorRecordBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvAddVisitor;

  /**
   * _localFieldCount goes to the base class. The four views are stored once, and the final fields
   * cannot change later.
   */
  protected ActivityVisitorRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rv, com.belvito.common.custom.TitleBar titleBar, android.widget.TextView tvAddVisitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvAddVisitor = tvAddVisitor;
  }

  @NonNull
  public static ActivityVisitorRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitorRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params to the inflated view, and attachToRoot true also
    // adds the view to root.
    return ViewDataBinding.<ActivityVisitorRecordBinding>inflateInternal(inflater, R.layout.activity_visitor_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitorRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ActivityVisitorRecordBinding>inflateInternal(inflater, R.layout.activity_visitor_record, null, false, component);
  }

  public static ActivityVisitorRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id yielding a binding of this type.
    return (ActivityVisitorRecordBinding)bind(component, view, R.layout.activity_visitor_record);
  }
}
