/*
 * Declares the typed view fields of the activity_study_test layout and the static entry points
 * that produce them. inflate builds a new view tree from the layout resource, and bind wraps a
 * tree that already exists; both return an instance whose subclass fills the fields. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one, so every path ends in inflateInternal or the base bind with
 * R.layout.activity_study_test.
 */
package com.belvito.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.study.R;

public abstract class ActivityStudyTestBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it keeps pointing at the same
   * view for the binding's whole life.
   */
  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAnswer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCommit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPre;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Only stores the views it is given; the subclass finds them by id and must pass them in this
   * exact parameter order, so a reorder here must be matched there.
   */
  protected ActivityStudyTestBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belvito.common.custom.TitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvAnswer, androidx.appcompat.widget.AppCompatTextView tvCommit, androidx.appcompat.widget.AppCompatTextView tvNext, androidx.appcompat.widget.AppCompatTextView tvPre, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvAnswer = tvAnswer;
    this.tvCommit = tvCommit;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStudyTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on; with attachToRoot true the new tree is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudyTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which concrete binding the library builds, and the type argument fixes
    // the returned type.
    return ViewDataBinding.<ActivityStudyTestBinding>inflateInternal(inflater, R.layout.activity_study_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudyTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root is returned detached and its layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<ActivityStudyTestBinding>inflateInternal(inflater, R.layout.activity_study_test, null, false, component);
  }

  public static ActivityStudyTestBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to be the root of an
    // activity_study_test tree.
    return (ActivityStudyTestBinding)bind(component, view, R.layout.activity_study_test);
  }
}
