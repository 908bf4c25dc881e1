/*
 * Holds the two images, the finish image and a plain view of the activity_face_big_img layout, and
 * offers static factories that yield a filled instance. The inflate overloads all call
 * inflateInternal with this layout id, optionally under a parent, while the bind overloads look up
 * the binding for an already inflated root view.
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

public abstract class ActivityFaceBigImgBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView img1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView img2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgFinish;

  /**
   * Typed only as View, so callers must cast to reach anything beyond the base View methods.
   */
  @NonNull
  public final android.view.View view;

  /**
   * img1, img2 and imgFinish share one type, so their order here is what keeps each reference
   * pointing at the intended image.
   */
  protected ActivityFaceBigImgBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView img1, androidx.appcompat.widget.AppCompatImageView img2, androidx.appcompat.widget.AppCompatImageView imgFinish, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.img2 = img2;
    this.imgFinish = imgFinish;
    this.view = view;
  }

  @NonNull
  public static ActivityFaceBigImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceBigImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceBigImgBinding>inflateInternal(inflater, R.layout.activity_face_big_img, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflation using the default component; the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceBigImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceBigImgBinding>inflateInternal(inflater, R.layout.activity_face_big_img, null, false, component);
  }

  public static ActivityFaceBigImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceBigImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires this layout's root view and narrows the result to this type.
    return (ActivityFaceBigImgBinding)bind(component, view, R.layout.activity_face_big_img);
  }
}
