/*
 * Gives typed inflate and bind entry points for item_buyer_order_details3, whose binding holds no
 * view fields. Each overload without a component adds DataBindingUtil's default component and
 * forwards to its deprecated twin. That twin uses ViewDataBinding with
 * R.layout.item_buyer_order_details3.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.mall.R;

/**
 * Binding for item_buyer_order_details3; no view of it is bound by id yet.
 */
public abstract class ItemBuyerOrderDetails3Binding extends ViewDataBinding {

  /**
   * Both ItemBuyerOrderDetails3BindingImpl and ItemBuyerOrderDetails3BindingV26Impl pass 0 here,
   * so nothing is observed.
   */
  protected ItemBuyerOrderDetails3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBuyerOrderDetails3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyerOrderDetails3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false keeps it detached while root supplies its
    // layout parameters.
    return ViewDataBinding.<ItemBuyerOrderDetails3Binding>inflateInternal(inflater, R.layout.item_buyer_order_details3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyerOrderDetails3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyerOrderDetails3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach returns the view detached.
    return ViewDataBinding.<ItemBuyerOrderDetails3Binding>inflateInternal(inflater, R.layout.item_buyer_order_details3, null, false, component);
  }

  public static ItemBuyerOrderDetails3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyerOrderDetails3Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the cast narrows the base binding returned.
    return (ItemBuyerOrderDetails3Binding)bind(component, view, R.layout.item_buyer_order_details3);
  }
}
