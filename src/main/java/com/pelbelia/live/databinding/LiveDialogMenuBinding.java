/*
 * Exposes the single RecyclerView of the live_dialog_menu layout as a typed field and offers
 * static factories that either inflate the layout or wrap an inflated view. All of them resolve
 * through ViewDataBinding with R.layout.live_dialog_menu; the component-less overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.pelbelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbelia.live.R;

public abstract class LiveDialogMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLiveMenu;

  /**
   * Takes the recycler view the subclass found by id; _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected LiveDialogMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLiveMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLiveMenu = rvLiveMenu;
  }

  /**
   * A parent passed with attachToRoot false still provides layout params without attaching the
   * root.
   */
  @NonNull
  public static LiveDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveDialogMenuBinding>inflateInternal(inflater, R.layout.live_dialog_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root keeps no container layout params.
   */
  @NonNull
  public static LiveDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveDialogMenuBinding>inflateInternal(inflater, R.layout.live_dialog_menu, null, false, component);
  }

  /**
   * Binds an already inflated view rather than inflating again, using the default component.
   */
  public static LiveDialogMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDialogMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveDialogMenuBinding)bind(component, view, R.layout.live_dialog_menu);
  }
}
