/*
 * Gives typed, final references to the eight views of the activity_my_counter layout, among them
 * two RecyclerViews, a SmartRefreshLayout and a RoundedImageView. Callers get an instance through
 * a static inflate method, which inflates the layout, or through bind, which wraps a view tree
 * already inflated from it. Every path ends in ViewDataBinding with R.layout.activity_my_counter,
 * which returns a concrete subclass. That subclass hands the views to the constructor, which sets
 * each field once, so the references stay fixed for the life of the binding.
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

public abstract class ActivityMyCounterBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgAvatar;

  @NonNull
  public final android.widget.ImageView imgLevelBg;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFunction;

  @NonNull
  public final android.widget.TextView tvFunc;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvNickname;

  /**
   * Stores the views passed in by the subclass. The parameter order must match the order in which
   * ActivityMyCounterBindingImpl passes its bindings slots, or a field would receive the wrong
   * view or fail its cast.
   */
  protected ActivityMyCounterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView imgAvatar, android.widget.ImageView imgLevelBg, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvBtn, androidx.recyclerview.widget.RecyclerView rvFunction, android.widget.TextView tvFunc, android.widget.TextView tvLevel, android.widget.TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgLevelBg = imgLevelBg;
    this.refreshLayout = refreshLayout;
    this.rvBtn = rvBtn;
    this.rvFunction = rvFunction;
    this.tvFunc = tvFunc;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params and the returned view is not added to it.
   */
  @NonNull
  public static ActivityMyCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCounterBinding>inflateInternal(inflater, R.layout.activity_my_counter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no parent-derived
   * layout params.
   */
  @NonNull
  public static ActivityMyCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCounterBinding>inflateInternal(inflater, R.layout.activity_my_counter, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_my_counter, using the default component.
   */
  public static ActivityMyCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCounterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCounterBinding)bind(component, view, R.layout.activity_my_counter);
  }
}
