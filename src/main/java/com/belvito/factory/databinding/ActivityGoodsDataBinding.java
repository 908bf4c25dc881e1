/*
 * Gives typed access to the views of the activity_goods_data layout: an AppCompatEditText, a
 * SmartRefreshLayout, a RecyclerView and a TitleBar. This is the same view set and field names as
 * the select-goods binding, but the layout id is different. Inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that
 * pass R.layout.activity_goods_data. The concrete subclass supplies the views through the
 * protected constructor.
 */
package com.belvito.factory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvito.common.custom.TitleBar;
import com.belvito.factory.R;

public abstract class ActivityGoodsDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFactory;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Assigns the four final fields once from views the subclass has already found; their order must
   * match the subclass's casts.
   */
  protected ActivityGoodsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, SmartRefreshLayout refreshLayout, RecyclerView rvFactory,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvFactory = rvFactory;
    this.titleBar = titleBar;
  }

  /**
   * Returns an unattached tree (null parent, attachToRoot false); the caller must add the root
   * view to a hierarchy.
   */
  @NonNull
  public static ActivityGoodsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ((ActivityGoodsDataBinding)ViewDataBinding.<ActivityGoodsDataBinding>inflateInternal(inflater, R.layout.activity_goods_data, null, false, bindingComponent));
  }

  /**
   * root may be null; when it is given with attachToRoot false it only supplies layout parameters,
   * and with attachToRoot true it also receives the inflated tree.
   */
  @NonNull
  public static ActivityGoodsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((ActivityGoodsDataBinding)ViewDataBinding.<ActivityGoodsDataBinding>inflateInternal(inflater, R.layout.activity_goods_data, root, attachToRoot, bindingComponent));
  }

  /**
   * Wraps an existing root view inflated from activity_goods_data, using the default component.
   */
  public static ActivityGoodsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The fixed layout id picks the binding class for this layout before the result is narrowed to
   * this type.
   */
  @Deprecated
  public static ActivityGoodsDataBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityGoodsDataBinding)bind(bindingComponent, view, R.layout.activity_goods_data);
  }
}
