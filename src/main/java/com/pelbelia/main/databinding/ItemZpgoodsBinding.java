/*
 * Exposes six views of the item_zpgoods layout as final fields, two ImageViews and four TextViews.
 * It also offers the inflate and bind entry points that resolve that layout through
 * ViewDataBinding. The concrete binding sets the fields once in the constructor from the slots it
 * maps. They can be read as soon as inflate returns and are never reassigned.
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

public abstract class ItemZpgoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAct;

  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSpcet;

  @NonNull
  public final android.widget.TextView tvTc;

  /**
   * The argument order must match the slot order the subclass casts from: ivAct, ivSelect, price,
   * tvName, tvSpcet and tvTc take slots 1 to 6. _localFieldCount goes on to ViewDataBinding, which
   * sizes its table of observed fields with it.
   */
  protected ItemZpgoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAct, android.widget.ImageView ivSelect, android.widget.TextView price, android.widget.TextView tvName, android.widget.TextView tvSpcet, android.widget.TextView tvTc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAct = ivAct;
    this.ivSelect = ivSelect;
    this.price = price;
    this.tvName = tvName;
    this.tvSpcet = tvSpcet;
    this.tvTc = tvTc;
  }

  @NonNull
  public static ItemZpgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so that the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZpgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params, and when attachToRoot is true it is also the parent the view
    // is added to.
    return ViewDataBinding.<ItemZpgoodsBinding>inflateInternal(inflater, R.layout.item_zpgoods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZpgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZpgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root layout params from the layout
    // file are not applied.
    return ViewDataBinding.<ItemZpgoodsBinding>inflateInternal(inflater, R.layout.item_zpgoods, null, false, component);
  }

  public static ItemZpgoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZpgoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of a view that is already inflated, through DataBindingUtil with
    // R.layout.item_zpgoods.
    return (ItemZpgoodsBinding)bind(component, view, R.layout.item_zpgoods);
  }
}
