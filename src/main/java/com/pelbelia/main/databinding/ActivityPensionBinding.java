/*
 * Gives a screen typed access to five views of activity_pension: a back ImageView, a
 * SmartRefreshLayout, a RecyclerView, a title TextView and a plain View. Static factories all end
 * in ViewDataBinding's inflateInternal or bind with that layout id. They return the concrete
 * subclass that fills the final fields through the protected constructor.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

/**
 * Abstract, so instances come only from the factories below.
 */
public abstract class ActivityPensionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  /**
   * A SmartRefreshLayout wrapping the content.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommendShopList;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Declared as a plain View, so only View methods work without a cast.
   */
  @NonNull
  public final android.view.View view;

  /**
   * Parameters are alphabetical, not in layout order. The subclass maps each slot to the matching
   * parameter.
   */
  protected ActivityPensionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBack, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvRecommendShopList, android.widget.TextView tvTitle, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.refreshLayout = refreshLayout;
    this.rvRecommendShopList = rvRecommendShopList;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static ActivityPensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root.
    return ViewDataBinding.<ActivityPensionBinding>inflateInternal(inflater, R.layout.activity_pension, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller must add the returned root view to a container.
    return ViewDataBinding.<ActivityPensionBinding>inflateInternal(inflater, R.layout.activity_pension, null, false, component);
  }

  /**
   * The view must already be the root of an inflated activity_pension layout.
   */
  public static ActivityPensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPensionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this binding type.
    return (ActivityPensionBinding)bind(component, view, R.layout.activity_pension);
  }
}
