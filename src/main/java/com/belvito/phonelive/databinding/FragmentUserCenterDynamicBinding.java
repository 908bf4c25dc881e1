/*
 * Gives typed access to the three views of fragment_user_center_dynamic that carry ids: a
 * LoadingLayout, a SmartRefreshLayout and a RecyclerView. It also provides static factories that
 * inflate the layout or bind an existing view. Both factory routes end in ViewDataBinding, which
 * creates the subclass for this layout id, and that subclass fills the final fields once through
 * the protected constructor.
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
import com.belvito.common.view.LoadingLayout;
import com.belvito.phonelive.R;

/**
 * Abstract: the three view fields are its only state beyond ViewDataBinding.
 */
public abstract class FragmentUserCenterDynamicBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDynamic;

  /**
   * Subclasses pass views they have already looked up. The field count is handed unchanged to
   * ViewDataBinding.
   */
  protected FragmentUserCenterDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingLayout loadingLayout, SmartRefreshLayout refreshLayout,
      RecyclerView rvDynamic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.rvDynamic = rvDynamic;
  }

  @NonNull
  public static FragmentUserCenterDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCenterDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_user_center_dynamic, uses root for layout params, and attaches
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentUserCenterDynamicBinding>inflateInternal(inflater, R.layout.fragment_user_center_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCenterDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCenterDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentUserCenterDynamicBinding>inflateInternal(inflater, R.layout.fragment_user_center_dynamic, null, false, component);
  }

  @NonNull
  public static FragmentUserCenterDynamicBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCenterDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is correct only when view is the root of a fragment_user_center_dynamic inflation,
    // because the layout id picks the binding class.
    return (FragmentUserCenterDynamicBinding)bind(component, view, R.layout.fragment_user_center_dynamic);
  }
}
