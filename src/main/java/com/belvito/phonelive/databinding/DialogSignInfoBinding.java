/*
 * Base binding type for the sign-info dialog. It exposes a rounded avatar image, a confirm text
 * and four text views for code, nickname, number and sign time. Its static factories pass the
 * dialog_sign_info layout id to the library, which inflates the layout or wraps an existing view
 * and returns the concrete subclass. The short overloads fill in the default component; the
 * deprecated ones let a caller pass its own.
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

public abstract class DialogSignInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView avatar;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvSignTime;

  /**
   * Five of the six views are TextViews, so only the parameter order keeps tvCode, tvNickname,
   * tvNum and tvSignTime from being swapped.
   */
  protected DialogSignInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView avatar, android.widget.TextView btnConfirm, android.widget.TextView tvCode, android.widget.TextView tvNickname, android.widget.TextView tvNum, android.widget.TextView tvSignTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnConfirm = btnConfirm;
    this.tvCode = tvCode;
    this.tvNickname = tvNickname;
    this.tvNum = tvNum;
    this.tvSignTime = tvSignTime;
  }

  @NonNull
  public static DialogSignInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The root and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates dialog_sign_info and creates the matching binding.
    return ViewDataBinding.<DialogSignInfoBinding>inflateInternal(inflater, R.layout.dialog_sign_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSignInfoBinding>inflateInternal(inflater, R.layout.dialog_sign_info, null, false, component);
  }

  public static DialogSignInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic binding result to this type.
    return (DialogSignInfoBinding)bind(component, view, R.layout.dialog_sign_info);
  }
}
