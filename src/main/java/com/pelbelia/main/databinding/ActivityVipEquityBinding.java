/*
 * Holds typed references to the six views of layout activity_vip_equity: two ViewPagers named
 * banner and viewPage, an ImageView, a LinearLayout, a RecyclerView, and one view typed only as
 * View. Static factories either inflate the layout or attach to an already inflated tree.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * ones that take it, which pass R.layout.activity_vip_equity to ViewDataBinding so it can build
 * the concrete subclass. Every field is final and assigned once in the protected constructor.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelbelia.main.R;

public abstract class ActivityVipEquityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager banner;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPage;

  /**
   * The parameters follow alphabetical field order. banner and viewPage share the ViewPager type,
   * so passing them swapped would compile but bind each field to the other pager.
   */
  protected ActivityVipEquityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager banner, ImageView imgBack, LinearLayout layoutTitle, RecyclerView rvTab, View view,
      ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imgBack = imgBack;
    this.layoutTitle = layoutTitle;
    this.rvTab = rvTab;
    this.view = view;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivityVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated view to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipEquityBinding>inflateInternal(inflater, R.layout.activity_vip_equity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned detached and the caller must attach
    // it.
    return ViewDataBinding.<ActivityVipEquityBinding>inflateInternal(inflater, R.layout.activity_vip_equity, null, false, component);
  }

  public static ActivityVipEquityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipEquityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class ViewDataBinding.bind builds for the view, and the
    // cast narrows its ViewDataBinding result to this type.
    return (ActivityVipEquityBinding)bind(component, view, R.layout.activity_vip_equity);
  }
}
