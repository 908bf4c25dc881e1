/*
 * Declares the typed view fields of the item_study_test_detail layout, a topic text, a type text,
 * a result image, an expandable analysis text and an options list, and the static factories that
 * return them filled. inflate builds the tree from the layout resource and bind wraps an existing
 * one; overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones that take it. Every path ends in inflateInternal or the base bind with
 * R.layout.item_study_test_detail.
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

public abstract class ItemStudyTestDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgResult;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOptions;

  /**
   * Typed as the ExpandableTextView class, so its own methods are reachable through this field
   * without a cast.
   */
  @NonNull
  public final com.belvito.common.view.exttext.ExpandableTextView tvAnswerAnalysis;

  @NonNull
  public final android.widget.TextView tvTopic;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * Stores the views in parameter order; the subclass passes them in this same order after finding
   * them by id, so both must change together.
   */
  protected ItemStudyTestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgResult, androidx.recyclerview.widget.RecyclerView rvOptions, com.belvito.common.view.exttext.ExpandableTextView tvAnswerAnalysis, android.widget.TextView tvTopic, android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgResult = imgResult;
    this.rvOptions = rvOptions;
    this.tvAnswerAnalysis = tvAnswerAnalysis;
    this.tvTopic = tvTopic;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemStudyTestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyTestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the concrete binding to build, and the type argument fixes the return
    // type.
    return ViewDataBinding.<ItemStudyTestDetailBinding>inflateInternal(inflater, R.layout.item_study_test_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, inflating with no parent and returning a detached
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyTestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout parameters unresolved against any container.
    return ViewDataBinding.<ItemStudyTestDetailBinding>inflateInternal(inflater, R.layout.item_study_test_detail, null, false, component);
  }

  public static ItemStudyTestDetailBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyTestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an item_study_test_detail tree.
    return (ItemStudyTestDetailBinding)bind(component, view, R.layout.item_study_test_detail);
  }
}
