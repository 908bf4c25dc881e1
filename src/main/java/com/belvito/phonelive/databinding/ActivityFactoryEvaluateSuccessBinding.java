/*
 * Holds the three views of the evaluation success layout, a title bar and two text views, as
 * public final fields set once by the constructor. Callers get an instance either by inflating
 * activity_factory_evaluate_success through inflate or by wrapping an existing tree through bind.
 * The overloads without a component argument pass the default component to the deprecated ones.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

public abstract class ActivityFactoryEvaluateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvStatusDesc;

  @NonNull
  public final AppCompatTextView tvWatchEvaluate;

  /**
   * tvStatusDesc and tvWatchEvaluate share a type, so a swapped argument from the subclass would
   * compile and bind the wrong view.
   */
  protected ActivityFactoryEvaluateSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar, AppCompatTextView tvStatusDesc,
      AppCompatTextView tvWatchEvaluate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvStatusDesc = tvStatusDesc;
    this.tvWatchEvaluate = tvWatchEvaluate;
  }

  @NonNull
  public static ActivityFactoryEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only to resolve layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoryEvaluateSuccessBinding>inflateInternal(inflater, R.layout.activity_factory_evaluate_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ActivityFactoryEvaluateSuccessBinding>inflateInternal(inflater, R.layout.activity_factory_evaluate_success, null, false, component);
  }

  public static ActivityFactoryEvaluateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoryEvaluateSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tree was built from activity_factory_evaluate_success.
    return (ActivityFactoryEvaluateSuccessBinding)bind(component, view, R.layout.activity_factory_evaluate_success);
  }
}
