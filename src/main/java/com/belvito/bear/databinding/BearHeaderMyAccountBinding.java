/*
 * Declares the container, recommend list and three text views of the bear_header_my_account layout
 * as final typed fields, plus static factory methods. Every inflate overload ends in
 * inflateInternal with that layout id, each bind overload wraps a view that already exists, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent(). The constructor
 * stores the views a concrete subclass has looked up.
 */
package com.belvito.bear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.bear.R;

public abstract class BearHeaderMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommend;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMoreRec;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRecommendPackage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRecommendTitle;

  /**
   * Fields are assigned by parameter position; three of them share the AppCompatTextView type, so
   * a caller that swaps two of them still compiles but fills the wrong fields.
   */
  protected BearHeaderMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat layoutContainer, androidx.recyclerview.widget.RecyclerView rvRecommend, androidx.appcompat.widget.AppCompatTextView tvMoreRec, androidx.appcompat.widget.AppCompatTextView tvRecommendPackage, androidx.appcompat.widget.AppCompatTextView tvRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.rvRecommend = rvRecommend;
    this.tvMoreRec = tvMoreRec;
    this.tvRecommendPackage = tvRecommendPackage;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @NonNull
  public static BearHeaderMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BearHeaderMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<BearHeaderMyAccountBinding>inflateInternal(inflater, R.layout.bear_header_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static BearHeaderMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BearHeaderMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<BearHeaderMyAccountBinding>inflateInternal(inflater, R.layout.bear_header_my_account, null, false, component);
  }

  public static BearHeaderMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BearHeaderMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a bear_header_my_account layout.
    return (BearHeaderMyAccountBinding)bind(component, view, R.layout.bear_header_my_account);
  }
}
