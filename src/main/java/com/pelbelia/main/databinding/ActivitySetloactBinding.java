/*
 * Holds typed references to the fourteen views of layout activity_setloact: four ImageViews, four
 * LinearLayouts and six TextViews. It offers static factories that either inflate that layout or
 * attach to an already inflated tree. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those pass
 * R.layout.activity_setloact to ViewDataBinding, which builds the concrete subclass. That subclass
 * fills every final field exactly once through the protected constructor.
 */
package com.pelbelia.main.databinding;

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

import com.pelbelia.main.R;

public abstract class ActivitySetloactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRs;

  @NonNull
  public final ImageView ivRsi;

  @NonNull
  public final ImageView ivRx;

  @NonNull
  public final ImageView ivRxz;

  @NonNull
  public final LinearLayout linS;

  @NonNull
  public final LinearLayout linSi;

  @NonNull
  public final LinearLayout linX;

  @NonNull
  public final LinearLayout linXz;

  @NonNull
  public final TextView sub;

  @NonNull
  public final TextView tvCons;

  @NonNull
  public final TextView tvConsi;

  @NonNull
  public final TextView tvConx;

  @NonNull
  public final TextView tvConxz;

  @NonNull
  public final TextView tvS;

  /**
   * The view parameters are ordered alphabetically by field name, not by position in the layout. A
   * subclass must therefore cast the matching array slot for each parameter. Many parameters share
   * a type, so a misplaced argument compiles but wires the wrong view.
   */
  protected ActivitySetloactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRs, ImageView ivRsi, ImageView ivRx, ImageView ivRxz, LinearLayout linS,
      LinearLayout linSi, LinearLayout linX, LinearLayout linXz, TextView sub, TextView tvCons,
      TextView tvConsi, TextView tvConx, TextView tvConxz, TextView tvS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRs = ivRs;
    this.ivRsi = ivRsi;
    this.ivRx = ivRx;
    this.ivRxz = ivRxz;
    this.linS = linS;
    this.linSi = linSi;
    this.linX = linX;
    this.linXz = linXz;
    this.sub = sub;
    this.tvCons = tvCons;
    this.tvConsi = tvConsi;
    this.tvConx = tvConx;
    this.tvConxz = tvConxz;
    this.tvS = tvS;
  }

  @NonNull
  public static ActivitySetloactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetloactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view becomes a child of root.
    // When root is non-null and attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySetloactBinding>inflateInternal(inflater, R.layout.activity_setloact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetloactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetloactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned binding's root is detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivitySetloactBinding>inflateInternal(inflater, R.layout.activity_setloact, null, false, component);
  }

  public static ActivitySetloactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetloactBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding.bind builds for the view. The cast
    // narrows its ViewDataBinding result to this type.
    return (ActivitySetloactBinding)bind(component, view, R.layout.activity_setloact);
  }
}
