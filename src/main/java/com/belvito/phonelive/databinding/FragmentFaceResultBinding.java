/*
 * Exposes six views of R.layout.fragment_face_result as public final fields: two RoundedImageView
 * images, a TextView, a plain View, and the WaveProgress and WaveProgressView widgets from the
 * common view package. A subclass passes them in through the constructor. The inflate and bind
 * overloads route to inflateInternal or ViewDataBinding.bind with that layout id, and substitute
 * DataBindingUtil's default component when none is given.
 */
package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.view.WaveProgress;
import com.belvito.common.view.WaveProgressView;
import com.belvito.phonelive.R;

public abstract class FragmentFaceResultBinding extends ViewDataBinding {
  /**
   * Parameters are in alphabetical order of name. img and img1 share a type, so swapping them at
   * the call site would compile and bind each field to the other image.
   */
  protected FragmentFaceResultBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount
      , final RoundedImageView img, final RoundedImageView img1, final TextView tvBtn,
      final View viewLayer, final WaveProgress wave, final WaveProgressView waveProgress
  ) {
    super(_bindingComponent, _root, _localFieldCount
    );
  this.img = img;
  this.img1 = img1;
  this.tvBtn = tvBtn;
  this.viewLayer = viewLayer;
  this.wave = wave;
  this.waveProgress = waveProgress;
  }
  public final RoundedImageView img;
  public final RoundedImageView img1;
  public final TextView tvBtn;
  /**
   * A plain View, so widget-specific calls need a cast.
   */
  public final View viewLayer;
  public final WaveProgress wave;
  public final WaveProgressView waveProgress;
  public static FragmentFaceResultBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentFaceResultBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return inflateInternal(inflater, R.layout.fragment_face_result, root, attachToRoot, component);
  }
  /**
   * Ends with a null parent and attachToRoot false, so the root comes back unattached for the
   * caller to place.
   */
  public static FragmentFaceResultBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentFaceResultBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return inflateInternal(inflater, R.layout.fragment_face_result, null, false, component);
  }
  /**
   * Expects a view inflated from R.layout.fragment_face_result, since that layout id selects the
   * binding built.
   */
  public static FragmentFaceResultBinding bind(@NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentFaceResultBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (FragmentFaceResultBinding)bind(component, view, R.layout.fragment_face_result);
  }
}
