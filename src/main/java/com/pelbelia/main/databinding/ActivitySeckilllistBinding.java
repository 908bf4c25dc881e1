/*
 * Holds twenty-four view handles for the activity_seckilllist layout: seven LinearLayouts, a
 * SwipeRefreshLayout, fifteen TextViews and a ViewPager. All are final and set once by the
 * protected constructor. The static inflate overloads each end in ViewDataBinding.inflateInternal
 * with R.layout.activity_seckilllist, and the bind overloads end in the base bind with the same
 * id. The forms without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.pelbelia.main.R;

/**
 * Binding for activity_seckilllist: the views of it that its screen looks up, by id.
 */
public abstract class ActivitySeckilllistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final LinearLayout lin5;

  @NonNull
  public final LinearLayout linMs1;

  @NonNull
  public final LinearLayout linT;

  /**
   * Typed as the androidx SwipeRefreshLayout, so the layout element behind it must be that class
   * or a subclass.
   */
  @NonNull
  public final SwipeRefreshLayout srlSeckill;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final TextView time5;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tip4;

  @NonNull
  public final TextView tip5;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvK;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvT;

  /**
   * The androidx.viewpager ViewPager; the layout element behind it must be of this type.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Twenty-four positional arguments, with seven LinearLayouts in a row and fifteen TextViews in a
   * row. A swap inside either run compiles and binds, say, tip2 to the view meant for time2, so
   * callers must keep this order.
   */
  protected ActivitySeckilllistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lin1, LinearLayout lin2, LinearLayout lin3, LinearLayout lin4, LinearLayout lin5, LinearLayout linMs1, LinearLayout linT, SwipeRefreshLayout srlSeckill, TextView time, TextView time2, TextView time3, TextView time4, TextView time5, TextView tip, TextView tip2, TextView tip3, TextView tip4, TextView tip5, TextView tvF, TextView tvK, TextView tvM, TextView tvS, TextView tvT, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.linMs1 = linMs1;
    this.linT = linT;
    this.srlSeckill = srlSeckill;
    this.time = time;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.time5 = time5;
    this.tip = tip;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.tip5 = tip5;
    this.tvF = tvF;
    this.tvK = tvK;
    this.tvM = tvM;
    this.tvS = tvS;
    this.tvT = tvT;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated tree is added to root or
   * root only lends layout parameters.
   */
  @NonNull
  public static ActivitySeckilllistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that performs the parented inflation through inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivitySeckilllistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeckilllistBinding>inflateInternal(inflater, R.layout.activity_seckilllist, root, attachToRoot, component);
  }

  /**
   * Parentless inflation that attaches nothing.
   */
  @NonNull
  public static ActivitySeckilllistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parented form, with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivitySeckilllistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeckilllistBinding>inflateInternal(inflater, R.layout.activity_seckilllist, null, false, component);
  }

  /**
   * Binds an already inflated tree instead of inflating one.
   */
  public static ActivitySeckilllistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of activity_seckilllist.
   */
  @Deprecated
  public static ActivitySeckilllistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySeckilllistBinding)bind(component, view, R.layout.activity_seckilllist);
  }
}
