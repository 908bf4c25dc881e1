/*
 * Typed handle for the activity_teen_video_details layout, exposing its two id'd views, a plain
 * View and a ViewPager2, as final fields set once at construction. The inflate overloads build a
 * new tree, the bind overloads wrap one already inflated, and the shorter forms pass
 * DataBindingUtil's default component.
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

public abstract class ActivityTeenVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View view;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPage;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the two views are
   * stored as given.
   */
  protected ActivityTeenVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View view, androidx.viewpager2.widget.ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivityTeenVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeenVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_teen_video_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeenVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout_ attributes are not applied yet.
    return ViewDataBinding.<ActivityTeenVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_teen_video_details, null, false, component);
  }

  public static ActivityTeenVideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of a tree inflated from activity_teen_video_details.
    return (ActivityTeenVideoDetailsBinding)bind(component, view, R.layout.activity_teen_video_details);
  }
}
