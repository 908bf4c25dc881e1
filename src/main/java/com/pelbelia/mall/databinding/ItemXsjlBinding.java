/*
 * Holds the avatar, name, time and description texts and the inner RecyclerView of item_xsjl as
 * public final fields, which the implementation subclass sets once through the protected
 * constructor. The inflate overloads create the view tree and its binding together, either under a
 * parent or detached. bind attaches a binding to a tree that is already inflated. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.pelbelia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelbelia.mall.R;

/**
 * Binding for item_xsjl: one entry of the after-sale history with its pictures.
 */
public abstract class ItemXsjlBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters arrive in alphabetical field order rather than layout order; the subclass takes
   * each one from its own slot.
   */
  protected ItemXsjlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, TextView name, RecyclerView recyclerView, TextView tvDec, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.recyclerView = recyclerView;
    this.tvDec = tvDec;
    this.tvTime = tvTime;
  }

  /**
   * root supplies the layout parameters; with attachToRoot false the item comes back unattached,
   * ready for an adapter to place.
   */
  @NonNull
  public static ItemXsjlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemXsjlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXsjlBinding>inflateInternal(inflater, R.layout.item_xsjl, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXsjlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemXsjlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no container layout parameters
    // until something adds it.
    return ViewDataBinding.<ItemXsjlBinding>inflateInternal(inflater, R.layout.item_xsjl, null, false, component);
  }

  public static ItemXsjlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding is chosen by the layout id item_xsjl, so the view must be that layout's root.
   */
  @Deprecated
  public static ItemXsjlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemXsjlBinding)bind(component, view, R.layout.item_xsjl);
  }
}
