/*
 * Declares handles for the three views with ids in activity_feedback_history and the static
 * methods that inflate or bind that layout. The inflate overloads without a component argument
 * pass DataBindingUtil's default one, and all of them end in inflateInternal with this layout's
 * id. A subclass supplies the views through the protected constructor.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbelia.main.R;

public abstract class ActivityFeedbackHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final com.belvito.common.custom.CommonRefreshView rv;

  @NonNull
  public final android.view.View view;

  /**
   * The constructor takes imgBack, rv, view in that order, which is not the slot order used by the
   * subclass, so callers must pass arguments by position.
   */
  protected ActivityFeedbackHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBack, com.belvito.common.custom.CommonRefreshView rv, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rv = rv;
    this.view = view;
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackHistoryBinding>inflateInternal(inflater, R.layout.activity_feedback_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates activity_feedback_history detached from any parent.
    return ViewDataBinding.<ActivityFeedbackHistoryBinding>inflateInternal(inflater, R.layout.activity_feedback_history, null, false, component);
  }

  public static ActivityFeedbackHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result, so view should
    // be the root of activity_feedback_history.
    return (ActivityFeedbackHistoryBinding)bind(component, view, R.layout.activity_feedback_history);
  }
}
