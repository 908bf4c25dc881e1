/*
 * Typed handle for the activity_tongue_diagnosis layout. It holds fifteen views, each in a final
 * field set once: a CameraX PreviewView, capture and result images, progress widgets, a SeekBar,
 * the title bar and several TextViews. Fresh trees come from the inflate overloads and existing
 * ones are wrapped by bind. Overloads without a component pass DataBindingUtil's default.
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

public abstract class ActivityTongueDiagnosisBinding extends ViewDataBinding {
  /**
   * imgResult is a RoundedImageView while imgResult1 is a plain ImageView; they are distinct views
   * with separate ids.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgResult;

  @NonNull
  public final android.widget.ImageView imgResult1;

  @NonNull
  public final android.widget.ImageView imgTake;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutProgress;

  @NonNull
  public final android.widget.FrameLayout layoutResult;

  @NonNull
  public final android.widget.LinearLayout layoutTake;

  @NonNull
  public final android.widget.ProgressBar pbEvaluation;

  /**
   * A PreviewView shows frames only after a CameraX Preview use case has been given its surface
   * provider.
   */
  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  @NonNull
  public final android.widget.SeekBar seekbar;

  @NonNull
  public final com.belvito.common.custom.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvAlbum;

  @NonNull
  public final android.widget.TextView tvAnalyze;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, so AppCompat-specific methods are
   * available without a cast.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvProgress;

  @NonNull
  public final android.widget.TextView tvRetake;

  @NonNull
  public final android.widget.TextView tvSwitch;

  /**
   * Views are passed in alphabetical field order; a subclass must supply each one in this position
   * regardless of where it sits in the layout.
   */
  protected ActivityTongueDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView imgResult, android.widget.ImageView imgResult1, android.widget.ImageView imgTake, androidx.constraintlayout.widget.ConstraintLayout layoutProgress, android.widget.FrameLayout layoutResult, android.widget.LinearLayout layoutTake, android.widget.ProgressBar pbEvaluation, androidx.camera.view.PreviewView previewView, android.widget.SeekBar seekbar, com.belvito.common.custom.TitleBar titleBar, android.widget.TextView tvAlbum, android.widget.TextView tvAnalyze, androidx.appcompat.widget.AppCompatTextView tvProgress, android.widget.TextView tvRetake, android.widget.TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgResult = imgResult;
    this.imgResult1 = imgResult1;
    this.imgTake = imgTake;
    this.layoutProgress = layoutProgress;
    this.layoutResult = layoutResult;
    this.layoutTake = layoutTake;
    this.pbEvaluation = pbEvaluation;
    this.previewView = previewView;
    this.seekbar = seekbar;
    this.titleBar = titleBar;
    this.tvAlbum = tvAlbum;
    this.tvAnalyze = tvAnalyze;
    this.tvProgress = tvProgress;
    this.tvRetake = tvRetake;
    this.tvSwitch = tvSwitch;
  }

  @NonNull
  public static ActivityTongueDiagnosisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only given root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTongueDiagnosisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTongueDiagnosisBinding>inflateInternal(inflater, R.layout.activity_tongue_diagnosis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTongueDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTongueDiagnosisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are ignored until the view is
    // attached.
    return ViewDataBinding.<ActivityTongueDiagnosisBinding>inflateInternal(inflater, R.layout.activity_tongue_diagnosis, null, false, component);
  }

  public static ActivityTongueDiagnosisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTongueDiagnosisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_tongue_diagnosis.
    return (ActivityTongueDiagnosisBinding)bind(component, view, R.layout.activity_tongue_diagnosis);
  }
}
