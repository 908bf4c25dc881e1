/*
 * Holds the three views of the physical-counter layout, a SmartRefreshLayout, a RecyclerView and a
 * TitleBar, and provides the static inflate and bind entry points for
 * R.layout.activity_physical_counter. Each route goes through ViewDataBinding, which returns the
 * concrete subclass for this layout id. That subclass passes the views it finds to the protected
 * constructor, which stores them in final fields.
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

public abstract class ActivityPhysicalCounterBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPhysical;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Arguments arrive in alphabetical order of field name, and each one is stored unchanged.
   */
  protected ActivityPhysicalCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvPhysical, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvPhysical = rvPhysical;
    this.titleBar = titleBar;
  }

  /**
   * root supplies the layout params, and attachToRoot true also adds the new tree to root; the
   * default component is filled in here.
   */
  @NonNull
  public static ActivityPhysicalCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhysicalCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhysicalCounterBinding>inflateInternal(inflater, R.layout.activity_physical_counter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static ActivityPhysicalCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhysicalCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhysicalCounterBinding>inflateInternal(inflater, R.layout.activity_physical_counter, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_physical_counter instead of building a new one.
   */
  public static ActivityPhysicalCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhysicalCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this type.
    return (ActivityPhysicalCounterBinding)bind(component, view, R.layout.activity_physical_counter);
  }
}
