/*
 * Declares the typed view holder for the mall evaluation item layout: an options RecyclerView plus
 * title and description text views. Every inflate overload ends in inflateInternal with
 * R.layout.item_mall_evaluate, and the ones without a component use DataBindingUtil's default
 * component. bind casts the binding that the superclass creates for a view already inflated from
 * this layout.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class ItemMallEvaluateBinding extends ViewDataBinding {
  /**
   * The views are set once in the constructor and marked non-null, so callers can use them without
   * checks.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEvaluateOptions;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEvaluateDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEvaluateTitle;

  /**
   * The views arrive already resolved from the layout, and the count gives how many observable
   * fields the binding watches.
   */
  protected ItemMallEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvEvaluateOptions, androidx.appcompat.widget.AppCompatTextView tvEvaluateDesc, androidx.appcompat.widget.AppCompatTextView tvEvaluateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEvaluateOptions = rvEvaluateOptions;
    this.tvEvaluateDesc = tvEvaluateDesc;
    this.tvEvaluateTitle = tvEvaluateTitle;
  }

  /**
   * Delegates with the default component, so this is the usual way to inflate the item into a
   * parent.
   */
  @NonNull
  public static ItemMallEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMallEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only measured against its
    // layout params.
    return ViewDataBinding.<ItemMallEvaluateBinding>inflateInternal(inflater, R.layout.item_mall_evaluate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the view.
   */
  @NonNull
  public static ItemMallEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMallEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag leave the view detached.
    return ViewDataBinding.<ItemMallEvaluateBinding>inflateInternal(inflater, R.layout.item_mall_evaluate, null, false, component);
  }

  /**
   * The view must come from item_mall_evaluate, or the cast in the next overload fails.
   */
  public static ItemMallEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMallEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMallEvaluateBinding)bind(component, view, R.layout.item_mall_evaluate);
  }
}
