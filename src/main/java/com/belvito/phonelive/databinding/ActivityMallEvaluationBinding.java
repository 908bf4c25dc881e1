/*
 * Exposes the views of the activity_mall_evaluation layout as typed final fields and offers static
 * factories that either inflate that layout or attach to an already inflated view tree. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and every bind
 * overload ends in ViewDataBinding.bind. The data binding runtime then builds the concrete
 * subclass, which fills the fields through the protected constructor. Callers only read the
 * fields; nothing here pushes data into the views.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.custom.TitleBar;
import com.belvito.phonelive.R;

public abstract class ActivityMallEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgAdditional;

  @NonNull
  public final ProgressBar pbEvaluation;

  @NonNull
  public final RecyclerView rvEvaluateOptions;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvEvaluateDesc;

  @NonNull
  public final AppCompatTextView tvEvaluateTitle;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvPre;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Views arrive already cast and are matched to fields by parameter position, not by id, so
   * swapping two AppCompatTextView arguments would quietly cross tvNext and tvPre or any other
   * pair.
   */
  protected ActivityMallEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAdditional, ProgressBar pbEvaluation, RecyclerView rvEvaluateOptions,
      TitleBar titleBar, AppCompatTextView tvEvaluateDesc, AppCompatTextView tvEvaluateTitle,
      AppCompatTextView tvNext, AppCompatTextView tvPre, AppCompatTextView tvProgress,
      AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdditional = imgAdditional;
    this.pbEvaluation = pbEvaluation;
    this.rvEvaluateOptions = rvEvaluateOptions;
    this.titleBar = titleBar;
    this.tvEvaluateDesc = tvEvaluateDesc;
    this.tvEvaluateTitle = tvEvaluateTitle;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvProgress = tvProgress;
    this.tvTip = tvTip;
  }

  /**
   * With a non-null root and attachToRoot false, LayoutInflater uses the root only to build layout
   * parameters for the inflated view and does not add the view to it.
   */
  @NonNull
  public static ActivityMallEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let a caller pass its own binding component; the non-deprecated ones
   * always pass DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityMallEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallEvaluationBinding>inflateInternal(inflater, R.layout.activity_mall_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so LayoutInflater ignores parent-dependent layout
    // attributes on the layout's top view until the caller places it.
    return ViewDataBinding.<ActivityMallEvaluationBinding>inflateInternal(inflater, R.layout.activity_mall_evaluation, null, false, component);
  }

  /**
   * The view passed in is expected to be the top view of an inflated activity_mall_evaluation
   * layout.
   */
  public static ActivityMallEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMallEvaluationBinding)bind(component, view, R.layout.activity_mall_evaluation);
  }
}
