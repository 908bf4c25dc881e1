/*
 * Declares the typed view holder for the activity_member_manager layout: a search input, a refresh
 * container, a user RecyclerView and three TextViews, each a public final field. The static
 * inflate and bind methods all call ViewDataBinding with R.layout.activity_member_manager, and the
 * library creates the concrete subclass, which fills the fields through the protected constructor.
 * No bindable variables are declared, so callers read and write the views directly.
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

public abstract class ActivityMemberManagerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSearch;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUser;

  @NonNull
  public final android.widget.TextView tvMemberNum;

  @NonNull
  public final android.widget.TextView tvRemainingNum;

  @NonNull
  public final android.widget.TextView tvSearch;

  /**
   * The concrete subclass supplies the six views in this parameter order. Changing the order
   * without updating that call would assign views to the wrong fields or make a cast fail.
   */
  protected ActivityMemberManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etSearch, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvUser, android.widget.TextView tvMemberNum, android.widget.TextView tvRemainingNum, android.widget.TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvUser = rvUser;
    this.tvMemberNum = tvMemberNum;
    this.tvRemainingNum = tvRemainingNum;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still gives the inflated view its layout params
    // without adding it to root.
    return ViewDataBinding.<ActivityMemberManagerBinding>inflateInternal(inflater, R.layout.activity_member_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller is responsible for placing the
    // returned root.
    return ViewDataBinding.<ActivityMemberManagerBinding>inflateInternal(inflater, R.layout.activity_member_manager, null, false, component);
  }

  public static ActivityMemberManagerBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_member_manager instead of inflating a new
    // copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the holder registered for this layout id.
    return (ActivityMemberManagerBinding)bind(component, view, R.layout.activity_member_manager);
  }
}
