/*
 * Holds typed handles for the two RecyclerViews in activity_goods_classes, plus static helpers to
 * inflate that layout or bind an existing view. The helpers without a component argument pass
 * DataBindingUtil's default component, and every path ends in the base class with this layout's
 * id.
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
 * Typed view handles for the activity_goods_classes layout.
 */
public abstract class ActivityGoodsClassesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView1;


  /**
   * Takes recyclerView, then recyclerView1. Both have the same type, so swapping them would
   * compile but reverse the handles.
   */
  protected ActivityGoodsClassesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView recyclerView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
  }

  @NonNull
  public static ActivityGoodsClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_goods_classes into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityGoodsClassesBinding>inflateInternal(inflater, R.layout.activity_goods_classes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ActivityGoodsClassesBinding>inflateInternal(inflater, R.layout.activity_goods_classes, null, false, component);
  }

  public static ActivityGoodsClassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsClassesBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result, so view should
    // be the root of activity_goods_classes.
    return (ActivityGoodsClassesBinding)bind(component, view, R.layout.activity_goods_classes);
  }
}
