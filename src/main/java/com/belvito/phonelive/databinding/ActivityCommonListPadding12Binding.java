/*
 * Gives typed access to the title bar, the SmartRefreshLayout and the RecyclerView of
 * R.layout.activity_common_list_padding_12. Here the list field is named rvPadding rather than rv.
 * Callers create the binding by inflating that layout or by binding an existing tree through the
 * static methods. ViewDataBinding then routes the call to a subclass constructor, which assigns
 * the three final fields once.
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

public abstract class ActivityCommonListPadding12Binding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPadding;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A subclass must pass the views in this parameter order. The constructor stores them unchanged
   * and forwards _localFieldCount to the base.
   */
  protected ActivityCommonListPadding12Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvPadding,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvPadding = rvPadding;
    this.titleBar = titleBar;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters to the inflated tree.
   */
  @NonNull
  public static ActivityCommonListPadding12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here with the activity_common_list_padding_12 resource. component
   * may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonListPadding12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonListPadding12Binding>inflateInternal(inflater, R.layout.activity_common_list_padding_12, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  @NonNull
  public static ActivityCommonListPadding12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonListPadding12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonListPadding12Binding>inflateInternal(inflater, R.layout.activity_common_list_padding_12, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_common_list_padding_12, using the default
   * component.
   */
  public static ActivityCommonListPadding12Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_common_list_padding_12, because the base
   * bind resolves the binding by that layout id.
   */
  @Deprecated
  public static ActivityCommonListPadding12Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommonListPadding12Binding)bind(component, view, R.layout.activity_common_list_padding_12);
  }
}
