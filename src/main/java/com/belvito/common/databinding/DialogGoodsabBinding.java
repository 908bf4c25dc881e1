/*
 * Wraps the image, RecyclerView and text view of the dialog_goodsab layout. Its static methods
 * either inflate that layout or attach to a view already built from it. Each inflate path ends in
 * ViewDataBinding.inflateInternal, and each bind path ends in ViewDataBinding.bind, both using
 * R.layout.dialog_goodsab. The runtime returns the concrete subclass, which fills the three fields
 * through the protected constructor.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.R;

/**
 * Binding for dialog_goodsab (goods parameters list).
 */
public abstract class DialogGoodsabBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivGb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSub;

  /**
   * Views are positional. The subclass passes slots 1, 2 and 3 in that order, which here matches
   * the field order.
   */
  protected DialogGoodsabBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGb, RecyclerView recyclerView, TextView tvSub) {
    // The local field count passed up decides how many observable fields the base class can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGb = ivGb;
    this.recyclerView = recyclerView;
    this.tvSub = tvSub;
  }

  @NonNull
  public static DialogGoodsabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the root is added to the given parent, which then cannot be null.
    return ViewDataBinding.<DialogGoodsabBinding>inflateInternal(inflater, R.layout.dialog_goodsab, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsabBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the next overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached root whose layout_ attributes apply only after it is
    // added somewhere.
    return ViewDataBinding.<DialogGoodsabBinding>inflateInternal(inflater, R.layout.dialog_goodsab, null, false, component);
  }

  public static DialogGoodsabBinding bind(@NonNull View view) {
    // Gets the binding for a view that already is the dialog_goodsab root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the runtime binding this layout id to a DialogGoodsabBinding subclass.
    return (DialogGoodsabBinding)bind(component, view, R.layout.dialog_goodsab);
  }
}
