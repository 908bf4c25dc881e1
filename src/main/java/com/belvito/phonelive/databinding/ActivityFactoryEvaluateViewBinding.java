/*
 * Holds the views of the evaluation view layout: two rating bars, an order list, a title bar and
 * five text views. These are the same views ActivityFactoryEvaluateBinding holds, minus tvPublish.
 * The constructor stores each view once into a public final field. Callers get an instance from
 * inflate, which builds a new tree from activity_factory_evaluate_view, or from bind, which wraps
 * an existing one; the component-less overloads supply the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.custom.TitleBar;
import com.belvito.common.custom.ratingview.BaseRatingBar;
import com.belvito.phonelive.R;

public abstract class ActivityFactoryEvaluateViewBinding extends ViewDataBinding {
  @NonNull
  public final BaseRatingBar ratingBarService;

  @NonNull
  public final BaseRatingBar ratingBarStore;

  @NonNull
  public final RecyclerView rvOrderEvaluate;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvLogisticsServices;

  @NonNull
  public final AppCompatTextView tvLogisticsServicesTitle;

  @NonNull
  public final AppCompatTextView tvServiceAttitude;

  @NonNull
  public final AppCompatTextView tvServiceAttitudeTitle;

  @NonNull
  public final AppCompatTextView tvStoreEvaluate;

  /**
   * The view parameters come in alphabetical field order; the two BaseRatingBar and five
   * AppCompatTextView parameters can be swapped without a compile error, so a subclass must match
   * this order exactly.
   */
  protected ActivityFactoryEvaluateViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRatingBar ratingBarService, BaseRatingBar ratingBarStore,
      RecyclerView rvOrderEvaluate, TitleBar titleBar, AppCompatTextView tvLogisticsServices,
      AppCompatTextView tvLogisticsServicesTitle, AppCompatTextView tvServiceAttitude,
      AppCompatTextView tvServiceAttitudeTitle, AppCompatTextView tvStoreEvaluate) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBarService = ratingBarService;
    this.ratingBarStore = ratingBarStore;
    this.rvOrderEvaluate = rvOrderEvaluate;
    this.titleBar = titleBar;
    this.tvLogisticsServices = tvLogisticsServices;
    this.tvLogisticsServicesTitle = tvLogisticsServicesTitle;
    this.tvServiceAttitude = tvServiceAttitude;
    this.tvServiceAttitudeTitle = tvServiceAttitudeTitle;
    this.tvStoreEvaluate = tvStoreEvaluate;
  }

  @NonNull
  public static ActivityFactoryEvaluateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot true adds the tree to root, while false only
    // uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryEvaluateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoryEvaluateViewBinding>inflateInternal(inflater, R.layout.activity_factory_evaluate_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryEvaluateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryEvaluateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result has no parent.
    return ViewDataBinding.<ActivityFactoryEvaluateViewBinding>inflateInternal(inflater, R.layout.activity_factory_evaluate_view, null, false, component);
  }

  public static ActivityFactoryEvaluateViewBinding bind(@NonNull View view) {
    // Binds to an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoryEvaluateViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view's tree to come from activity_factory_evaluate_view.
    return (ActivityFactoryEvaluateViewBinding)bind(component, view, R.layout.activity_factory_evaluate_view);
  }
}
