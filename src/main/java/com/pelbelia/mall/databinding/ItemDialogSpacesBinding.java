/*
 * Offers typed access to a TextView and the app's TagFlowLayout in item_dialog_spaces, plus the
 * static inflate and bind factories for that layout. The concrete subclass finds both views and
 * stores them through the protected constructor. Factories without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads. Those overloads pass
 * R.layout.item_dialog_spaces to inflateInternal or bind.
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

public abstract class ItemDialogSpacesBinding extends ViewDataBinding {
  @NonNull
  public final com.pelbelia.mall.views.TagFlowLayout tagflowlayout;

  @NonNull
  public final android.widget.TextView tvTi;

  /**
   * Takes tagflowlayout before tvTi, and the subclass must keep that order.
   */
  protected ItemDialogSpacesBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pelbelia.mall.views.TagFlowLayout tagflowlayout, android.widget.TextView tvTi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagflowlayout = tagflowlayout;
    this.tvTi = tvTi;
  }

  @NonNull
  public static ItemDialogSpacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given with attachToRoot false, it only supplies layout parameters, and the
    // caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSpacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogSpacesBinding>inflateInternal(inflater, R.layout.item_dialog_spaces, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogSpacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSpacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogSpacesBinding>inflateInternal(inflater, R.layout.item_dialog_spaces, null, false, component);
  }

  public static ItemDialogSpacesBinding bind(@NonNull View view) {
    // Expects a view that is the root of an inflated item_dialog_spaces layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSpacesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogSpacesBinding)bind(component, view, R.layout.item_dialog_spaces);
  }
}
