/*
 * Exposes seven views of activity_wxxbrand1 as final fields: three text buttons, an edit field, a
 * linear layout, a list and one more text. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout, and the ones without a component supply
 * DataBindingUtil's default. bind wraps a view already inflated from it. Each field is assigned
 * once in the constructor and never changes.
 */
package com.pelbelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.im.R;

public abstract class ActivityWxxbrand1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnClsb;

  @NonNull
  public final android.widget.TextView btnClwc;

  @NonNull
  public final android.widget.TextView btnFs;

  @NonNull
  public final android.widget.EditText edit;

  @NonNull
  public final android.widget.LinearLayout linB;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvEdit;

  /**
   * Parameter order must match the order in which the implementing class casts its binding slots,
   * or views land in the wrong fields.
   */
  protected ActivityWxxbrand1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnClsb, android.widget.TextView btnClwc, android.widget.TextView btnFs, android.widget.EditText edit, android.widget.LinearLayout linB, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClsb = btnClsb;
    this.btnClwc = btnClwc;
    this.btnFs = btnFs;
    this.edit = edit;
    this.linB = linB;
    this.recyclerView = recyclerView;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static ActivityWxxbrand1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxxbrand1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root and then needs a non-null root.
    return ViewDataBinding.<ActivityWxxbrand1Binding>inflateInternal(inflater, R.layout.activity_wxxbrand1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxxbrand1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxxbrand1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the view is returned unattached.
    return ViewDataBinding.<ActivityWxxbrand1Binding>inflateInternal(inflater, R.layout.activity_wxxbrand1, null, false, component);
  }

  public static ActivityWxxbrand1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxxbrand1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_wxxbrand1, and the base result is cast to
    // this type.
    return (ActivityWxxbrand1Binding)bind(component, view, R.layout.activity_wxxbrand1);
  }
}
