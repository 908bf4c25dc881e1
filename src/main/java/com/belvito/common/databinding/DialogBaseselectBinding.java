/*
 * Exposes typed references to the three views of the dialog_baseselect layout: an image, a
 * RecyclerView and a text view. Static factories inflate that layout or bind to an existing tree
 * of it, all through ViewDataBinding.inflateInternal or bind with R.layout.dialog_baseselect. The
 * runtime builds a DialogBaseselectBindingImpl, whose constructor passes the views it finds in the
 * tree to the constructor here. No variables are declared, so callers work directly with the
 * fields.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.R;

public abstract class DialogBaseselectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTiti;

  /**
   * Stores the views once; all three are final and non-null for the binding's lifetime.
   */
  protected DialogBaseselectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGb, RecyclerView recyclerView, TextView tvTiti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGb = ivGb;
    this.recyclerView = recyclerView;
    this.tvTiti = tvTiti;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogBaseselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaseselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBaseselectBinding>inflateInternal(inflater, R.layout.dialog_baseselect, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must add the root to a container or dialog.
   */
  @NonNull
  public static DialogBaseselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaseselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBaseselectBinding>inflateInternal(inflater, R.layout.dialog_baseselect, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from dialog_baseselect and uses the default component.
   */
  public static DialogBaseselectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseselectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBaseselectBinding)bind(component, view, R.layout.dialog_baseselect);
  }
}
