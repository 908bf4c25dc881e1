/*
 * Typed handle for the activity_selcetfinds layout, holding thirteen view references: text and
 * image views, an AppCompatEditText, a FrameLayout, a RelativeLayout and three RecyclerViews.
 * Callers obtain instances through the static inflate and bind methods. The overloads without a
 * component supply DataBindingUtil's default component, and the Object-component overloads give
 * R.layout.activity_selcetfinds to ViewDataBinding. A subclass passes the cast views through the
 * protected constructor.
 */
package com.pelbelia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbelia.common.R;

public abstract class ActivitySelcetfindsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final RelativeLayout memberContent;

  /**
   * This class holds three separate lists, recyclerView, recyclerView1 and rvForward, each filled
   * from its own binding slot, so they are not interchangeable.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView rvForward;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatTextView tvCreateChat;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvRight;

  /**
   * Parameter order must match the subclass's super call. There are four TextView parameters and
   * three RecyclerView parameters, so a swapped pair still compiles but binds the wrong view.
   */
  protected ActivitySelcetfindsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, ImageView btnClear, AppCompatEditText etSearch, FrameLayout flTop,
      AppCompatImageView imgSearch, RelativeLayout memberContent, RecyclerView recyclerView,
      RecyclerView recyclerView1, RecyclerView rvForward, TextView titleView,
      AppCompatTextView tvCreateChat, TextView tvForward, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.flTop = flTop;
    this.imgSearch = imgSearch;
    this.memberContent = memberContent;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.rvForward = rvForward;
    this.titleView = titleView;
    this.tvCreateChat = tvCreateChat;
    this.tvForward = tvForward;
    this.tvRight = tvRight;
  }

  /**
   * The layout is attached to root only when attachToRoot is true and root is non-null; otherwise
   * root, if given, supplies layout params only.
   */
  @NonNull
  public static ActivitySelcetfindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_selcetfinds, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelcetfindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly.
    return ViewDataBinding.<ActivitySelcetfindsBinding>inflateInternal(inflater, R.layout.activity_selcetfinds, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching; the caller adds the returned root view.
   */
  @NonNull
  public static ActivitySelcetfindsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_selcetfinds, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelcetfindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelcetfindsBinding>inflateInternal(inflater, R.layout.activity_selcetfinds, null, false, component);
  }

  /**
   * view must be the root of an activity_selcetfinds hierarchy, because the binding found for it
   * is cast to this type.
   */
  public static ActivitySelcetfindsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySelcetfindsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelcetfindsBinding)bind(component, view, R.layout.activity_selcetfinds);
  }
}
