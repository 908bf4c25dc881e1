/*
 * Typed entry point for the item_seckill_list layout, with no view fields. The inflate overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those pass R.layout.item_seckill_list to ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view that is already inflated.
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
 * Binding for item_seckill_list; no view of it is bound by id yet.
 */
public abstract class ItemSeckillListBinding extends ViewDataBinding {

  /**
   * Forwards to ViewDataBinding only, because this binding stores no views.
   */
  protected ItemSeckillListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSeckillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeckillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemSeckillListBinding>inflateInternal(inflater, R.layout.item_seckill_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeckillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeckillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no parent-derived layout parameters until it is
    // added to a container.
    return ViewDataBinding.<ItemSeckillListBinding>inflateInternal(inflater, R.layout.item_seckill_list, null, false, component);
  }

  public static ItemSeckillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeckillListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper's result is cast to this type. The view is expected to be the root of an
    // item_seckill_list tree.
    return (ItemSeckillListBinding)bind(component, view, R.layout.item_seckill_list);
  }
}
