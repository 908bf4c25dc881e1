/*
 * Declares the binding for the item_face_result_recommend layout. It exposes no views of its own,
 * only the root through the base class, plus static factories that inflate the layout or bind a
 * view that is already inflated. Each overload without a component passes DataBindingUtil's
 * default component to a deprecated overload. That overload calls inflateInternal or the base bind
 * lookup with R.layout.item_face_result_recommend and casts the result to this type.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.R;

/**
 * Binding for item_face_result_recommend; no view is bound.
 */
public abstract class ItemFaceResultRecommendBinding extends ViewDataBinding {

  /**
   * Passes everything to the base class, because this binding has no view fields to store.
   */
  protected ItemFaceResultRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFaceResultRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the item to root. Otherwise root only supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaceResultRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaceResultRecommendBinding>inflateInternal(inflater, R.layout.item_face_result_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaceResultRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaceResultRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFaceResultRecommendBinding>inflateInternal(inflater, R.layout.item_face_result_recommend, null, false, component);
  }

  public static ItemFaceResultRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaceResultRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.item_face_result_recommend, so the view should come from
    // that layout for the cast to fit.
    return (ItemFaceResultRecommendBinding)bind(component, view, R.layout.item_face_result_recommend);
  }
}
