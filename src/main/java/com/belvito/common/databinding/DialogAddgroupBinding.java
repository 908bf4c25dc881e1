/*
 * Holds typed references to the views of the dialog_addgroup layout: five LinearLayout rows, six
 * ImageViews and two TextViews. It also offers static factories that inflate the layout or attach
 * to an existing copy. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_addgroup, using the default component when none is given. Most rows pair a
 * LinearLayout with an ImageView of the same suffix (jgz, 7t, 15t, 30t), and linRed pairs with
 * ivRedv.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

/**
 * Binding for dialog_addgroup (group joining conditions).
 */
public abstract class DialogAddgroupBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iv15t;

  @NonNull
  public final ImageView iv30t;

  @NonNull
  public final ImageView iv7t;

  /**
   * Filled from the iv_gb id, which is not part of any lin/iv suffix pair.
   */
  @NonNull
  public final ImageView ivGb;

  @NonNull
  public final ImageView ivJgz;

  /**
   * Paired with linRed even though the suffix differs.
   */
  @NonNull
  public final ImageView ivRedv;

  @NonNull
  public final LinearLayout lin15t;

  @NonNull
  public final LinearLayout lin30t;

  @NonNull
  public final LinearLayout lin7t;

  @NonNull
  public final LinearLayout linJgz;

  @NonNull
  public final LinearLayout linRed;

  @NonNull
  public final TextView tvManagerInvite;

  @NonNull
  public final TextView tvSub;

  /**
   * Thirteen positional views, six of them ImageViews and five LinearLayouts, so a swapped pair of
   * the same type would compile. The order must match exactly what the concrete subclass passes.
   */
  protected DialogAddgroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv15t, ImageView iv30t, ImageView iv7t, ImageView ivGb, ImageView ivJgz, ImageView ivRedv, LinearLayout lin15t, LinearLayout lin30t, LinearLayout lin7t, LinearLayout linJgz, LinearLayout linRed, TextView tvManagerInvite, TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv15t = iv15t;
    this.iv30t = iv30t;
    this.iv7t = iv7t;
    this.ivGb = ivGb;
    this.ivJgz = ivJgz;
    this.ivRedv = ivRedv;
    this.lin15t = lin15t;
    this.lin30t = lin30t;
    this.lin7t = lin7t;
    this.linJgz = linJgz;
    this.linRed = linRed;
    this.tvManagerInvite = tvManagerInvite;
    this.tvSub = tvSub;
  }

  @NonNull
  public static DialogAddgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<DialogAddgroupBinding>inflateInternal(inflater, R.layout.dialog_addgroup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddgroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null root and no attaching.
    return ViewDataBinding.<DialogAddgroupBinding>inflateInternal(inflater, R.layout.dialog_addgroup, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout.
   */
  public static DialogAddgroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddgroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from dialog_addgroup.
    return (DialogAddgroupBinding)bind(component, view, R.layout.dialog_addgroup);
  }
}
