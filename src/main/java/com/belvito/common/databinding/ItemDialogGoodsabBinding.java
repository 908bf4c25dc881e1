/*
 * Declares the binding for the item_dialog_goodsab layout, which holds two text views, tvN and
 * tvT, supplied by a subclass. Static factories inflate the layout or bind a view that is already
 * inflated. Each overload without a component passes DataBindingUtil's default component to a
 * deprecated overload. That overload calls inflateInternal or the base bind lookup with
 * R.layout.item_dialog_goodsab and casts the result to this type.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

/**
 * Binding for item_dialog_goodsab (one parameter: title and value).
 */
public abstract class ItemDialogGoodsabBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvN;

  @NonNull
  public final TextView tvT;

  /**
   * tvN comes before tvT. Both are TextViews, so the subclass must pass them in this order or the
   * fields are swapped without any compile error.
   */
  protected ItemDialogGoodsabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvN, TextView tvT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvN = tvN;
    this.tvT = tvT;
  }

  @NonNull
  public static ItemDialogGoodsabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated item to root. When it is false, root only
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogGoodsabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogGoodsabBinding>inflateInternal(inflater, R.layout.item_dialog_goodsab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogGoodsabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogGoodsabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogGoodsabBinding>inflateInternal(inflater, R.layout.item_dialog_goodsab, null, false, component);
  }

  public static ItemDialogGoodsabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogGoodsabBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base lookup for R.layout.item_dialog_goodsab to this type.
    return (ItemDialogGoodsabBinding)bind(component, view, R.layout.item_dialog_goodsab);
  }
}
