/*
 * Exposes four views of the dividend plan layout, a notice container, a text view, a refresh
 * container and a list, through final fields. Static methods inflate
 * R.layout.activity_dividend_plan or bind an existing root view, and both routes return the
 * concrete subclass. Overloads without a component use DataBindingUtil's default.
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

public abstract class ActivityDividendPlanBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutNotice;

  /**
   * Declared as AppCompatTextView, so only TextView behaviour is available through this field.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView marqueeView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPlan;

  /**
   * The fields are set once from views the subclass has cast, in the same order as the parameters.
   */
  protected ActivityDividendPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat layoutNotice, androidx.appcompat.widget.AppCompatTextView marqueeView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNotice = layoutNotice;
    this.marqueeView = marqueeView;
    this.refreshLayout = refreshLayout;
    this.rvPlan = rvPlan;
  }

  @NonNull
  public static ActivityDividendPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDividendPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDividendPlanBinding>inflateInternal(inflater, R.layout.activity_dividend_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDividendPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDividendPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityDividendPlanBinding>inflateInternal(inflater, R.layout.activity_dividend_plan, null, false, component);
  }

  public static ActivityDividendPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDividendPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the lookup by layout id and this cast to succeed.
    return (ActivityDividendPlanBinding)bind(component, view, R.layout.activity_dividend_plan);
  }
}
