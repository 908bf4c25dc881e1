/*
 * Keeps typed references to the nine child views of the item_fanwelfareadd layout: one ImageView
 * named thumb and eight TextViews. Static factories inflate the layout or wrap an existing view,
 * and all of them delegate to ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass resolves each view and hands it to
 * the constructor.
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

public abstract class ItemFanwelfareaddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.ImageView thumb;

  @NonNull
  public final android.widget.TextView tvGhjg;

  @NonNull
  public final android.widget.TextView tvJrfl;

  @NonNull
  public final android.widget.TextView tvLll;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * tvPrice and tvPrice1 are separate views, mapped to slots 6 and 7 in
   * ItemFanwelfareaddBindingImpl.
   */
  @NonNull
  public final android.widget.TextView tvPrice1;

  @NonNull
  public final android.widget.TextView tvYj;

  @NonNull
  public final android.widget.TextView tvYs;

  /**
   * Nine views arrive in alphabetical order of field name. Adding a view means updating this
   * signature and the casts in the subclass together, or slots will be assigned to the wrong
   * fields.
   */
  protected ItemFanwelfareaddBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView name, android.widget.ImageView thumb, android.widget.TextView tvGhjg, android.widget.TextView tvJrfl, android.widget.TextView tvLll, android.widget.TextView tvPrice, android.widget.TextView tvPrice1, android.widget.TextView tvYj, android.widget.TextView tvYs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.thumb = thumb;
    this.tvGhjg = tvGhjg;
    this.tvJrfl = tvJrfl;
    this.tvLll = tvLll;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvYj = tvYj;
    this.tvYs = tvYs;
  }

  @NonNull
  public static ItemFanwelfareaddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; the caller still adds the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFanwelfareaddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_fanwelfareadd fixes which layout is inflated; the component argument is
    // forwarded unchanged.
    return ViewDataBinding.<ItemFanwelfareaddBinding>inflateInternal(inflater, R.layout.item_fanwelfareadd, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFanwelfareaddBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout root's params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFanwelfareaddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached.
    return ViewDataBinding.<ItemFanwelfareaddBinding>inflateInternal(inflater, R.layout.item_fanwelfareadd, null, false, component);
  }

  public static ItemFanwelfareaddBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_fanwelfareadd without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFanwelfareaddBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed to R.layout.item_fanwelfareadd, so the result is narrowed to this type.
    return (ItemFanwelfareaddBinding)bind(component, view, R.layout.item_fanwelfareadd);
  }
}
