/*
 * Gives typed access to the tech home screen's tab list and ViewPager2. It builds bindings from
 * R.layout.activity_tech_home, either by inflating the layout or by wrapping an already inflated
 * view. The short overloads add DataBindingUtil's default component and forward to the deprecated
 * overloads, which call the base class.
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

public abstract class ActivityTechHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected ActivityTechHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvTab, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTab = rvTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTechHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only uses root to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTechHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTechHomeBinding>inflateInternal(inflater, R.layout.activity_tech_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTechHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTechHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the result is detached and its root layout attributes are not applied.
    return ViewDataBinding.<ActivityTechHomeBinding>inflateInternal(inflater, R.layout.activity_tech_home, null, false, component);
  }

  public static ActivityTechHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTechHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Picks the binding class registered for activity_tech_home and narrows it with a cast.
    return (ActivityTechHomeBinding)bind(component, view, R.layout.activity_tech_home);
  }
}
