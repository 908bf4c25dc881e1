/*
 * Exposes the four id-bearing views of fragment_tech_home (a SmartRefreshLayout, a RecyclerView, a
 * TitleBar and a plain View) as final fields and offers the usual inflate and bind factories. Each
 * factory passes R.layout.fragment_tech_home to a ViewDataBinding helper. The concrete subclass
 * supplies the views to the constructor once.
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

public abstract class FragmentTechHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommend;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  /**
   * Typed as the base View class, so only generic View methods are available without a cast.
   */
  @NonNull
  public final android.view.View view;

  /**
   * Parameter order is alphabetical by field name and must match the order of the casts in the
   * concrete subclass.
   */
  protected FragmentTechHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvRecommend, com.belvito.common.custom.TitleBar titleBar, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvRecommend = rvRecommend;
    this.titleBar = titleBar;
    this.view = view;
  }

  @NonNull
  public static FragmentTechHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTechHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTechHomeBinding>inflateInternal(inflater, R.layout.fragment_tech_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTechHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the returned root has no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTechHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTechHomeBinding>inflateInternal(inflater, R.layout.fragment_tech_home, null, false, component);
  }

  public static FragmentTechHomeBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_tech_home instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTechHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTechHomeBinding)bind(component, view, R.layout.fragment_tech_home);
  }
}
