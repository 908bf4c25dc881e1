/*
 * Declares the typed view fields of the activity_test_detail layout: a back image, a title and a
 * fraction text, a plain spacer view, and a refresh layout holding a topic list. The static
 * inflate overloads create the tree from the layout resource and the bind overloads wrap one that
 * already exists; the versions without a component pass DataBindingUtil's default component to the
 * deprecated versions that take one. Every path ends in inflateInternal or the base bind with
 * R.layout.activity_test_detail and returns an instance whose subclass sets the fields.
 */
package com.belvito.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.study.R;

public abstract class ActivityTestDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTopic;

  @NonNull
  public final android.widget.TextView tvFraction;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Typed only as View, so just View methods are available through this field without a cast.
   */
  @NonNull
  public final android.view.View viewSpace;

  /**
   * Stores the views in parameter order; the subclass passes them in this same order after finding
   * them by id, so both sides must change together.
   */
  protected ActivityTestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBack, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvTopic, android.widget.TextView tvFraction, android.widget.TextView tvTitle, android.view.View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.refreshLayout = refreshLayout;
    this.rvTopic = rvTopic;
    this.tvFraction = tvFraction;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Hands on the default component; when attachToRoot is false, root only supplies layout
    // parameters for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete binding that is built, and the type argument fixes what is
    // returned.
    return ViewDataBinding.<ActivityTestDetailBinding>inflateInternal(inflater, R.layout.activity_test_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates with no parent and returns the tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivityTestDetailBinding>inflateInternal(inflater, R.layout.activity_test_detail, null, false, component);
  }

  public static ActivityTestDetailBinding bind(@NonNull View view) {
    // Wraps an existing view tree with the default component instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the given view to be the root of an activity_test_detail tree.
    return (ActivityTestDetailBinding)bind(component, view, R.layout.activity_test_detail);
  }
}
