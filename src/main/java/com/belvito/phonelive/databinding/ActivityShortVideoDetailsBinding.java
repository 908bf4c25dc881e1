/*
 * Declares the single typed handle, a vertical ViewPagerEx, for
 * R.layout.activity_short_video_details. inflate creates a tree from that layout and bind wraps a
 * tree that already exists. Both go through ViewDataBinding, which builds the subclass that fills
 * the field. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityShortVideoDetailsBinding extends ViewDataBinding {
  /**
   * Final and set once, so it refers to the same pager for the life of the binding.
   */
  @NonNull
  public final com.belvito.common.custom.ViewPagerEx verticalViewPager;

  /**
   * The pager arrives already found by the subclass; _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected ActivityShortVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belvito.common.custom.ViewPagerEx verticalViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verticalViewPager = verticalViewPager;
  }

  /**
   * The tree joins root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static ActivityShortVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShortVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShortVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_short_video_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShortVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShortVideoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityShortVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_short_video_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_short_video_details.
   */
  public static ActivityShortVideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShortVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding ViewDataBinding builds for
    // R.layout.activity_short_video_details.
    return (ActivityShortVideoDetailsBinding)bind(component, view, R.layout.activity_short_video_details);
  }
}
