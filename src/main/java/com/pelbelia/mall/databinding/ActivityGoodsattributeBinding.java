/*
 * Exposes a RecyclerView and four TextViews of activity_goodsattribute as public final fields.
 * Instances come from the inflate overloads, which build the tree, or from bind, which wraps an
 * already inflated one. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated variants.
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

public abstract class ActivityGoodsattributeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvMode;

  @NonNull
  public final android.widget.TextView tvPaymentMode;

  @NonNull
  public final android.widget.TextView tvPlsd;

  @NonNull
  public final android.widget.TextView tvSub;

  /**
   * tvMode, tvPaymentMode, tvPlsd and tvSub share the TextView type. Only the RecyclerView's
   * position is checked at compile time, so the alphabetical argument order must be kept by hand.
   */
  protected ActivityGoodsattributeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvMode, android.widget.TextView tvPaymentMode, android.widget.TextView tvPlsd, android.widget.TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvMode = tvMode;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPlsd = tvPlsd;
    this.tvSub = tvSub;
  }

  @NonNull
  public static ActivityGoodsattributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsattributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller adds the
    // tree.
    return ViewDataBinding.<ActivityGoodsattributeBinding>inflateInternal(inflater, R.layout.activity_goodsattribute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsattributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsattributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the layout root's layout_* attributes are not applied.
    return ViewDataBinding.<ActivityGoodsattributeBinding>inflateInternal(inflater, R.layout.activity_goodsattribute, null, false, component);
  }

  public static ActivityGoodsattributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsattributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is of this type. view must be that
    // layout's root.
    return (ActivityGoodsattributeBinding)bind(component, view, R.layout.activity_goodsattribute);
  }
}
