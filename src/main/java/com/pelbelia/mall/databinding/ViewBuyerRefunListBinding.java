/*
 * Exposes the clear icon, the refreshable list and the search EditText of view_buyer_refun_list as
 * public final fields, which the implementation subclass fills once through the protected
 * constructor. Callers build the views and the binding together with inflate, either under a
 * parent or detached. bind attaches a binding to a tree that is already inflated. The overloads
 * without a component fall back to DataBindingUtil's default component.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belvito.common.custom.CommonRefreshView7;
import com.pelbelia.mall.R;

/**
 * Binding for view_buyer_refun_list: the search box with its clear button above the refreshable list.
 */
public abstract class ViewBuyerRefunListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final CommonRefreshView7 refreshView;

  @NonNull
  public final EditText tvSeachtext;

  /**
   * Parameters follow alphabetical field order. _localFieldCount goes to the superclass, which
   * sizes its observer slots by it.
   */
  protected ViewBuyerRefunListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClean, CommonRefreshView7 refreshView, EditText tvSeachtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClean = ivClean;
    this.refreshView = refreshView;
    this.tvSeachtext = tvSeachtext;
  }

  /**
   * root supplies layout parameters only, unless attachToRoot is true.
   */
  @NonNull
  public static ViewBuyerRefunListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBuyerRefunListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBuyerRefunListBinding>inflateInternal(inflater, R.layout.view_buyer_refun_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBuyerRefunListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBuyerRefunListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ViewBuyerRefunListBinding>inflateInternal(inflater, R.layout.view_buyer_refun_list, null, false, component);
  }

  public static ViewBuyerRefunListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding is chosen by the layout id view_buyer_refun_list, so the view must be that
   * layout's root.
   */
  @Deprecated
  public static ViewBuyerRefunListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBuyerRefunListBinding)bind(component, view, R.layout.view_buyer_refun_list);
  }
}
