/*
 * Gives typed access to the close button and RecyclerView of the dialog_choose_logistics layout,
 * together with static factories that inflate that layout or bind to a tree already inflated from
 * it. Each factory passes R.layout.dialog_choose_logistics to ViewDataBinding.inflateInternal or
 * bind. The data binding runtime then creates the concrete binding, which fills these two fields.
 * No variables are declared, so callers drive the dialog only through the fields.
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

public abstract class DialogChooseLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only by a subclass; both views are stored once and the fields are final.
   */
  protected DialogChooseLogisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static DialogChooseLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseLogisticsBinding>inflateInternal(inflater, R.layout.dialog_choose_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; the non-deprecated overloads pass the
   * default one.
   */
  @NonNull
  @Deprecated
  public static DialogChooseLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseLogisticsBinding>inflateInternal(inflater, R.layout.dialog_choose_logistics, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from dialog_choose_logistics and uses the same default
   * component as inflate.
   */
  public static DialogChooseLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseLogisticsBinding)bind(component, view, R.layout.dialog_choose_logistics);
  }
}
