/*
 * Holds the views of the activity_cardactivity layout as eight final fields: one EditText pair,
 * four TextViews and two plain Views. Callers get an instance only through the static inflate or
 * bind methods. These hand the work to ViewDataBinding, which returns the subclass the runtime
 * builds for this layout. The constructor just stores the views it is given, so the fields never
 * change after creation.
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

public abstract class ActivityCardactivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dhsm;

  @NonNull
  public final android.widget.EditText ed1;

  @NonNull
  public final android.widget.EditText ed2;

  @NonNull
  public final android.view.View icC;

  @NonNull
  public final android.view.View icC2;

  @NonNull
  public final android.widget.TextView tvDhsm;

  @NonNull
  public final android.widget.TextView tvSub;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Only a subclass can call this. Each view argument must be the instance found in the inflated
   * tree, because every field is final and is set once here.
   */
  protected ActivityCardactivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dhsm, android.widget.EditText ed1, android.widget.EditText ed2, android.view.View icC, android.view.View icC2, android.widget.TextView tvDhsm, android.widget.TextView tvSub, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dhsm = dhsm;
    this.ed1 = ed1;
    this.ed2 = ed2;
    this.icC = icC;
    this.icC2 = icC2;
    this.tvDhsm = tvDhsm;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCardactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, which is null unless the app
    // installed one. With attachToRoot true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_cardactivity and returns its binding in one step, so the caller
    // never looks views up by id.
    return ViewDataBinding.<ActivityCardactivityBinding>inflateInternal(inflater, R.layout.activity_cardactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardactivityBinding>inflateInternal(inflater, R.layout.activity_cardactivity, null, false, component);
  }

  public static ActivityCardactivityBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from activity_cardactivity, as opposed to
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardactivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardactivityBinding)bind(component, view, R.layout.activity_cardactivity);
  }
}
