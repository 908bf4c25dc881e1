/*
 * Gives typed access to the three views of the activity_addmanagementperson layout, an EditText, a
 * CommonRefreshView and an ImageView, kept in final fields set once by the constructor. The static
 * inflate and bind overloads create or attach an instance, and the versions without a component
 * use DataBindingUtil's default one.
 */
package com.pelbelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.common.custom.CommonRefreshView;
import com.pelbelia.main.R;

public abstract class ActivityAddmanagementpersonBinding extends ViewDataBinding {
  @NonNull
  public final EditText keyEdit;

  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final ImageView searchButton;

  /**
   * Stores each view as given; the subclass supplies the views, and _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected ActivityAddmanagementpersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText keyEdit, CommonRefreshView refreshView,
      ImageView searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyEdit = keyEdit;
    this.refreshView = refreshView;
    this.searchButton = searchButton;
  }

  /**
   * attachToRoot decides whether the new view tree is added to root or only takes layout
   * parameters from it.
   */
  @NonNull
  public static ActivityAddmanagementpersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddmanagementpersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddmanagementpersonBinding>inflateInternal(inflater, R.layout.activity_addmanagementperson, root, attachToRoot, component);
  }

  /**
   * Goes through the component overload, which inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityAddmanagementpersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddmanagementpersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddmanagementpersonBinding>inflateInternal(inflater, R.layout.activity_addmanagementperson, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityAddmanagementpersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddmanagementpersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the base class builds, and the result is cast to this
    // type.
    return (ActivityAddmanagementpersonBinding)bind(component, view, R.layout.activity_addmanagementperson);
  }
}
