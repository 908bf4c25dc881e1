/*
 * Gives typed access to the dialog_select_sex layout's close image and its RecyclerView. An
 * instance comes either from inflating the layout or from bind on an existing root. The calls are
 * routed through ViewDataBinding, which creates the concrete binding registered for this layout.
 * Overloads without a component argument add DataBindingUtil's default component and call the
 * deprecated ones. Both fields are final and are set only in the constructor.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.R;

/**
 * Binding for dialog_select_sex (choose from a short list).
 */
public abstract class DialogSelectSexBinding extends ViewDataBinding {

  /**
   * Close image located in the layout. Its click behaviour is attached by the caller.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * RecyclerView as found in the layout. No adapter or layout manager is set by the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The concrete subclass passes btnClose first, then recyclerView. _localFieldCount is 0 there.
   */
  protected DialogSelectSexBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnClose, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot controls whether root also receives the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_select_sex and returns its generated binding.
    return ViewDataBinding.<DialogSelectSexBinding>inflateInternal(inflater, R.layout.dialog_select_sex, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned unattached. Callers place getRoot() themselves.
    return ViewDataBinding.<DialogSelectSexBinding>inflateInternal(inflater, R.layout.dialog_select_sex, null, false, component);
  }

  public static DialogSelectSexBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_select_sex layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectSexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup is keyed by this layout id.
    return (DialogSelectSexBinding)bind(component, view, R.layout.dialog_select_sex);
  }
}
