/*
 * Abstract binding for layout dialog_pack_active that exposes three views as public final fields,
 * plus static factories to inflate or bind the layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_pack_active, with the default or a
 * caller-given component, and bind casts ViewDataBinding.bind for the same id.
 * DialogPackActiveBindingImpl fills the fields through the protected constructor.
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

public abstract class DialogPackActiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvActive;

  /**
   * The view parameters follow the subclass casts of slots 1 to 3; changing the order swaps views
   * between fields.
   */
  protected DialogPackActiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnConfirm, android.widget.ImageView imgClose, androidx.recyclerview.widget.RecyclerView rvActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.rvActive = rvActive;
  }

  @NonNull
  public static DialogPackActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true lets LayoutInflater add the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPackActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPackActiveBinding>inflateInternal(inflater, R.layout.dialog_pack_active, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPackActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPackActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root.
    return ViewDataBinding.<DialogPackActiveBinding>inflateInternal(inflater, R.layout.dialog_pack_active, null, false, component);
  }

  public static DialogPackActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPackActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_pack_active layout.
    return (DialogPackActiveBinding)bind(component, view, R.layout.dialog_pack_active);
  }
}
