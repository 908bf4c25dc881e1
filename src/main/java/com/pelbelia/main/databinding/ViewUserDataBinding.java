/*
 * Holds typed references to the sixteen views of the view_user_data layout, a LinearLayout and
 * fifteen TextViews, and creates the binding by inflating or binding that layout. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to deprecated twins.
 * Those twins call the ViewDataBinding helpers with R.layout.view_user_data.
 * ViewUserDataBindingImpl supplies the views through the protected constructor and passes the root
 * itself as linHdsj.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

public abstract class ViewUserDataBinding extends ViewDataBinding {
  /**
   * Is the layout root itself: ViewUserDataBindingImpl fills it from bindings slot 0, so it is the
   * same view as getRoot().
   */
  @NonNull
  public final LinearLayout linHdsj;

  @NonNull
  public final TextView rvDzzr;

  @NonNull
  public final TextView rvZfszr;

  @NonNull
  public final TextView rvZplzr;

  @NonNull
  public final TextView tvDzbfl;

  @NonNull
  public final TextView tvFpzps;

  @NonNull
  public final TextView tvFszz;

  @NonNull
  public final TextView tvPldzl;

  @NonNull
  public final TextView tvSpbfl;

  @NonNull
  public final TextView tvSpdzl;

  @NonNull
  public final TextView tvSpfxs;

  @NonNull
  public final TextView tvSppls;

  @NonNull
  public final TextView tvZdz;

  @NonNull
  public final TextView tvZfs;

  @NonNull
  public final TextView tvZpl;

  @NonNull
  public final TextView tvZzp;

  /**
   * Parameters follow the field names alphabetically, not slot order, so the subclass reorders
   * slots when calling this; _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ViewUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linHdsj, TextView rvDzzr, TextView rvZfszr, TextView rvZplzr,
      TextView tvDzbfl, TextView tvFpzps, TextView tvFszz, TextView tvPldzl, TextView tvSpbfl,
      TextView tvSpdzl, TextView tvSpfxs, TextView tvSppls, TextView tvZdz, TextView tvZfs,
      TextView tvZpl, TextView tvZzp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linHdsj = linHdsj;
    this.rvDzzr = rvDzzr;
    this.rvZfszr = rvZfszr;
    this.rvZplzr = rvZplzr;
    this.tvDzbfl = tvDzbfl;
    this.tvFpzps = tvFpzps;
    this.tvFszz = tvFszz;
    this.tvPldzl = tvPldzl;
    this.tvSpbfl = tvSpbfl;
    this.tvSpdzl = tvSpdzl;
    this.tvSpfxs = tvSpfxs;
    this.tvSppls = tvSppls;
    this.tvZdz = tvZdz;
    this.tvZfs = tvZfs;
    this.tvZpl = tvZpl;
    this.tvZzp = tvZzp;
  }

  @NonNull
  public static ViewUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root comes back detached and its layout_ attributes are not
    // turned into layout parameters.
    return ViewDataBinding.<ViewUserDataBinding>inflateInternal(inflater, R.layout.view_user_data, null, false, component);
  }

  @NonNull
  public static ViewUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies the root's layout parameters even when attachToParent is false.
    return ViewDataBinding.<ViewUserDataBinding>inflateInternal(inflater, R.layout.view_user_data, parent, attachToParent, component);
  }

  public static ViewUserDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_user_data.
    return (ViewUserDataBinding)bind(component, view, R.layout.view_user_data);
  }
}
