/*
 * Holds typed references to the views of the group-picking screen and offers static factories that
 * inflate that layout or attach to an existing copy of it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_select_group, and it passes the
 * default component when the caller gives none. A concrete subclass fills the final view fields
 * through the protected constructor, so after construction the fields never change.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.view.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.belvito.common.R;

/**
 * Binding for activity_select_group (pick groups to forward to).
 */
public abstract class ActivitySelectGroupBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not the same list as recyclerView: the concrete binding fills this field from the
   * recyclerView1 id and fills recyclerView from the recyclerView id.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRight;

  /**
   * Fields are assigned straight from the arguments. Callers pass views cast from a slot array, so
   * swapping the two RecyclerView arguments would still compile but would bind each field to the
   * other list.
   */
  protected ActivitySelectGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnBack, ImageView btnClear, AppCompatEditText etSearch, LoadingLayout loadingLayout, RecyclerView recyclerView, RecyclerView recyclerView1, SmartRefreshLayout refreshLayout, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.refreshLayout = refreshLayout;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as its parent. When attachToRoot is true, the inflated tree is
    // also added to root.
    return ViewDataBinding.<ActivitySelectGroupBinding>inflateInternal(inflater, R.layout.activity_select_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against one, and the
    // caller must add the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ActivitySelectGroupBinding>inflateInternal(inflater, R.layout.activity_select_group, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static ActivitySelectGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_select_group, which bind is told through the
    // layout id.
    return (ActivitySelectGroupBinding)bind(component, view, R.layout.activity_select_group);
  }
}
