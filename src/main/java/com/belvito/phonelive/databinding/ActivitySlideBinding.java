/*
 * Typed holder for the five views of the activity_slide layout that carry ids: three TextViews, a
 * LinearLayout and a SlideRightViewDragHelper. The static inflate methods inflate that resource
 * and return the concrete binding for it, while bind wraps a view already inflated from it. The
 * overloads without a component argument forward to the deprecated ones, using DataBindingUtil's
 * default component. The constructor sets the views once, and they cannot change afterwards.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.view.SlideRightViewDragHelper;
import com.belvito.phonelive.R;

public abstract class ActivitySlideBinding extends ViewDataBinding {
  @NonNull
  public final TextView getOrderTvLeftTime;

  @NonNull
  public final SlideRightViewDragHelper slideViewDragHelper;

  @NonNull
  public final LinearLayout slideViewLl;

  @NonNull
  public final TextView slideViewTv;

  @NonNull
  public final TextView tvAlarm;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must match it.
   * Three of them are TextViews, so a misordering among those would not be caught by the casts.
   */
  protected ActivitySlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getOrderTvLeftTime, SlideRightViewDragHelper slideViewDragHelper,
      LinearLayout slideViewLl, TextView slideViewTv, TextView tvAlarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getOrderTvLeftTime = getOrderTvLeftTime;
    this.slideViewDragHelper = slideViewDragHelper;
    this.slideViewLl = slideViewLl;
    this.slideViewTv = slideViewTv;
    this.tvAlarm = tvAlarm;
  }

  @NonNull
  public static ActivitySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlideBinding>inflateInternal(inflater, R.layout.activity_slide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the hierarchy detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivitySlideBinding>inflateInternal(inflater, R.layout.activity_slide, null, false, component);
  }

  public static ActivitySlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlideBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view already carries a binding, DataBindingUtil returns that one; the cast narrows
    // the general result to this layout's type.
    return (ActivitySlideBinding)bind(component, view, R.layout.activity_slide);
  }
}
