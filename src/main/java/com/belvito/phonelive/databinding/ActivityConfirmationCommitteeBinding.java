/*
 * Exposes the refresh container and the list of the confirmation committee layout as fields, and
 * provides static inflate and bind entry points that return the matching concrete binding. Calls
 * made without a component use DataBindingUtil's default one, and all six entry points resolve
 * against R.layout.activity_confirmation_committee.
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

public abstract class ActivityConfirmationCommitteeBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * Both fields are set once here from views the subclass has already located and cast. They are
   * final and are never reassigned.
   */
  protected ActivityConfirmationCommitteeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityConfirmationCommitteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. With false, root only lends its layout
    // parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmationCommitteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmationCommitteeBinding>inflateInternal(inflater, R.layout.activity_confirmation_committee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmationCommitteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmationCommitteeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any hierarchy.
    return ViewDataBinding.<ActivityConfirmationCommitteeBinding>inflateInternal(inflater, R.layout.activity_confirmation_committee, null, false, component);
  }

  public static ActivityConfirmationCommitteeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmationCommitteeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for both the layout-id lookup and this cast to succeed.
    return (ActivityConfirmationCommitteeBinding)bind(component, view, R.layout.activity_confirmation_committee);
  }
}
