/*
 * Data-binding entry points for R.layout.activity_face_identity, holding sixteen view fields and
 * no variables. The fields are set once in the protected constructor and are final. The inflate
 * and bind overloads all go to ViewDataBinding.inflateInternal or bind, using DataBindingUtil's
 * default component unless one is passed, and cast the result to this type.
 */
package com.belvito.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.facemlkit.CameraSourcePreview;
import com.belvito.common.facemlkit.GraphicOverlay;

import com.belvito.common.R;

/**
 * Binding for activity_face_identity (face detection camera screen).
 */
public abstract class ActivityFaceIdentityBinding extends ViewDataBinding {

  /**
   * GraphicOverlay and CameraSourcePreview are project views from the facemlkit package; the other
   * fields are framework or AndroidX widgets.
   */
  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgScanLine;

  @NonNull
  public final AppCompatImageView imgSwitchCamera;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ProgressBar pbEvaluation;

  @NonNull
  public final CameraSourcePreview previewView;

  @NonNull
  public final RecyclerView rvTip;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvCameraTip;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTipMessage;

  @NonNull
  public final TextView tvVoiceTip;

  /**
   * view and viewSpace are typed only as plain View.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewSpace;

  /**
   * Only subclasses call this constructor; it stores each view it is given in the field of the
   * same name and looks nothing up itself. _localFieldCount is the number of observed fields
   * passed on to ViewDataBinding.
   */
  protected ActivityFaceIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount, GraphicOverlay graphicOverlay, AppCompatImageView imgArrow, AppCompatImageView imgClose, AppCompatImageView imgScanLine, AppCompatImageView imgSwitchCamera, LinearLayout layoutProgress, ProgressBar pbEvaluation, CameraSourcePreview previewView, RecyclerView rvTip, SeekBar seekbar, TextView tvCameraTip, TextView tvProgress, TextView tvTipMessage, TextView tvVoiceTip, View view, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphicOverlay = graphicOverlay;
    this.imgArrow = imgArrow;
    this.imgClose = imgClose;
    this.imgScanLine = imgScanLine;
    this.imgSwitchCamera = imgSwitchCamera;
    this.layoutProgress = layoutProgress;
    this.pbEvaluation = pbEvaluation;
    this.previewView = previewView;
    this.rvTip = rvTip;
    this.seekbar = seekbar;
    this.tvCameraTip = tvCameraTip;
    this.tvProgress = tvProgress;
    this.tvTipMessage = tvTipMessage;
    this.tvVoiceTip = tvVoiceTip;
    this.view = view;
    this.viewSpace = viewSpace;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ActivityFaceIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityFaceIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceIdentityBinding>inflateInternal(inflater, R.layout.activity_face_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceIdentityBinding>inflateInternal(inflater, R.layout.activity_face_identity, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_face_identity, using the default component.
   */
  public static ActivityFaceIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the cast expects the binding built for this layout
   * to be of this type.
   */
  @Deprecated
  public static ActivityFaceIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceIdentityBinding)bind(component, view, R.layout.activity_face_identity);
  }
}
