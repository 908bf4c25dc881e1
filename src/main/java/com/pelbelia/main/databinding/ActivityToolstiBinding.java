/*
 * Holds typed references to the twenty-three views of layout activity_toolsti. Besides ImageViews,
 * LinearLayouts and TextViews, these include a FrameLayout, a ViewPager, a CommonRefreshView, a
 * MagicIndicator from the magicindicator library, and a view typed only as View. Static factories
 * either inflate the layout or attach to an already inflated tree. Overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and delegate to the ones that take it, which pass
 * R.layout.activity_toolsti to ViewDataBinding to build the concrete subclass. Every field is
 * final and set once through the protected constructor.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvito.common.custom.CommonRefreshView;
import com.pelbelia.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityToolstiBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get only View methods on bg unless they cast it.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView icC;

  /**
   * The field's type comes from net.lucode.hackware.magicindicator, so any code using it needs
   * that library on the classpath.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivMr;

  @NonNull
  public final ImageView ivSjjx;

  @NonNull
  public final ImageView ivSjsx;

  @NonNull
  public final ImageView ivZdck;

  @NonNull
  public final LinearLayout linMr;

  @NonNull
  public final LinearLayout linSjjx;

  @NonNull
  public final LinearLayout linSjsx;

  @NonNull
  public final LinearLayout linZdck;

  @NonNull
  public final LinearLayout llScreen;

  /**
   * The field name re is used as it stands. Its type is the shared CommonRefreshView also used by
   * other layouts in this package.
   */
  @NonNull
  public final CommonRefreshView re;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvAllnum;

  @NonNull
  public final TextView tvPx;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvZdck;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The twenty-three view parameters are in alphabetical field order, not layout order. Several
   * runs share a type, such as the four ImageViews ivMr through ivZdck, so a subclass that passes
   * the wrong slot still compiles but binds the wrong view.
   */
  protected ActivityToolstiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ImageView btnBack, ImageView btnRight, LinearLayout dialog, FrameLayout flTop,
      ImageView icC, MagicIndicator indicator, ImageView ivMr, ImageView ivSjjx, ImageView ivSjsx,
      ImageView ivZdck, LinearLayout linMr, LinearLayout linSjjx, LinearLayout linSjsx,
      LinearLayout linZdck, LinearLayout llScreen, CommonRefreshView re, TextView titleView,
      TextView tvAllnum, TextView tvPx, TextView tvRight, TextView tvZdck, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnBack = btnBack;
    this.btnRight = btnRight;
    this.dialog = dialog;
    this.flTop = flTop;
    this.icC = icC;
    this.indicator = indicator;
    this.ivMr = ivMr;
    this.ivSjjx = ivSjjx;
    this.ivSjsx = ivSjsx;
    this.ivZdck = ivZdck;
    this.linMr = linMr;
    this.linSjjx = linSjjx;
    this.linSjsx = linSjsx;
    this.linZdck = linZdck;
    this.llScreen = llScreen;
    this.re = re;
    this.titleView = titleView;
    this.tvAllnum = tvAllnum;
    this.tvPx = tvPx;
    this.tvRight = tvRight;
    this.tvZdck = tvZdck;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityToolstiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated view to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolstiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolstiBinding>inflateInternal(inflater, R.layout.activity_toolsti, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolstiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolstiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and must be added to a
    // container by the caller.
    return ViewDataBinding.<ActivityToolstiBinding>inflateInternal(inflater, R.layout.activity_toolsti, null, false, component);
  }

  public static ActivityToolstiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolstiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class ViewDataBinding.bind builds for the view, and the
    // cast narrows its result to this type.
    return (ActivityToolstiBinding)bind(component, view, R.layout.activity_toolsti);
  }
}
