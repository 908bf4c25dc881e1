/*
 * Gives typed access to the close image, a content container and two text views in the
 * dialog_element_effect layout. Four static inflate overloads and two bind overloads create or
 * look up the binding. Each of them passes R.layout.dialog_element_effect to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The runtime supplies the concrete
 * subclass, whose constructor finds the views and forwards them to the protected constructor here.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

/**
 * Binding for dialog_element_effect (an ingredient and what it does).
 */
public abstract class DialogElementEffectBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvElement;

  @NonNull
  public final TextView tvIngredient;

  /**
   * Arguments are positional. The subclass passes bindings[4] first because img_close sorts first
   * among the fields, even though it sits in slot 4.
   */
  protected DialogElementEffectBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgClose, LinearLayout layoutContent, TextView tvElement, TextView tvIngredient) {
    // The local field count tells the base class how many observable fields to manage.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutContent = layoutContent;
    this.tvElement = tvElement;
    this.tvIngredient = tvIngredient;
  }

  @NonNull
  public static DialogElementEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogElementEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root joins the given parent, so a null parent only
    // works with false.
    return ViewDataBinding.<DialogElementEffectBinding>inflateInternal(inflater, R.layout.dialog_element_effect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogElementEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation goes through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogElementEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes wait for whatever container the caller adds
    // it to.
    return ViewDataBinding.<DialogElementEffectBinding>inflateInternal(inflater, R.layout.dialog_element_effect, null, false, component);
  }

  public static DialogElementEffectBinding bind(@NonNull View view) {
    // Returns the binding for a view that is already the root of dialog_element_effect.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogElementEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime maps this layout to a DialogElementEffectBinding subclass.
    return (DialogElementEffectBinding)bind(component, view, R.layout.dialog_element_effect);
  }
}
