/*
 * Exposes the views of R.layout.activity_dhd as public final fields: five ImageViews, five
 * numbered TextViews, and the step, sub and tip TextViews. Callers get an instance from the
 * inflate overloads, which build the tree from the layout, or from bind, which wraps a tree
 * already inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it as a
 * plain Object.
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

public abstract class ActivityDhdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv1;

  @NonNull
  public final android.widget.ImageView iv2;

  @NonNull
  public final android.widget.ImageView iv3;

  @NonNull
  public final android.widget.ImageView iv4;

  @NonNull
  public final android.widget.ImageView iv5;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tv2;

  @NonNull
  public final android.widget.TextView tv3;

  @NonNull
  public final android.widget.TextView tv4;

  @NonNull
  public final android.widget.TextView tv5;

  @NonNull
  public final android.widget.TextView tvStep;

  @NonNull
  public final android.widget.TextView tvSub;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * Each field is set once, from views a subclass passes in this fixed order. The eight TextView
   * parameters share one type, so passing two of them swapped still compiles but binds the wrong
   * view.
   */
  protected ActivityDhdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iv1, android.widget.ImageView iv2, android.widget.ImageView iv3, android.widget.ImageView iv4, android.widget.ImageView iv5, android.widget.TextView tv1, android.widget.TextView tv2, android.widget.TextView tv3, android.widget.TextView tv4, android.widget.TextView tv5, android.widget.TextView tvStep, android.widget.TextView tvSub, android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvStep = tvStep;
    this.tvSub = tvSub;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityDhdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDhdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated tree, and
    // the caller attaches the tree itself.
    return ViewDataBinding.<ActivityDhdBinding>inflateInternal(inflater, R.layout.activity_dhd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDhdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout_* attributes on the layout's root element,
    // and the tree is attached nowhere.
    return ViewDataBinding.<ActivityDhdBinding>inflateInternal(inflater, R.layout.activity_dhd, null, false, component);
  }

  public static ActivityDhdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDhdBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from R.layout.activity_dhd. The cast assumes the
    // binding returned for that layout id is of this type.
    return (ActivityDhdBinding)bind(component, view, R.layout.activity_dhd);
  }
}
