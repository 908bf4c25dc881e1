/*
 * Holds the three views of the item_reqrefund row, the image ivh and the text views tvDec and tvT,
 * as final public fields that ItemReqrefundBindingImpl fills through the protected constructor.
 * The static inflate overloads create the layout and the bind overloads wrap an existing root
 * view. Each returns the binding the library maps to R.layout.item_reqrefund.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelbelia.mall.R;

/**
 * Binding for item_reqrefund: one after-sale kind with its icon and description.
 */
public abstract class ItemReqrefundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivh;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvT;

  /**
   * Parameter order is ivh, then tvDec, then tvT. This differs from the order of their id slots,
   * so a subclass must route each slot to the right parameter.
   */
  protected ItemReqrefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivh, TextView tvDec, TextView tvT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivh = ivh;
    this.tvDec = tvDec;
    this.tvT = tvT;
  }

  @NonNull
  public static ItemReqrefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the three-argument and one-argument inflate forms are
    // the non-deprecated entry points.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReqrefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReqrefundBinding>inflateInternal(inflater, R.layout.item_reqrefund, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReqrefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReqrefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemReqrefundBinding>inflateInternal(inflater, R.layout.item_reqrefund, null, false, component);
  }

  public static ItemReqrefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReqrefundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReqrefundBinding)bind(component, view, R.layout.item_reqrefund);
  }
}
