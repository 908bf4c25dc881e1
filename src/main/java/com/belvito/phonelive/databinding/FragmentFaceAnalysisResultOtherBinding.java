/*
 * Gives typed access to R.layout.fragment_face_analysis_result_other, which names no views or
 * variables, so the class adds only factory methods on top of ViewDataBinding. The three-argument
 * inflate and the one-argument inflate pass DataBindingUtil's default component to their
 * deprecated counterparts. Those counterparts call inflateInternal with the layout id. bind(view)
 * likewise forwards to ViewDataBinding.bind and casts the result to this type.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class FragmentFaceAnalysisResultOtherBinding extends ViewDataBinding {
  /**
   * The local field count tells the parent how many observable fields to watch; the subclass
   * passes 0.
   */
  protected FragmentFaceAnalysisResultOtherBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
    );
  }
  public static FragmentFaceAnalysisResultOtherBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentFaceAnalysisResultOtherBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return inflateInternal(inflater, R.layout.fragment_face_analysis_result_other, root, attachToRoot, component);
  }
  public static FragmentFaceAnalysisResultOtherBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentFaceAnalysisResultOtherBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // A null parent with attachToRoot false returns the root unattached, for the caller to place.
    return inflateInternal(inflater, R.layout.fragment_face_analysis_result_other, null, false, component);
  }
  public static FragmentFaceAnalysisResultOtherBinding bind(@NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentFaceAnalysisResultOtherBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (FragmentFaceAnalysisResultOtherBinding)bind(component, view, R.layout.fragment_face_analysis_result_other);
  }
}
