/*
 * Exposes the six views of the item_live_userlist layout: a RoundedImageView, two ImageViews and
 * three TextViews. It also offers static inflate and bind helpers that all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_live_userlist. The
 * concrete subclass locates the views and fills the fields through the protected constructor.
 */
package com.pelbelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelbelia.live.R;

public abstract class ItemLiveUserlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFollow;

  @NonNull
  public final RoundedImageView ivAvui;

  @NonNull
  public final ImageView ivLe;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvXps;

  @NonNull
  public final TextView username;

  /**
   * Parameters follow alphabetical field order. btnFollow and ivLe are both ImageViews, and so are
   * tvIndex, tvXps and username, so a swapped argument would compile but bind the wrong view.
   */
  protected ItemLiveUserlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFollow, RoundedImageView ivAvui, ImageView ivLe, TextView tvIndex,
      TextView tvXps, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivAvui = ivAvui;
    this.ivLe = ivLe;
    this.tvIndex = tvIndex;
    this.tvXps = tvXps;
    this.username = username;
  }

  @NonNull
  public static ItemLiveUserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. This three-argument form with attachToRoot
    // false suits a RecyclerView adapter, because RecyclerView adds row views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) 
   */
  @Deprecated
  @NonNull
  public static ItemLiveUserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only provides layout
    // params and the caller adds getRoot().
    return ViewDataBinding.<ItemLiveUserlistBinding>inflateInternal(inflater, R.layout.item_live_userlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveUserlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through to the Object overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) 
   */
  @Deprecated
  @NonNull
  public static ItemLiveUserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout_ attributes stay unapplied until the view is placed
    // in a container.
    return ViewDataBinding.<ItemLiveUserlistBinding>inflateInternal(inflater, R.layout.item_live_userlist, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) 
   */
  @Deprecated
  @NonNull
  public static ItemLiveUserlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding stored on, or created for, the root view. The cast holds only for a view
    // inflated from item_live_userlist.
    return (ItemLiveUserlistBinding)bind(component, view, R.layout.item_live_userlist);
  }

  @NonNull
  public static ItemLiveUserlistBinding bind(@NonNull View view) {
    // For an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
