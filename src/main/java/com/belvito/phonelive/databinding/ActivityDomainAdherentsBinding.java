/*
 * Gives typed access to the twelve id-bearing views of the activity_domain_adherents layout, plus
 * the static methods that inflate that layout or attach to a view already built from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource id. Each
 * bind overload ends in ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * protected constructor, which stores each one once in a final field.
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

/**
 * Holds no state of its own beyond the view references; the dirty tracking lives in the
 * implementation class.
 */
public abstract class ActivityDomainAdherentsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearch;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgAvatar;

  @NonNull
  public final android.widget.LinearLayout layoutMaster;

  @NonNull
  public final android.view.View lineApprentice;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUser;

  @NonNull
  public final android.widget.TextView tvApprentice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCode;

  @NonNull
  public final android.widget.TextView tvDisciples;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNickname;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTime;

  @NonNull
  public final android.view.View viewDisciples;

  /**
   * Parameters come in alphabetical field order, not layout order. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it must track.
   */
  protected ActivityDomainAdherentsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etSearch, com.makeramen.roundedimageview.RoundedImageView imgAvatar, android.widget.LinearLayout layoutMaster, android.view.View lineApprentice, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvUser, android.widget.TextView tvApprentice, androidx.appcompat.widget.AppCompatTextView tvCode, android.widget.TextView tvDisciples, androidx.appcompat.widget.AppCompatTextView tvNickname, androidx.appcompat.widget.AppCompatTextView tvTime, android.view.View viewDisciples) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgAvatar = imgAvatar;
    this.layoutMaster = layoutMaster;
    this.lineApprentice = lineApprentice;
    this.refreshLayout = refreshLayout;
    this.rvUser = rvUser;
    this.tvApprentice = tvApprentice;
    this.tvCode = tvCode;
    this.tvDisciples = tvDisciples;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.viewDisciples = viewDisciples;
  }

  @NonNull
  public static ActivityDomainAdherentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters. This is the usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomainAdherentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_domain_adherents through the given component and returns the
    // binding typed as this class.
    return ViewDataBinding.<ActivityDomainAdherentsBinding>inflateInternal(inflater, R.layout.activity_domain_adherents, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDomainAdherentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result is built exactly as the four-argument
    // path builds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomainAdherentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent and no container
    // layout parameters until the caller attaches it.
    return ViewDataBinding.<ActivityDomainAdherentsBinding>inflateInternal(inflater, R.layout.activity_domain_adherents, null, false, component);
  }

  public static ActivityDomainAdherentsBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDomainAdherentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_domain_adherents, since the layout id
    // selects which binding class is built.
    return (ActivityDomainAdherentsBinding)bind(component, view, R.layout.activity_domain_adherents);
  }
}
