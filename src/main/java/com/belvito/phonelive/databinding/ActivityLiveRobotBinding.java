/*
 * Declares the typed view holder for the activity_live_robot layout: three AppCompatEditText
 * inputs, a message RecyclerView and three TextViews, all public final. Every static factory
 * passes R.layout.activity_live_robot to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The library then builds the matching subclass, and that subclass supplies the views to the
 * protected constructor in the order the parameters are declared. No bindable variables exist, so
 * the holder only gives the activity direct references to these seven views without any
 * findViewById calls.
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

public abstract class ActivityLiveRobotBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etMessage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etMessageNum;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMessage;

  @NonNull
  public final android.widget.TextView tvAddRobot;

  @NonNull
  public final android.widget.TextView tvAddStatus;

  @NonNull
  public final android.widget.TextView tvSend;

  /**
   * The parameter order fixes which slot of the subclass's bindings array ends up in which field.
   * Reordering the parameters without matching the subclass call would put views into fields of
   * the wrong name or cause a cast failure.
   */
  protected ActivityLiveRobotBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etCode, androidx.appcompat.widget.AppCompatEditText etMessage, androidx.appcompat.widget.AppCompatEditText etMessageNum, androidx.recyclerview.widget.RecyclerView rvMessage, android.widget.TextView tvAddRobot, android.widget.TextView tvAddStatus, android.widget.TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etMessage = etMessage;
    this.etMessageNum = etMessageNum;
    this.rvMessage = rvMessage;
    this.tvAddRobot = tvAddRobot;
    this.tvAddStatus = tvAddStatus;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityLiveRobotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Relies on DataBindingUtil.getDefaultComponent, which is null unless the app registered a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveRobotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Non-deprecated overloads reach this one with the default component, so every inflate path
    // shares the layout id and the inflation logic.
    return ViewDataBinding.<ActivityLiveRobotBinding>inflateInternal(inflater, R.layout.activity_live_robot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveRobotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the root view has no parent layout params until the
    // caller places it, as with setContentView.
    return ViewDataBinding.<ActivityLiveRobotBinding>inflateInternal(inflater, R.layout.activity_live_robot, null, false, component);
  }

  public static ActivityLiveRobotBinding bind(@NonNull View view) {
    // Suited to views that were inflated elsewhere from activity_live_robot. If the view already
    // carries a binding, the library returns that binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRobotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ActivityLiveRobotBinding depends on the library selecting the holder class
    // registered for this layout id.
    return (ActivityLiveRobotBinding)bind(component, view, R.layout.activity_live_robot);
  }
}
