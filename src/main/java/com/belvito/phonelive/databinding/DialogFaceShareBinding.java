/*
 * Exposes the nine views of the dialog_face_share layout as typed fields: a rounded avatar image,
 * a second image, a linear layout, a recycler view and five text views. The inflate methods create
 * the views and the binding in one step, and bind attaches a binding to a tree that was already
 * inflated. All of them pass the layout ID to the data binding library, which returns the concrete
 * binding whose constructor fills these fields.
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

public abstract class DialogFaceShareBinding extends ViewDataBinding {
  /**
   * The rounded image type comes from the RoundedImageView library, so the layout must declare
   * that same class for this view, or the cast that fills the field fails.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView imgAvatar;

  @NonNull
  public final android.widget.ImageView imgCode;

  @NonNull
  public final android.widget.LinearLayout layoutSource;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvHealthScore;

  @NonNull
  public final android.widget.TextView tvHealthScoreTitle;

  @NonNull
  public final android.widget.TextView tvSkinAge;

  @NonNull
  public final android.widget.TextView tvSkinAgeTitle;

  /**
   * The order of the view parameters must match the order the implementation passes them in,
   * because the arguments are only matched by position and several share the TextView type.
   */
  protected DialogFaceShareBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView imgAvatar, android.widget.ImageView imgCode, android.widget.LinearLayout layoutSource, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvCancel, android.widget.TextView tvHealthScore, android.widget.TextView tvHealthScoreTitle, android.widget.TextView tvSkinAge, android.widget.TextView tvSkinAgeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgCode = imgCode;
    this.layoutSource = layoutSource;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvHealthScore = tvHealthScore;
    this.tvHealthScoreTitle = tvHealthScoreTitle;
    this.tvSkinAge = tvSkinAge;
    this.tvSkinAgeTitle = tvSkinAgeTitle;
  }

  /**
   * Delegates to the four-argument overload with the default component. When attachToRoot is
   * false, root is only used to work out the inflated view's layout parameters.
   */
  @NonNull
  public static DialogFaceShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFaceShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFaceShareBinding>inflateInternal(inflater, R.layout.dialog_face_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result, so the caller must add
   * binding.getRoot() to a container or dialog.
   */
  @NonNull
  public static DialogFaceShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFaceShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFaceShareBinding>inflateInternal(inflater, R.layout.dialog_face_share, null, false, component);
  }

  /**
   * Reuses views that already exist; the view passed in should be the root of a dialog_face_share
   * tree.
   */
  public static DialogFaceShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFaceShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFaceShareBinding)bind(component, view, R.layout.dialog_face_share);
  }
}
