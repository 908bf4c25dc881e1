/*
 * Wraps the activity_element_effect layout, exposing its thumbnail image, two recycler lists,
 * title bar and three text views as final fields. Static inflate overloads build the layout
 * through inflateInternal with this layout id, with or without a parent. Bind overloads give the
 * same typed access to a view already inflated, and a subclass supplies the resolved views.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class ActivityElementEffectBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgThumb;

  /**
   * rvElement and rvTab share a type, so only their argument position in the constructor tells
   * them apart.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvElement;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTab;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCaseNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFactory;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGoodsName;

  /**
   * Seven views arrive in field-name order; because two RecyclerView and three AppCompatTextView
   * parameters share types, a misordered argument still compiles yet binds the wrong view.
   */
  protected ActivityElementEffectBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imgThumb, androidx.recyclerview.widget.RecyclerView rvElement, androidx.recyclerview.widget.RecyclerView rvTab, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvCaseNumber, androidx.appcompat.widget.AppCompatTextView tvFactory, androidx.appcompat.widget.AppCompatTextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
    this.rvElement = rvElement;
    this.rvTab = rvTab;
    this.titleBar = titleBar;
    this.tvCaseNumber = tvCaseNumber;
    this.tvFactory = tvFactory;
    this.tvGoodsName = tvGoodsName;
  }

  @NonNull
  public static ActivityElementEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which stays null unless the application set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityElementEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityElementEffectBinding>inflateInternal(inflater, R.layout.activity_element_effect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElementEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityElementEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back unattached for the
    // caller to place.
    return ViewDataBinding.<ActivityElementEffectBinding>inflateInternal(inflater, R.layout.activity_element_effect, null, false, component);
  }

  public static ActivityElementEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElementEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout's root view and narrows it to this type.
    return (ActivityElementEffectBinding)bind(component, view, R.layout.activity_element_effect);
  }
}
