/*
 * Exposes the single RoundedImageView of the item_ring layout as the final field rimg, set by the
 * protected constructor that ItemRingBindingImpl calls. The inflate overloads build a new
 * item_ring view tree and the bind overloads wrap an existing one. The forms without a component
 * argument pass DataBindingUtil.getDefaultComponent() on.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelbelia.mall.R;

/**
 * Binding for item_ring: one picture of a history entry.
 */
public abstract class ItemRingBinding extends ViewDataBinding {
  /**
   * The type comes from the makeramen roundedimageview library, so the mapped view must be a
   * RoundedImageView or the subclass cast fails.
   */
  @NonNull
  public final RoundedImageView rimg;

  protected ItemRingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView rimg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rimg = rimg;
  }

  @NonNull
  public static ItemRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingBinding>inflateInternal(inflater, R.layout.item_ring, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemRingBinding>inflateInternal(inflater, R.layout.item_ring, null, false, component);
  }

  public static ItemRingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRingBinding)bind(component, view, R.layout.item_ring);
  }
}
