/*
 * Gives typed access to the SmartRefreshLayout and RecyclerView of the live_fragment_classify
 * layout through static inflate and bind factories, all of which resolve to
 * R.layout.live_fragment_classify. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind, letting the library choose the subclass that finds both
 * views and passes them to the constructor.
 */
package com.pelbelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelbelia.live.R;

public abstract class LiveFragmentClassifyBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLiveClassify;

  /**
   * Stores the refresh layout and recycler view in parameter order; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected LiveFragmentClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvLiveClassify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvLiveClassify = rvLiveClassify;
  }

  /**
   * With a parent and attachToRoot false, the root gets the parent's layout params but stays
   * detached.
   */
  @NonNull
  public static LiveFragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveFragmentClassifyBinding>inflateInternal(inflater, R.layout.live_fragment_classify, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach.
   */
  @NonNull
  public static LiveFragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveFragmentClassifyBinding>inflateInternal(inflater, R.layout.live_fragment_classify, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LiveFragmentClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result for this layout id to this binding type.
   */
  @Deprecated
  public static LiveFragmentClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveFragmentClassifyBinding)bind(component, view, R.layout.live_fragment_classify);
  }
}
