/*
 * Holds the RecyclerView and the error TextView of view_seckillgoods as final fields, and provides
 * the inflate and bind entry points for that layout. The concrete binding assigns both fields once
 * in the constructor, and they do not change afterwards. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.view_seckillgoods.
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
 * Typed view handles for the view_seckillgoods layout.
 */
public abstract class ViewSeckillgoodsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvErr;


  /**
   * The concrete binding passes the views it maps in this order. _localFieldCount goes on to
   * ViewDataBinding, which uses it to size the table of observed fields.
   */
  protected ViewSeckillgoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvErr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvErr = tvErr;
  }

  @NonNull
  public static ViewSeckillgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, root only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSeckillgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSeckillgoodsBinding>inflateInternal(inflater, R.layout.view_seckillgoods, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSeckillgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSeckillgoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the view returns detached and the layout file's root layout
    // params are dropped.
    return ViewDataBinding.<ViewSeckillgoodsBinding>inflateInternal(inflater, R.layout.view_seckillgoods, null, false, component);
  }

  public static ViewSeckillgoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSeckillgoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view through DataBindingUtil, keyed by
    // R.layout.view_seckillgoods.
    return (ViewSeckillgoodsBinding)bind(component, view, R.layout.view_seckillgoods);
  }
}
