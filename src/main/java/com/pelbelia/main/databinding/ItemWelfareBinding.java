/*
 * Declares final handles for the ten views of the item_welfare row, two ImageViews and eight
 * TextViews, plus static factories that produce a concrete binding. Every inflate overload ends in
 * inflateInternal with R.layout.item_welfare, and the bind overloads wrap an existing view tree.
 * Overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated form that takes one. The constructor's parameter order fixes which view lands in
 * which field, so a subclass must pass them in exactly that order.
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

public abstract class ItemWelfareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDel;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.ImageView thumb;

  @NonNull
  public final android.widget.TextView tvDj;

  @NonNull
  public final android.widget.TextView tvGhjg;

  @NonNull
  public final android.widget.TextView tvLll;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPrice1;

  @NonNull
  public final android.widget.TextView tvYj;

  @NonNull
  public final android.widget.TextView tvYs;

  protected ItemWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDel, android.widget.TextView name, android.widget.ImageView thumb, android.widget.TextView tvDj, android.widget.TextView tvGhjg, android.widget.TextView tvLll, android.widget.TextView tvPrice, android.widget.TextView tvPrice1, android.widget.TextView tvYj, android.widget.TextView tvYs) {
    // The base class is initialised with the component, root and observable-field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The views arrive already found, so no lookup happens in this class.
    this.ivDel = ivDel;
    this.name = name;
    this.thumb = thumb;
    this.tvDj = tvDj;
    this.tvGhjg = tvGhjg;
    this.tvLll = tvLll;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvYj = tvYj;
    this.tvYs = tvYs;
  }

  @NonNull
  public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, a non-null root still lends its
    // layout parameters.
    return ViewDataBinding.<ItemWelfareBinding>inflateInternal(inflater, R.layout.item_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached row with no parent layout parameters.
    return ViewDataBinding.<ItemWelfareBinding>inflateInternal(inflater, R.layout.item_welfare, null, false, component);
  }

  public static ItemWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ItemWelfareBinding relies on the base bind handling R.layout.item_welfare.
    return (ItemWelfareBinding)bind(component, view, R.layout.item_welfare);
  }
}
