package com.belvito.phonelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.phonelive.R;

public abstract class DialogBindMemberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etCode;

  /**
   * A Group only lists the ids of other views in the same ConstraintLayout. Setting its visibility
   * also applies that visibility to every view it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupInfo;

  @NonNull
  public final android.widget.ImageView imgAvatar;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNoMessage;

  @NonNull
  public final android.widget.TextView tvOpen;

  /**
   * The eight references are assigned once and are final. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected DialogBindMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etCode, androidx.constraintlayout.widget.Group groupInfo, android.widget.ImageView imgAvatar, android.widget.TextView tvCancel, android.widget.TextView tvCode, android.widget.TextView tvName, android.widget.TextView tvNoMessage, android.widget.TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.groupInfo = groupInfo;
    this.imgAvatar = imgAvatar;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvNoMessage = tvNoMessage;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static DialogBindMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the tree is added under root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBindMemberBinding>inflateInternal(inflater, R.layout.dialog_bind_member, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBindMemberBinding>inflateInternal(inflater, R.layout.dialog_bind_member, null, false, component);
  }

  public static DialogBindMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result. The view should be the root of a dialog_bind_member tree.
    return (DialogBindMemberBinding)bind(component, view, R.layout.dialog_bind_member);
  }
}
