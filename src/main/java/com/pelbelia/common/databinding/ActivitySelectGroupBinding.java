/*
 * Typed handle for the activity_select_group layout, holding twelve view references, including a
 * LoadingLayout, a WrapRecyclerView, a plain RecyclerView and a SmartRefreshLayout. Callers obtain
 * instances through the static inflate and bind methods. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the Object-component overloads, which give
 * R.layout.activity_select_group to ViewDataBinding. A subclass supplies the cast views through
 * the protected constructor, in parameter order.
 */
package com.pelbelia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelbelia.common.R;
import com.pelbelia.common.views.LoadingLayout;
import com.pelbelia.common.views.WrapRecyclerView;

public abstract class ActivitySelectGroupBinding extends ViewDataBinding {
  /**
   * Here btnBack is an AppCompatImageView, whereas the create-chat and selcetfinds bindings type
   * it as a TextView. Code shared across these screens cannot treat it the same way.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout memberContent;

  /**
   * Typed as WrapRecyclerView rather than RecyclerView, so callers reach its own methods without a
   * cast; recyclerView1 stays a plain RecyclerView.
   */
  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvRight;

  /**
   * The subclass must pass views in exactly this order. btnBack and imgSearch are both
   * AppCompatImageView, and titleView and tvRight are both TextView, so a swap would compile and
   * wire the wrong view.
   */
  protected ActivitySelectGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, ImageView btnClear, AppCompatEditText etSearch, FrameLayout flTop,
      AppCompatImageView imgSearch, LoadingLayout loadingLayout, RelativeLayout memberContent,
      WrapRecyclerView recyclerView, RecyclerView recyclerView1, SmartRefreshLayout refreshLayout,
      TextView titleView, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.flTop = flTop;
    this.imgSearch = imgSearch;
    this.loadingLayout = loadingLayout;
    this.memberContent = memberContent;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.tvRight = tvRight;
  }

  /**
   * The layout is added to root only when attachToRoot is true and root is non-null.
   */
  @NonNull
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_group, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast by
    // the caller.
    return ViewDataBinding.<ActivitySelectGroupBinding>inflateInternal(inflater, R.layout.activity_select_group, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false; attaching the returned root is left to the
   * caller.
   */
  @NonNull
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_group, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectGroupBinding>inflateInternal(inflater, R.layout.activity_select_group, null, false, component);
  }

  /**
   * view must be the root of an activity_select_group hierarchy, because the binding looked up for
   * it is cast to this type.
   */
  public static ActivitySelectGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySelectGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectGroupBinding)bind(component, view, R.layout.activity_select_group);
  }
}
