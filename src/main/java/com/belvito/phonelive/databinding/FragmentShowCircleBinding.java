/*
 * Holds the two id-bearing views of fragment_show_circle, a RecyclerView and a ViewPager, and
 * supplies static ways to obtain a binding: inflate with or without a parent, or bind to a view
 * already inflated from that layout. Each of these paths ends in a ViewDataBinding helper given
 * R.layout.fragment_show_circle. The concrete subclass fills the two fields once, in its
 * constructor.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvito.phonelive.R;

/**
 * Binding for fragment_show_circle: the tab strip over the pager of the recommended and followed
 * feeds.
 */
public abstract class FragmentShowCircleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTabSc;

  @NonNull
  public final ViewPager viewPage;

  /**
   * rvTabSc and viewPage are set only here and are final, so a binding always refers to the views
   * of the tree it was created for.
   */
  protected FragmentShowCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTabSc, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTabSc = rvTabSc;
    this.viewPage = viewPage;
  }

  @NonNull
  public static FragmentShowCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentShowCircleBinding>inflateInternal(inflater, R.layout.fragment_show_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowCircleBinding>inflateInternal(inflater, R.layout.fragment_show_circle, null, false, component);
  }

  public static FragmentShowCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_show_circle tree; the library's return type is the
    // general ViewDataBinding, hence the cast.
    return (FragmentShowCircleBinding)bind(component, view, R.layout.fragment_show_circle);
  }
}
