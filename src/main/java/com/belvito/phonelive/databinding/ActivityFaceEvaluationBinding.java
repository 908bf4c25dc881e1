/*
 * Holds typed, non-null references to the six views of the activity_face_evaluation layout and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). Those twins hand the layout id to the ViewDataBinding
 * helpers, which create the concrete subclass, and that subclass fills these fields through the
 * protected constructor. The fields are final, so the set of views is fixed for the life of the
 * binding.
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

public abstract class ActivityFaceEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar pbEvaluation;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPre;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvProgress;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPage;

  /**
   * Receives views the subclass has already located. Arguments must keep this order because each
   * one is stored in the field of the same name. The three text views share a type, so swapping
   * two of them would compile yet wire the wrong widget.
   */
  protected ActivityFaceEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar pbEvaluation, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvNext, androidx.appcompat.widget.AppCompatTextView tvPre, androidx.appcompat.widget.AppCompatTextView tvProgress, androidx.viewpager2.widget.ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbEvaluation = pbEvaluation;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvProgress = tvProgress;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivityFaceEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaching to root still returns this layout's binding, not a binding for the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceEvaluationBinding>inflateInternal(inflater, R.layout.activity_face_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach returns a detached root whose XML layout params are not
    // resolved against any container.
    return ViewDataBinding.<ActivityFaceEvaluationBinding>inflateInternal(inflater, R.layout.activity_face_evaluation, null, false, component);
  }

  public static ActivityFaceEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_face_evaluation tree; the library's
    // untyped result is cast down to this type.
    return (ActivityFaceEvaluationBinding)bind(component, view, R.layout.activity_face_evaluation);
  }
}
