/*
 * Gives typed access to the item_goods_class_c layout. The static inflate and bind entry points
 * resolve a binding for that layout id through the data binding library, and the returned object
 * exposes the one view found by id as tvRedv. Each overload without a component fetches
 * DataBindingUtil's default component and delegates to the overload that takes one.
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

public abstract class ItemGoodsClassCBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the concrete subclass finds by id, and never
   * reassigned.
   */
  @NonNull
  public final android.widget.TextView tvRedv;

  protected ItemGoodsClassCBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvRedv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRedv = tvRedv;
  }

  @NonNull
  public static ItemGoodsClassCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false and root is non-null, root only supplies layout params; the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsClassCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsClassCBinding>inflateInternal(inflater, R.layout.item_goods_class_c, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsClassCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsClassCBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsClassCBinding>inflateInternal(inflater, R.layout.item_goods_class_c, null, false, component);
  }

  public static ItemGoodsClassCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsClassCBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsClassCBinding)bind(component, view, R.layout.item_goods_class_c);
  }
}
