/*
 * Gives typed access to the two id-bound views of item_sellergoodsclsas, a RecyclerView and a
 * TextView. Instances come either from inflating that layout or from binding a view already
 * inflated from it. The inflate and bind overloads without a component fill in the default
 * DataBindingComponent and forward to the deprecated overloads, which hand the fixed layout id to
 * ViewDataBinding.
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

public abstract class ItemSellergoodsclsasBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyView;

  @NonNull
  public final android.widget.TextView tvTi;

  /**
   * The subclass looks up both views and passes them in already cast. The parent constructor
   * receives only the component, the root and the count of observed fields.
   */
  protected ItemSellergoodsclsasBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyView, android.widget.TextView tvTi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyView = recyView;
    this.tvTi = tvTi;
  }

  @NonNull
  public static ItemSellergoodsclsasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSellergoodsclsasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and goes to inflateInternal unchanged. attachToRoot decides
    // whether the inflated view is added to root.
    return ViewDataBinding.<ItemSellergoodsclsasBinding>inflateInternal(inflater, R.layout.item_sellergoodsclsas, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSellergoodsclsasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSellergoodsclsasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root in a
    // hierarchy itself.
    return ViewDataBinding.<ItemSellergoodsclsasBinding>inflateInternal(inflater, R.layout.item_sellergoodsclsas, null, false, component);
  }

  public static ItemSellergoodsclsasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSellergoodsclsasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_sellergoodsclsas.
    return (ItemSellergoodsclsasBinding)bind(component, view, R.layout.item_sellergoodsclsas);
  }
}
