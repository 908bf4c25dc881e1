/*
 * Holds the tech recommend screen's views as public final fields: a ConstraintLayout, a
 * MagicIndicator, a title bar and a ViewPager2. It creates bindings for
 * R.layout.activity_tech_recommend by inflating the layout or by wrapping a view already inflated
 * from it. Each convenience overload adds DataBindingUtil's default component and forwards to a
 * deprecated overload, which calls the base class with this layout id.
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

public abstract class ActivityTechRecommendBinding extends ViewDataBinding {
  /**
   * layoutTab is a ConstraintLayout container, while tbRec holds the indicator.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutTab;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tbRec;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpRec;

  /**
   * Stores views the subclass has already located; the int argument goes straight to the base
   * class.
   */
  protected ActivityTechRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout layoutTab, net.lucode.hackware.magicindicator.MagicIndicator tbRec, com.belvito.common.custom.TitleBar titleBar, androidx.viewpager2.widget.ViewPager2 vpRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTab = layoutTab;
    this.tbRec = tbRec;
    this.titleBar = titleBar;
    this.vpRec = vpRec;
  }

  @NonNull
  public static ActivityTechRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTechRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTechRecommendBinding>inflateInternal(inflater, R.layout.activity_tech_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTechRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTechRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attachToRoot mean that layout attributes on the root are ignored
    // until it is added to a parent.
    return ViewDataBinding.<ActivityTechRecommendBinding>inflateInternal(inflater, R.layout.activity_tech_recommend, null, false, component);
  }

  public static ActivityTechRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTechRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the base class picks for this layout id.
    return (ActivityTechRecommendBinding)bind(component, view, R.layout.activity_tech_recommend);
  }
}
