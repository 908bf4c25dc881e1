/*
 * Holds the views of the order evaluation form layout: two rating bars, an order list, a title bar
 * and six text views, among them tvPublish. The constructor stores each view once into a public
 * final field. Callers get an instance from inflate, which creates a fresh tree from
 * activity_factory_evaluate, or from bind, which attaches to an existing one. The overloads
 * lacking a component argument supply the default component before delegating.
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

import com.belvito.common.custom.ratingview.BaseRatingBar;
import com.belvito.phonelive.R;

public abstract class ActivityFactoryEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final BaseRatingBar ratingBarService;

  @NonNull
  public final BaseRatingBar ratingBarStore;

  @NonNull
  public final RecyclerView rvOrderEvaluate;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvLogisticsServices;

  @NonNull
  public final AppCompatTextView tvLogisticsServicesTitle;

  @NonNull
  public final AppCompatTextView tvPublish;

  @NonNull
  public final AppCompatTextView tvServiceAttitude;

  @NonNull
  public final AppCompatTextView tvServiceAttitudeTitle;

  @NonNull
  public final AppCompatTextView tvStoreEvaluate;

  /**
   * The view parameters come in alphabetical order of field name, and the subclass passes its
   * array slots in this order; two views of the same type swapped here would still compile but
   * bind the wrong views.
   */
  protected ActivityFactoryEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRatingBar ratingBarService, BaseRatingBar ratingBarStore,
      RecyclerView rvOrderEvaluate, com.belvito.common.custom.TitleBar titleBar,
      AppCompatTextView tvLogisticsServices, AppCompatTextView tvLogisticsServicesTitle,
      AppCompatTextView tvPublish, AppCompatTextView tvServiceAttitude,
      AppCompatTextView tvServiceAttitudeTitle, AppCompatTextView tvStoreEvaluate) {
    // _localFieldCount is the number of observed fields the base class tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBarService = ratingBarService;
    this.ratingBarStore = ratingBarStore;
    this.rvOrderEvaluate = rvOrderEvaluate;
    this.titleBar = titleBar;
    this.tvLogisticsServices = tvLogisticsServices;
    this.tvLogisticsServicesTitle = tvLogisticsServicesTitle;
    this.tvPublish = tvPublish;
    this.tvServiceAttitude = tvServiceAttitude;
    this.tvServiceAttitudeTitle = tvServiceAttitudeTitle;
    this.tvStoreEvaluate = tvStoreEvaluate;
  }

  @NonNull
  public static ActivityFactoryEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the tree to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoryEvaluateBinding>inflateInternal(inflater, R.layout.activity_factory_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityFactoryEvaluateBinding>inflateInternal(inflater, R.layout.activity_factory_evaluate, null, false, component);
  }

  public static ActivityFactoryEvaluateBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoryEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_factory_evaluate.
    return (ActivityFactoryEvaluateBinding)bind(component, view, R.layout.activity_factory_evaluate);
  }
}
