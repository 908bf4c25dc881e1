/*
 * Holds typed references to twenty views of the fragment_ai_plant layout and offers static
 * factories that inflate that layout or attach to an existing view. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() on to its deprecated twin. That
 * twin calls ViewDataBinding.inflateInternal with R.layout.fragment_ai_plant, and bind does the
 * same through ViewDataBinding.bind. A subclass fills the fields once through the protected
 * constructor, and because they are final they never change afterwards.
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

public abstract class  FragmentAiPlantBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutCareContainer;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutConstitutionContainer;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutMethodContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCautionEat;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvConstitution;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoodEat;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCare;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCautionEat;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConstitution;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConstitutionDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGoodEat;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMethodTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTip2;

  @NonNull
  public final android.view.View viewLine1;

  @NonNull
  public final android.view.View viewLine2;

  @NonNull
  public final android.view.View viewLine3;

  @NonNull
  public final android.view.View viewLine4;

  @NonNull
  public final android.view.View viewLine5;

  /**
   * Parameters come in the same order as the fields, so a subclass must pass views in exactly this
   * order. Two arguments of the same type, such as two AppCompatTextViews, would still compile if
   * swapped.
   */
  protected FragmentAiPlantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.LinearLayoutCompat layoutCareContainer,
      androidx.appcompat.widget.LinearLayoutCompat layoutConstitutionContainer,
      androidx.appcompat.widget.LinearLayoutCompat layoutMethodContainer,
      androidx.recyclerview.widget.RecyclerView rvCautionEat,
      androidx.recyclerview.widget.RecyclerView rvConstitution,
      androidx.recyclerview.widget.RecyclerView rvGoodEat,
      androidx.core.widget.NestedScrollView scrollView,
      androidx.appcompat.widget.AppCompatTextView tvCare,
      androidx.appcompat.widget.AppCompatTextView tvCautionEat,
      androidx.appcompat.widget.AppCompatTextView tvConstitution,
      androidx.appcompat.widget.AppCompatTextView tvConstitutionDesc,
      androidx.appcompat.widget.AppCompatTextView tvGoodEat,
      androidx.appcompat.widget.AppCompatTextView tvMethodTitle,
      androidx.appcompat.widget.AppCompatTextView tvTip,
      androidx.appcompat.widget.AppCompatTextView tvTip2, android.view.View viewLine1,
      android.view.View viewLine2, android.view.View viewLine3, android.view.View viewLine4,
      android.view.View viewLine5) {
    // _localFieldCount sizes the base class's table of observed fields, so passing 0 means nothing
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCareContainer = layoutCareContainer;
    this.layoutConstitutionContainer = layoutConstitutionContainer;
    this.layoutMethodContainer = layoutMethodContainer;
    this.rvCautionEat = rvCautionEat;
    this.rvConstitution = rvConstitution;
    this.rvGoodEat = rvGoodEat;
    this.scrollView = scrollView;
    this.tvCare = tvCare;
    this.tvCautionEat = tvCautionEat;
    this.tvConstitution = tvConstitution;
    this.tvConstitutionDesc = tvConstitutionDesc;
    this.tvGoodEat = tvGoodEat;
    this.tvMethodTitle = tvMethodTitle;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself. With true, the inflated view is added to root right away.
   */
  @NonNull
  public static FragmentAiPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Non-deprecated callers reach this method with DataBindingUtil.getDefaultComponent(). Any
   * component passed here goes to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentAiPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiPlantBinding>inflateInternal(inflater, R.layout.fragment_ai_plant, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAiPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiPlantBinding>inflateInternal(inflater, R.layout.fragment_ai_plant, null, false, component);
  }

  /**
   * Use this when the view tree already exists. The returned fields point into that tree instead
   * of a newly inflated one.
   */
  public static FragmentAiPlantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiPlantBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the cast relies on the binding built for
    // R.layout.fragment_ai_plant being a FragmentAiPlantBinding.
    return (FragmentAiPlantBinding)bind(component, view, R.layout.fragment_ai_plant);
  }
}
