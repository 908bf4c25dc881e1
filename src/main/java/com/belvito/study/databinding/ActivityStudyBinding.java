/*
 * Declares the eighteen views of the activity_study layout as final fields, with static inflate
 * and bind methods that return a binding for that layout. A subclass finds the views and passes
 * them to the protected constructor, which stores each one once. The inflate overloads without a
 * component use DataBindingUtil's default component; the deprecated overloads take it explicitly.
 * inflate builds new views, while bind wraps a view already inflated from the layout.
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

public abstract class ActivityStudyBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it stays the same view for the
   * binding's whole life.
   */
  @NonNull
  public final android.widget.ImageView iconAvatar;

  @NonNull
  public final android.widget.ImageView imgStudy1;

  @NonNull
  public final android.widget.ImageView imgStudy2;

  @NonNull
  public final android.widget.ImageView imgStudy3;

  @NonNull
  public final android.widget.ImageView imgStudy4;

  @NonNull
  public final android.widget.ImageView imgStudy5;

  @NonNull
  public final android.widget.ImageView imgStudy6;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStudy;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.TextView tvMaterialTitle;

  @NonNull
  public final android.widget.TextView tvMock;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPercentage;

  @NonNull
  public final android.widget.TextView tvStudy;

  @NonNull
  public final android.widget.TextView tvUserAddress;

  /**
   * Parameters come in alphabetical field-name order, and a subclass must pass each view in the
   * same position. Swapping two views of the same type would still compile but bind the wrong
   * view.
   */
  protected ActivityStudyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconAvatar, android.widget.ImageView imgStudy1, android.widget.ImageView imgStudy2, android.widget.ImageView imgStudy3, android.widget.ImageView imgStudy4, android.widget.ImageView imgStudy5, android.widget.ImageView imgStudy6, android.widget.ProgressBar progressBar, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvStudy, com.belvito.common.custom.TitleBar titleBar, android.widget.TextView tvLabel, android.widget.TextView tvMaterialTitle, android.widget.TextView tvMock, android.widget.TextView tvName, android.widget.TextView tvPercentage, android.widget.TextView tvStudy, android.widget.TextView tvUserAddress) {
    // _localFieldCount is how many observable fields the base class tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconAvatar = iconAvatar;
    this.imgStudy1 = imgStudy1;
    this.imgStudy2 = imgStudy2;
    this.imgStudy3 = imgStudy3;
    this.imgStudy4 = imgStudy4;
    this.imgStudy5 = imgStudy5;
    this.imgStudy6 = imgStudy6;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.rvStudy = rvStudy;
    this.titleBar = titleBar;
    this.tvLabel = tvLabel;
    this.tvMaterialTitle = tvMaterialTitle;
    this.tvMock = tvMock;
    this.tvName = tvName;
    this.tvPercentage = tvPercentage;
    this.tvStudy = tvStudy;
    this.tvUserAddress = tvUserAddress;
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new view is added to root, otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyBinding>inflateInternal(inflater, R.layout.activity_study, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and nothing is attached, so the returned root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityStudyBinding>inflateInternal(inflater, R.layout.activity_study, null, false, component);
  }

  public static ActivityStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for the activity_study layout id, and the cast narrows it
    // to this class.
    return (ActivityStudyBinding)bind(component, view, R.layout.activity_study);
  }
}
