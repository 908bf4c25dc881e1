/*
 * Gives typed access to the R.layout.fragment_face_analysis_result layout, whose only named view
 * is the RecyclerView rvRecommend. Every inflate overload ends in inflateInternal with that layout
 * id, and every bind overload ends in ViewDataBinding.bind with the same id. The shorter overloads
 * only fill in DataBindingUtil's default component before forwarding to the deprecated ones.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.phonelive.R;

public abstract class FragmentFaceAnalysisResultBinding extends ViewDataBinding {
  protected FragmentFaceAnalysisResultBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount
      , final RecyclerView rvRecommend
  ) {
    super(_bindingComponent, _root, _localFieldCount
    );
  this.rvRecommend = rvRecommend;
  }
  /**
   * Set once by the constructor from the view that the subclass takes out of the inflated tree,
   * and final, so it refers to that view for the binding's whole life.
   */
  public final RecyclerView rvRecommend;
  public static FragmentFaceAnalysisResultBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentFaceAnalysisResultBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return inflateInternal(inflater, R.layout.fragment_face_analysis_result, root, attachToRoot, component);
  }
  /**
   * Ends with a null parent and attachToRoot false, so the returned root is not added to any view
   * group and the caller must place it.
   */
  public static FragmentFaceAnalysisResultBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentFaceAnalysisResultBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return inflateInternal(inflater, R.layout.fragment_face_analysis_result, null, false, component);
  }
  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentFaceAnalysisResultBinding bind(@NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentFaceAnalysisResultBinding bind(@NonNull final View view, @Nullable final Object component) {
    return (FragmentFaceAnalysisResultBinding)bind(component, view, R.layout.fragment_face_analysis_result);
  }
}
