/*
 * Declares the title bar, SmartRefreshLayout and RecyclerView of the activity_study_list layout as
 * final fields. Static methods inflate that layout or bind an existing view from it. The overloads
 * without a component pass DataBindingUtil's default one, and the deprecated overloads take the
 * component directly.
 */
package com.belvito.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.study.R;

public abstract class ActivityStudyListBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStudy;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  /**
   * A subclass passes refreshLayout, rvStudy and titleBar in this order. The three have different
   * types, so passing them in the wrong order fails to compile rather than binding the wrong view.
   */
  protected ActivityStudyListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvStudy, com.belvito.common.custom.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvStudy = rvStudy;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityStudyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_study_list and returns its binding; when attachToRoot is
    // true the view is added to root.
    return ViewDataBinding.<ActivityStudyListBinding>inflateInternal(inflater, R.layout.activity_study_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the view is neither attached nor given a parent's layout parameters.
    return ViewDataBinding.<ActivityStudyListBinding>inflateInternal(inflater, R.layout.activity_study_list, null, false, component);
  }

  public static ActivityStudyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudyListBinding)bind(component, view, R.layout.activity_study_list);
  }
}
